/*
 * Gives typed access to the views of the activity_patientinfo layout and holds the DPatientInfo
 * they display. The static inflate and bind methods build an instance from the layout resource or
 * from a view that is already inflated. The constructor assigns the public final view fields once.
 * setData is abstract, so a concrete subclass decides how the patient object reaches the views,
 * while getData returns whatever was last stored in mData.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.entity.doctor.DPatientInfo;
import com.elrivia.sun.ui.widget.BezelImageView;
import com.selnotor.questionnaire.PathologicalSignInfoView;

public abstract class ActivityPatientinfoBinding extends ViewDataBinding {
  @NonNull
  public final BezelImageView ivHead;

  @NonNull
  public final ImageView ivInstruction;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView remark;

  @NonNull
  public final PathologicalSignInfoView signInfoView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvEditRecordInfo;

  @NonNull
  public final LinearLayout tvEditRemark;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvRecordInfo;

  /**
   * Written only by the subclass's setData, so it is null until a patient has been set.
   */
  @Bindable
  protected DPatientInfo mData;

  /**
   * Arguments are stored in the same-named fields in this order. Several share the TextView type,
   * so swapping two of them still compiles but points the fields at the wrong views. Unlike the
   * other fields, tvEditRemark is a LinearLayout.
   */
  protected ActivityPatientinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BezelImageView ivHead, ImageView ivInstruction, RecyclerView recyclerview, TextView remark,
      PathologicalSignInfoView signInfoView, TextView text, TextView tvEditRecordInfo,
      LinearLayout tvEditRemark, TextView tvHistory, TextView tvRecordInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivInstruction = ivInstruction;
    this.recyclerview = recyclerview;
    this.remark = remark;
    this.signInfoView = signInfoView;
    this.text = text;
    this.tvEditRecordInfo = tvEditRecordInfo;
    this.tvEditRemark = tvEditRemark;
    this.tvHistory = tvHistory;
    this.tvRecordInfo = tvRecordInfo;
  }

  public abstract void setData(@Nullable DPatientInfo data);

  @Nullable
  public DPatientInfo getData() {
    return mData;
  }

  /**
   * Fills in the default component from DataBindingUtil and adds the tree to root only when root
   * is non-null and attachToRoot is true.
   */
  @NonNull
  public static ActivityPatientinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPatientinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPatientinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPatientinfoBinding>inflateInternal(inflater, com.elrivia.sun.R.layout.activity_patientinfo, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPatientinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPatientinfoBinding>inflateInternal(inflater, com.elrivia.sun.R.layout.activity_patientinfo, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_patientinfo. The layout id passed below
   * selects the binding for this layout.
   */
  public static ActivityPatientinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPatientinfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPatientinfoBinding)bind(component, view, com.elrivia.sun.R.layout.activity_patientinfo);
  }
}
