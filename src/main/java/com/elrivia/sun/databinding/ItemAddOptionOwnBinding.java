/*
 * Declares the binding type for the item_add_option_own layout. It exposes no views and holds the
 * adapter, data and vh variables that a concrete subclass stores and binds. The inflate overloads
 * go through ViewDataBinding.inflateInternal with item_add_option_own, and the bind overloads
 * attach to a view that is already inflated. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.vm.ItemTextInput2;

public abstract class ItemAddOptionOwnBinding extends ViewDataBinding {
  @Bindable
  protected SortedListAdapter mAdapter;

  @Bindable
  protected ItemTextInput2 mData;

  @Bindable
  protected BaseViewHolder mVh;

  /**
   * _localFieldCount sets how many observable slots ViewDataBinding reserves for
   * updateRegistration.
   */
  protected ItemAddOptionOwnBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Whether setting the adapter triggers a rebind is left to the subclass.
   */
  public abstract void setAdapter(@Nullable SortedListAdapter adapter);

  @Nullable
  public SortedListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setData(@Nullable ItemTextInput2 data);

  @Nullable
  public ItemTextInput2 getData() {
    return mData;
  }

  public abstract void setVh(@Nullable BaseViewHolder vh);

  @Nullable
  public BaseViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static ItemAddOptionOwnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddOptionOwnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type, so this only holds for the item_add_option_own layout id
    // used here. With attachToRoot true, the view is added to root.
    return (ItemAddOptionOwnBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_add_option_own, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddOptionOwnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddOptionOwnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the view detached, without parent layout
    // params.
    return (ItemAddOptionOwnBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_add_option_own, null, false, component);
  }

  public static ItemAddOptionOwnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddOptionOwnBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view inflated from item_add_option_own instead of inflating a new one.
    return (ItemAddOptionOwnBinding)bind(component, view, R.layout.item_add_option_own);
  }
}
