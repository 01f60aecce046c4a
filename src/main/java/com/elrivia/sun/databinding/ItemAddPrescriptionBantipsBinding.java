/*
 * Declares the variables, the tipsText view field and the static factories for the
 * item_add_prescription_bantips layout. inflate and bind create or look up the binding through
 * ViewDataBinding, using the default or a supplied binding component. Callers then hand in a
 * BanTipsItem and an adapter through abstract setters, which the concrete subclass implements.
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

import com.elrivia.sun.ui.activity.doctor.serPrescription.item.BanTipsItem;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.R;

public abstract class ItemAddPrescriptionBantipsBinding extends ViewDataBinding {
  /**
   * Tagged text view handed in by the subclass constructor from its bindings array.
   */
  @NonNull
  public final TextView tipsText;

  /**
   * Adapter variable; the subclass only stores it.
   */
  @Bindable
  protected SortedListAdapter mAdapter;

  @Bindable
  protected BanTipsItem mData;

  protected ItemAddPrescriptionBantipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tipsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipsText = tipsText;
  }

  @Nullable
  public SortedListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setAdapter(@Nullable SortedListAdapter adapter);

  @Nullable
  public BanTipsItem getData() {
    return mData;
  }

  /**
   * Abstract so the subclass can observe the new item and schedule a text refresh.
   */
  public abstract void setData(@Nullable BanTipsItem data);

  /**
   * Fills in DataBindingUtil.getDefaultComponent() before inflating.
   */
  @NonNull
  public static ItemAddPrescriptionBantipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddPrescriptionBantipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemAddPrescriptionBantipsBinding>inflateInternal(inflater, R.layout.item_add_prescription_bantips, parent, attachToParent, component);
  }

  @NonNull
  public static ItemAddPrescriptionBantipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddPrescriptionBantipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the root detached.
    return ViewDataBinding.<ItemAddPrescriptionBantipsBinding>inflateInternal(inflater, R.layout.item_add_prescription_bantips, null, false, component);
  }

  public static ItemAddPrescriptionBantipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddPrescriptionBantipsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for this layout id on an existing view and casts it to this type.
    return (ItemAddPrescriptionBantipsBinding)bind(component, view, R.layout.item_add_prescription_bantips);
  }
}
