/*
 * Declares the binding type for the item_add_option_common layout. It exposes the etOthers
 * EditText and holds the adapter, data and vh variables that a concrete subclass stores and binds.
 * The inflate overloads inflate the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads attach to a view that is already inflated. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). The getters only return the stored fields, so what
 * they give back depends on how the subclass implements its setters.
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
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.vm.ItemTextInput2;

public abstract class ItemAddOptionCommonBinding extends ViewDataBinding {
  @NonNull
  public final EditText etOthers;

  @Bindable
  protected SortedListAdapter mAdapter;

  @Bindable
  protected ItemTextInput2 mData;

  @Bindable
  protected BaseViewHolder mVh;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve for
   * updateRegistration.
   */
  protected ItemAddOptionCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etOthers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOthers = etOthers;
  }

  /**
   * The subclass decides whether setting the adapter marks the views dirty and requests a rebind.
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
  public static ItemAddOptionCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddOptionCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. The result is cast to this
    // type, so the layout id passed here must be the one that produces this binding.
    return (ItemAddOptionCommonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_add_option_common, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddOptionCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddOptionCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is returned detached, and no parent
    // layout params are applied.
    return (ItemAddOptionCommonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_add_option_common, null, false, component);
  }

  public static ItemAddOptionCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddOptionCommonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an existing view inflated from item_add_option_common rather than inflating a new
    // one.
    return (ItemAddOptionCommonBinding)bind(component, view, R.layout.item_add_option_common);
  }
}
