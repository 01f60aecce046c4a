/*
 * Declares the binding for the item_prescription layout: eleven named views as final fields plus
 * the adapter and prescription variables, with static inflate and bind factories that create or
 * attach it. Subclasses supply setAdapter and setData, which store into mAdapter and mData, while
 * the getters here just read those fields. Each factory overload without a component argument
 * forwards to one that uses DataBindingUtil.getDefaultComponent().
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.immutables.Prescription;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.R;

public abstract class ItemPrescriptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView customTag;

  @NonNull
  public final TextView drudDayError;

  @NonNull
  public final TextView drudNumError;

  @NonNull
  public final TextView drugNameTv;

  @NonNull
  public final ImageView ivDrugHasEdit;

  @NonNull
  public final Button oldNameTag;

  @NonNull
  public final TextView tvBan;

  @NonNull
  public final TextView tvDrugActivityRemark;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvImportPatientDrug;

  @NonNull
  public final TextView tvSurplusError;

  @Bindable
  protected SortedListAdapter mAdapter;

  @Bindable
  protected Prescription mData;

  /**
   * _localFieldCount tells the base ViewDataBinding how many observable slots the subclass
   * registers; the view arguments are stored as passed, so they must be the instances from the
   * inflated layout.
   */
  protected ItemPrescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView customTag, TextView drudDayError, TextView drudNumError, TextView drugNameTv,
      ImageView ivDrugHasEdit, Button oldNameTag, TextView tvBan, TextView tvDrugActivityRemark,
      TextView tvError, TextView tvImportPatientDrug, TextView tvSurplusError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customTag = customTag;
    this.drudDayError = drudDayError;
    this.drudNumError = drudNumError;
    this.drugNameTv = drugNameTv;
    this.ivDrugHasEdit = ivDrugHasEdit;
    this.oldNameTag = oldNameTag;
    this.tvBan = tvBan;
    this.tvDrugActivityRemark = tvDrugActivityRemark;
    this.tvError = tvError;
    this.tvImportPatientDrug = tvImportPatientDrug;
    this.tvSurplusError = tvSurplusError;
  }

  public abstract void setAdapter(@Nullable SortedListAdapter Adapter);

  @Nullable
  public SortedListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setData(@Nullable Prescription Data);

  @Nullable
  public Prescription getData() {
    return mData;
  }

  @NonNull
  public static ItemPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the new view is not attached and no parent layout params are
   * applied to it.
   */
  @NonNull
  public static ItemPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view, which becomes the returned
    // binding's root.
    return ViewDataBinding.<ItemPrescriptionBinding>inflateInternal(inflater, R.layout.item_prescription, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPrescriptionBinding>inflateInternal(inflater, R.layout.item_prescription, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from item_prescription rather than inflating a new one.
   */
  public static ItemPrescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPrescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup by layout id is done by the static bind on ViewDataBinding, whose result is cast
    // to this type.
    return (ItemPrescriptionBinding)bind(component, view, R.layout.item_prescription);
  }
}
