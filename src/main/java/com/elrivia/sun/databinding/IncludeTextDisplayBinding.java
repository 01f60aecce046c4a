/*
 * Presents a titled text-display layout as a binding that exposes one TextView, etInput, and two
 * bindable strings, hint and title. The subclass implements the setters and writes changed values
 * into the views on its next binding pass, while the getters return what was last stored.
 * Instances come from the inflate overloads for include_text_display or from bind on an already
 * inflated view. The overloads without a component pass the default component to the deprecated
 * ones.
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

public abstract class IncludeTextDisplayBinding extends ViewDataBinding {
  @NonNull
  public final TextView etInput;

  @Bindable
  protected String mHint;

  @Bindable
  protected String mTitle;

  protected IncludeTextDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etInput) {
    // The subclass passes 0 for the local field count because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
  }

  public abstract void setHint(@Nullable String Hint);

  @Nullable
  public String getHint() {
    return mHint;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static IncludeTextDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters, and the view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static IncludeTextDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeTextDisplayBinding>inflateInternal(inflater, R.layout.include_text_display, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeTextDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static IncludeTextDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root's layout parameters are not resolved against a
    // container.
    return ViewDataBinding.<IncludeTextDisplayBinding>inflateInternal(inflater, R.layout.include_text_display, null, false, component);
  }

  public static IncludeTextDisplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static IncludeTextDisplayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from include_text_display, since the lookup is keyed
    // by that layout id.
    return (IncludeTextDisplayBinding)bind(component, view, R.layout.include_text_display);
  }
}
