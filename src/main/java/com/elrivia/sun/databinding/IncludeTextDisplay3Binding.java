/*
 * Presents a text-display layout as a binding that exposes one TextView, etOthers, and three
 * bindable values: height, hint and input. The subclass implements the setters and pushes changed
 * values into the view on its next binding pass, while the getters here return whatever was last
 * stored. Instances come from the inflate overloads, which inflate include_text_display3, or from
 * bind on a view already inflated from that layout. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;

public abstract class IncludeTextDisplay3Binding extends ViewDataBinding {
  @NonNull
  public final TextView etOthers;

  /**
   * A boxed Integer, so an absent height is null rather than 0.
   */
  @Bindable
  protected Integer mHeight;

  @Bindable
  protected String mHint;

  @Bindable
  protected String mInput;

  protected IncludeTextDisplay3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etOthers) {
    // The subclass passes 0 for the local field count, since none of these values are observed
    // objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.etOthers = etOthers;
  }

  public abstract void setHeight(@Nullable Integer Height);

  @Nullable
  public Integer getHeight() {
    return mHeight;
  }

  public abstract void setHint(@Nullable String Hint);

  @Nullable
  public String getHint() {
    return mHint;
  }

  public abstract void setInput(@Nullable String Input);

  @Nullable
  public String getInput() {
    return mInput;
  }

  @NonNull
  public static IncludeTextDisplay3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters, and the view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static IncludeTextDisplay3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeTextDisplay3Binding>inflateInternal(inflater, R.layout.include_text_display3, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeTextDisplay3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static IncludeTextDisplay3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout parameters are not resolved against a container.
    return ViewDataBinding.<IncludeTextDisplay3Binding>inflateInternal(inflater, R.layout.include_text_display3, null, false, component);
  }

  public static IncludeTextDisplay3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static IncludeTextDisplay3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from include_text_display3, since the lookup is
    // keyed by that layout id.
    return (IncludeTextDisplay3Binding)bind(component, view, R.layout.include_text_display3);
  }
}
