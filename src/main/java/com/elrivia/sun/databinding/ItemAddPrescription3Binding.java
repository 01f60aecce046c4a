/*
 * Declares the variables and static factories for the item_add_prescription3 row layout. Callers
 * get an instance from inflate or bind, both of which resolve through ViewDataBinding using either
 * the default binding component or one they supply. They then pass in the adapter, the
 * ItemAddPrescription2 item and the view holder through the abstract setters. The concrete
 * subclass decides which of those assignments mark views for refresh.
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

import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.vm.ItemAddPrescription2;
import com.elrivia.sun.R;

public abstract class ItemAddPrescription3Binding extends ViewDataBinding {
  /**
   * Adapter variable that the subclass reads when computing visibility and when handling a click.
   */
  @Bindable
  protected SortedListAdapter mAdapter;

  @Bindable
  protected ItemAddPrescription2 mData;

  /**
   * View holder variable; the getter returns whatever the subclass setter last stored.
   */
  @Bindable
  protected BaseViewHolder mVh;

  protected ItemAddPrescription3Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public SortedListAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Abstract so the subclass can record a dirty bit and request a rebind alongside the assignment.
   */
  public abstract void setAdapter(@Nullable SortedListAdapter adapter);

  @Nullable
  public ItemAddPrescription2 getData() {
    return mData;
  }

  public abstract void setData(@Nullable ItemAddPrescription2 data);

  @Nullable
  public BaseViewHolder getVh() {
    return mVh;
  }

  public abstract void setVh(@Nullable BaseViewHolder vh);

  /**
   * Passes DataBindingUtil.getDefaultComponent(), so this overload and the component overload
   * reach inflateInternal with the same layout id.
   */
  @NonNull
  public static ItemAddPrescription3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddPrescription3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemAddPrescription3Binding>inflateInternal(inflater, R.layout.item_add_prescription3, parent, attachToParent, component);
  }

  @NonNull
  public static ItemAddPrescription3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddPrescription3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is inflated detached, so attachToParent is fixed to false.
    return ViewDataBinding.<ItemAddPrescription3Binding>inflateInternal(inflater, R.layout.item_add_prescription3, null, false, component);
  }

  public static ItemAddPrescription3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddPrescription3Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on an existing view and casts it to this type.
    return (ItemAddPrescription3Binding)bind(component, view, R.layout.item_add_prescription3);
  }
}
