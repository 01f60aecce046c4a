/*
 * Typed holder for R.layout.activity_patient_report. One RecyclerView and six TextViews are stored
 * in public final fields, and mData holds an untyped variable that a subclass sets through
 * setData. The inflate and bind overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one, which use the
 * activity_patient_report layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.R;

public abstract class ActivityPatientReportBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvImgTip;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUploadRemindTip;

  /**
   * Declared as Object, so any value can be stored without a type check. getData returns null
   * until setData runs.
   */
  @Bindable
  protected Object mData;

  /**
   * The arguments fill the fields in order, so a subclass must pass its views in the same order as
   * its casts.
   */
  protected ActivityPatientReportBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView title, TextView tvBack, TextView tvConfirm, TextView tvImgTip, TextView tvTip, TextView tvUploadRemindTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.title = title;
    this.tvBack = tvBack;
    this.tvConfirm = tvConfirm;
    this.tvImgTip = tvImgTip;
    this.tvTip = tvTip;
    this.tvUploadRemindTip = tvUploadRemindTip;
  }

  /**
   * The concrete binding stores the value and marks itself dirty.
   */
  public abstract void setData(@Nullable Object data);

  @Nullable
  public Object getData() {
    return mData;
  }

  @NonNull
  public static ActivityPatientReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPatientReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root still lends its layout parameters to the inflated
    // view.
    return ViewDataBinding.<ActivityPatientReportBinding>inflateInternal(inflater, R.layout.activity_patient_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPatientReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPatientReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view has no container layout parameters.
    return ViewDataBinding.<ActivityPatientReportBinding>inflateInternal(inflater, R.layout.activity_patient_report, null, false, component);
  }

  public static ActivityPatientReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPatientReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing activity_patient_report view rather than inflating a new one.
    return (ActivityPatientReportBinding)bind(component, view, R.layout.activity_patient_report);
  }
}
