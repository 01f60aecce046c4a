/*
 * Gives typed access to the views of the activity_patientinfo2 layout and holds the DPatientInfo
 * shown in them. The static inflate and bind methods build an instance either from the layout
 * resource or from a view that is already inflated. The public final fields are set once by the
 * constructor. setData is abstract, so the concrete subclass decides how a patient object reaches
 * the views, while getData returns whatever was last stored in mData.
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
import com.selnotor.questionnaire.PatientInfoSignInfoView;

public abstract class ActivityPatientinfo2Binding extends ViewDataBinding {
  @NonNull
  public final BezelImageView ivHead;

  @NonNull
  public final ImageView ivInstruction;

  @NonNull
  public final ImageView ivInstruction1;

  @NonNull
  public final LinearLayout llEditImg;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final LinearLayout llUserMask;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView remark;

  @NonNull
  public final PatientInfoSignInfoView signInfoView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvEditRecordInfo;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvRecordInfo;

  @NonNull
  public final TextView tvRecordInfoRelation;

  @NonNull
  public final TextView tvRecordListTitle;

  /**
   * Written only by the subclass's setData, so getData returns null until a patient has been set.
   */
  @Bindable
  protected DPatientInfo mData;

  /**
   * Each view argument is stored in the field of the same name, so callers must keep this order.
   * Several arguments share the TextView, ImageView or LinearLayout type, so swapping two of them
   * still compiles but points the fields at the wrong views.
   */
  protected ActivityPatientinfo2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      BezelImageView ivHead, ImageView ivInstruction, ImageView ivInstruction1,
      LinearLayout llEditImg, LinearLayout llImg, LinearLayout llUserMask,
      RecyclerView recyclerview, TextView remark, PatientInfoSignInfoView signInfoView,
      TextView text, TextView tvEditRecordInfo, TextView tvHistory, TextView tvRecordInfo,
      TextView tvRecordInfoRelation, TextView tvRecordListTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivInstruction = ivInstruction;
    this.ivInstruction1 = ivInstruction1;
    this.llEditImg = llEditImg;
    this.llImg = llImg;
    this.llUserMask = llUserMask;
    this.recyclerview = recyclerview;
    this.remark = remark;
    this.signInfoView = signInfoView;
    this.text = text;
    this.tvEditRecordInfo = tvEditRecordInfo;
    this.tvHistory = tvHistory;
    this.tvRecordInfo = tvRecordInfo;
    this.tvRecordInfoRelation = tvRecordInfoRelation;
    this.tvRecordListTitle = tvRecordListTitle;
  }

  public abstract void setData(@Nullable DPatientInfo data);

  @Nullable
  public DPatientInfo getData() {
    return mData;
  }

  /**
   * Fills in the default component from DataBindingUtil. When root is non-null and attachToRoot is
   * true, the inflated tree is added to root.
   */
  @NonNull
  public static ActivityPatientinfo2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static ActivityPatientinfo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPatientinfo2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPatientinfo2Binding>inflateInternal(inflater, com.elrivia.sun.R.layout.activity_patientinfo2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPatientinfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPatientinfo2Binding>inflateInternal(inflater, com.elrivia.sun.R.layout.activity_patientinfo2, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_patientinfo2. Passing the layout id lets
   * the lookup pick the binding for this layout.
   */
  public static ActivityPatientinfo2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPatientinfo2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPatientinfo2Binding)bind(component, view, com.elrivia.sun.R.layout.activity_patientinfo2);
  }
}
