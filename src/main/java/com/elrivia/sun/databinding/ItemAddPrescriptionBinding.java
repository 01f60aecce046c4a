/*
 * Typed binding for the item_add_prescription layout: it exposes the root LinearLayout and holds
 * three bindable variables (an adapter, an ItemAddPrescription2 data object and a view holder)
 * whose setters a concrete subclass must supply. Every static inflate and bind overload hands the
 * item_add_prescription layout id to ViewDataBinding and casts the result to this type.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.vm.ItemAddPrescription2;
import com.elrivia.sun.R;

public abstract class ItemAddPrescriptionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llyRoot;

  @Bindable
  protected SortedListAdapter mAdapter;

  @Bindable
  protected ItemAddPrescription2 mData;

  @Bindable
  protected BaseViewHolder mVh;

  protected ItemAddPrescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llyRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llyRoot = llyRoot;
  }

  /**
   * Subclasses store the value into mAdapter, and the getter below only reads that field, so it
   * returns null until a setter has run.
   */
  public abstract void setAdapter(@Nullable SortedListAdapter adapter);

  @Nullable
  public SortedListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setData(@Nullable ItemAddPrescription2 data);

  @Nullable
  public ItemAddPrescription2 getData() {
    return mData;
  }

  public abstract void setVh(@Nullable BaseViewHolder vh);

  @Nullable
  public BaseViewHolder getVh() {
    return mVh;
  }

  @NonNull
  public static ItemAddPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so
    // binding adapters resolve through the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemAddPrescriptionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_add_prescription, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the inflated root is added nowhere, so the
    // caller must attach binding.getRoot() itself.
    return (ItemAddPrescriptionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_add_prescription, null, false, component);
  }

  public static ItemAddPrescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddPrescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated item_add_prescription layout, because the cast
    // assumes ViewDataBinding returns that layout's binding.
    return (ItemAddPrescriptionBinding) ViewDataBinding.bind(component, view, R.layout.item_add_prescription);
  }
}
