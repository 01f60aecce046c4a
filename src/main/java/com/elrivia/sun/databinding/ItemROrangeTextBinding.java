/*
 * Declares the binding type for the item_r_orange_text layout, with one bindable ItemTextInput2
 * field and no views exposed publicly. The inflate overloads without a component pass the default
 * component to the overloads that take one, which inflate through inflateInternal. bind casts the
 * binding that ViewDataBinding.bind produces for an existing view. A subclass implements setData.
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

import com.elrivia.sun.vm.ItemTextInput2;
import com.elrivia.sun.R;

public abstract class ItemROrangeTextBinding extends ViewDataBinding {
  /**
   * Assigned by the subclass's setData; getData returns it unchanged and may return null.
   */
  @Bindable
  protected ItemTextInput2 mData;

  protected ItemROrangeTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable ItemTextInput2 data);

  @Nullable
  public ItemTextInput2 getData() {
    return mData;
  }

  @NonNull
  public static ItemROrangeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemROrangeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemROrangeTextBinding>inflateInternal(inflater, R.layout.item_r_orange_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemROrangeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemROrangeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the returned root is not attached to any ViewGroup.
    return ViewDataBinding.<ItemROrangeTextBinding>inflateInternal(inflater, R.layout.item_r_orange_text, null, false, component);
  }

  public static ItemROrangeTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemROrangeTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // A view from a different layout gives a binding of another type, and the cast then throws
    // ClassCastException.
    return (ItemROrangeTextBinding)ViewDataBinding.bind(component, view, R.layout.item_r_orange_text);
  }
}
