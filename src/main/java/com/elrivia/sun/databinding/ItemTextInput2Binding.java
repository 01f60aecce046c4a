/*
 * Declares the binding for the item_text_input2 layout, which has no bindable variables and no
 * views exposed by id. Its static inflate and bind methods go to the library's inflateInternal or
 * bind with that layout id, and the default component fills in wherever none is given.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;

/**
 * Has no fields and no abstract setters, so a subclass only has to manage its own rebinding state.
 */
public abstract class ItemTextInput2Binding extends ViewDataBinding {

  /**
   * The local field count says how many observables the subclass may register; this layout's
   * subclass passes zero.
   */
  protected ItemTextInput2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemTextInput2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overload adds DataBindingUtil's default component and then forwards to the
    // overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTextInput2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type argument only sets the return type; the layout id decides which concrete
    // binding the library builds.
    return ViewDataBinding.<ItemTextInput2Binding>inflateInternal(inflater, R.layout.item_text_input2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTextInput2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTextInput2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and so without parent layout params; the caller attaches the root
    // view.
    return ViewDataBinding.<ItemTextInput2Binding>inflateInternal(inflater, R.layout.item_text_input2, null, false, component);
  }

  public static ItemTextInput2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTextInput2Binding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_text_input2; the cast depends on the library returning
    // that layout's binding.
    return (ItemTextInput2Binding)bind(component, view, R.layout.item_text_input2);
  }
}
