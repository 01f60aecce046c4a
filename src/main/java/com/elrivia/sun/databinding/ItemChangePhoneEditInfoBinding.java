/*
 * Declares the binding surface for layout item_change_phone_edit_info: a TextView field named
 * etInput, a FrameLayout llRoot, and one bindable ClickMenu data whose setter is left to the
 * implementing class. The inflate and bind overloads all resolve to that layout id. When no
 * component is passed, they use DataBindingUtil.getDefaultComponent().
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.vm.ClickMenu;

public abstract class ItemChangePhoneEditInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView etInput;

  @NonNull
  public final FrameLayout llRoot;

  @Bindable
  protected ClickMenu mData;

  protected ItemChangePhoneEditInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView etInput, FrameLayout llRoot) {
    // _localFieldCount tells the base class how many observable objects the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.llRoot = llRoot;
  }

  public abstract void setData(@Nullable ClickMenu data);

  @Nullable
  public ClickMenu getData() {
    return mData;
  }

  @NonNull
  public static ItemChangePhoneEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChangePhoneEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and must be added to a container
    // by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChangePhoneEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is only a parent for layout params unless attachToRoot is true, in which case the new
    // views are added to it.
    return ViewDataBinding.<ItemChangePhoneEditInfoBinding>inflateInternal(inflater, R.layout.item_change_phone_edit_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemChangePhoneEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChangePhoneEditInfoBinding>inflateInternal(inflater, R.layout.item_change_phone_edit_info, null, false, component);
  }

  public static ItemChangePhoneEditInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChangePhoneEditInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose root came from item_change_phone_edit_info, the layout
    // id passed to bind.
    return (ItemChangePhoneEditInfoBinding)bind(component, view, R.layout.item_change_phone_edit_info);
  }
}
