/*
 * Typed binding for a single free-text input item. It holds the layout's EditText plus three
 * bindable values, a height, a hint and the input text, each set through an abstract setter that a
 * concrete subclass implements. inflate creates the views from R.layout.item_text_input3, and bind
 * wraps views already inflated from it. Each short overload supplies the default binding component
 * and ends in ViewDataBinding.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;

public abstract class ItemTextInput3Binding extends ViewDataBinding {
  /**
   * The text field, fixed once the constructor has run.
   */
  @NonNull
  public final EditText etOthers;

  /**
   * These three values are plain fields rather than an observed model, so they change only through
   * their setters; the getters return null until a setter has run.
   */
  @Bindable
  protected Integer mHeight;

  @Bindable
  protected String mHint;

  @Bindable
  protected String mInput;

  protected ItemTextInput3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etOthers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOthers = etOthers;
  }

  public abstract void setHeight(@Nullable Integer height);

  public abstract void setHint(@Nullable String hint);

  public abstract void setInput(@Nullable String input);

  @Nullable
  public Integer getHeight() {
    return mHeight;
  }

  @Nullable
  public String getHint() {
    return mHint;
  }

  @Nullable
  public String getInput() {
    return mInput;
  }

  /**
   * attachToRoot follows LayoutInflater: true adds the views to root, while false uses root only
   * for layout parameters.
   */
  @NonNull
  public static ItemTextInput3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTextInput3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTextInput3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTextInput3Binding>inflateInternal(inflater, R.layout.item_text_input3, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTextInput3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTextInput3Binding>inflateInternal(inflater, R.layout.item_text_input3, null, false, component);
  }

  /**
   * Expects the root of an item_text_input3 layout; any other view fails the cast in the
   * two-argument overload.
   */
  public static ItemTextInput3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTextInput3Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTextInput3Binding)bind(component, view, R.layout.item_text_input3);
  }
}
