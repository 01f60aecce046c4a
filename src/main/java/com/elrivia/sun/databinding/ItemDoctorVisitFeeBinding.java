/*
 * Base binding type for item_doctor_visit_fee, with two bindable values: the SortedListAdapter
 * that owns the row, and the DoctorVisitFee it shows. The subclass implements both setters, which
 * store the value and schedule a rebind. The static inflate and bind methods create instances
 * through ViewDataBinding, using DataBindingUtil's default component unless one is passed.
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
import com.elrivia.sun.entity.DoctorVisitFee;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;

public abstract class ItemDoctorVisitFeeBinding extends ViewDataBinding {
  /**
   * Used by the subclass both to read a display flag and as the argument to the fee's onClick.
   * getAdapter returns it as last set.
   */
  @Bindable
  protected SortedListAdapter mAdapter;

  /**
   * The fee this row shows. getData returns it as last set, which can be null.
   */
  @Bindable
  protected DoctorVisitFee mData;

  protected ItemDoctorVisitFeeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAdapter(@Nullable SortedListAdapter adapter);

  @Nullable
  public SortedListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setData(@Nullable DoctorVisitFee data);

  @Nullable
  public DoctorVisitFee getData() {
    return mData;
  }

  @NonNull
  public static ItemDoctorVisitFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoctorVisitFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return (ItemDoctorVisitFeeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_doctor_visit_fee, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDoctorVisitFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoctorVisitFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the root view itself.
    return (ItemDoctorVisitFeeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_doctor_visit_fee, null, false, component);
  }

  public static ItemDoctorVisitFeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDoctorVisitFeeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (ItemDoctorVisitFeeBinding)bind(component, view, R.layout.item_doctor_visit_fee);
  }
}
