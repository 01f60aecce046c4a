/*
 * Gives item_helper_button_text a typed handle to its vRightSpace view and a JHelperButtons
 * variable, along with the static ways to create the row. The default-component overloads forward
 * to the deprecated ones, which pass the layout id to ViewDataBinding. The concrete subclass
 * supplies setData and the view lookup.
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
import com.elrivia.sun.entity.JHelperButtons;

public abstract class ItemHelperButtonTextBinding extends ViewDataBinding {
  @NonNull
  public final View vRightSpace;

  @Bindable
  protected JHelperButtons mData;

  /**
   * Stores the spacer view that the subclass found. The data field stays null until setData is
   * called.
   */
  protected ItemHelperButtonTextBinding(Object _bindingComponent, View _root, int _localFieldCount, View vRightSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vRightSpace = vRightSpace;
  }

  /**
   * The subclass stores the value, marks it dirty and asks for a rebind.
   */
  public abstract void setData(@Nullable JHelperButtons data);

  @Nullable
  public JHelperButtons getData() {
    return mData;
  }

  /**
   * If attachToRoot is false, root only supplies layout params. The row is added later by whoever
   * holds it.
   */
  @NonNull
  public static ItemHelperButtonTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHelperButtonTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHelperButtonTextBinding>inflateInternal(inflater, R.layout.item_helper_button_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHelperButtonTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHelperButtonTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the row is returned detached.
    return ViewDataBinding.<ItemHelperButtonTextBinding>inflateInternal(inflater, R.layout.item_helper_button_text, null, false, component);
  }

  public static ItemHelperButtonTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHelperButtonTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_helper_button_text, and the result of the generic bind is cast
    // to this type.
    return (ItemHelperButtonTextBinding)bind(component, view, R.layout.item_helper_button_text);
  }
}
