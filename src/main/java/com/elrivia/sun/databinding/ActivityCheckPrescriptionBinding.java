/*
 * Declares the view fields and the bound order data for the check-prescription layout, plus static
 * factories that inflate or bind that layout. Each public field is a final reference to one view,
 * assigned once by the constructor from arguments a subclass passes in a fixed order. The bound
 * JDrugOrderDetail is held in mData: setData is left to a subclass, and getData reads the value
 * back. The inflate and bind overloads without a component fall through to the component-taking
 * ones with DataBindingUtil's default component.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.JDrugOrderDetail;

/**
 * The class is abstract, so construction and setData come from a subclass, and the static
 * factories return instances typed as this class.
 */
public abstract class ActivityCheckPrescriptionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout authLayout;

  @NonNull
  public final TextView authSuccessText;

  /**
   * This field is typed as a plain View, so only View members can be used without a cast.
   */
  @NonNull
  public final View background;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnCheck;

  @NonNull
  public final LinearLayout checkPrescription;

  @NonNull
  public final TextView drawbackOrder;

  @NonNull
  public final TextView flPay;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LinearLayout llAddPrescriptions;

  @NonNull
  public final LinearLayout llBlankpage;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llChargesList;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llDrug;

  @NonNull
  public final LinearLayout llDrugHelper;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final LinearLayout llLogistics;

  @NonNull
  public final LinearLayout llPatientApplyMedicalRecord;

  @NonNull
  public final LinearLayout llPrescriptions;

  @NonNull
  public final LinearLayout llTipPrescription;

  @NonNull
  public final TextView mailMoney;

  @NonNull
  public final TextView originalOrder;

  @NonNull
  public final TextView recordInfo;

  @NonNull
  public final RelativeLayout rlUpdate;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout specialDrug;

  @NonNull
  public final ConstraintLayout toAuthLayout;

  @NonNull
  public final TextView toAuthText;

  @NonNull
  public final TextView toAuthTipText;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContentPrescription;

  @NonNull
  public final TextView tvDelaySendTip;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNeedPay;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrescriptionTop;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvServiceTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTipPrescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYuan;

  @Bindable
  protected JDrugOrderDetail mData;

  /**
   * The parameter order must match the order in which a subclass passes its views. Swapping two
   * views of the same type here would still compile but would bind the wrong view.
   */
  protected ActivityCheckPrescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout authLayout, TextView authSuccessText, View background,
      TextView btnCancel, TextView btnCheck, LinearLayout checkPrescription,
      TextView drawbackOrder, TextView flPay, ImageView ivBack, ImageView ivLocation,
      LinearLayout llAddPrescriptions, LinearLayout llBlankpage, LinearLayout llBtn,
      LinearLayout llChargesList, LinearLayout llCheck, LinearLayout llDiscount,
      LinearLayout llDrug, LinearLayout llDrugHelper, LinearLayout llImg, LinearLayout llLogistics,
      LinearLayout llPatientApplyMedicalRecord, LinearLayout llPrescriptions,
      LinearLayout llTipPrescription, TextView mailMoney, TextView originalOrder,
      TextView recordInfo, RelativeLayout rlUpdate, ScrollView scrollView,
      LinearLayout specialDrug, ConstraintLayout toAuthLayout, TextView toAuthText,
      TextView toAuthTipText, TextView tvAddress, TextView tvContentPrescription,
      TextView tvDelaySendTip, TextView tvMark, TextView tvName, TextView tvNeedPay, TextView tvPhone,
      TextView tvPrescriptionTop, TextView tvRemark, TextView tvServiceTime, TextView tvTip,
      TextView tvTipPrescription, TextView tvTitle, TextView tvYuan) {
    // _localFieldCount tells ViewDataBinding how many observable slots the subclass will use.
    super(_bindingComponent, _root, _localFieldCount);
    this.authLayout = authLayout;
    this.authSuccessText = authSuccessText;
    this.background = background;
    this.btnCancel = btnCancel;
    this.btnCheck = btnCheck;
    this.checkPrescription = checkPrescription;
    this.drawbackOrder = drawbackOrder;
    this.flPay = flPay;
    this.ivBack = ivBack;
    this.ivLocation = ivLocation;
    this.llAddPrescriptions = llAddPrescriptions;
    this.llBlankpage = llBlankpage;
    this.llBtn = llBtn;
    this.llChargesList = llChargesList;
    this.llCheck = llCheck;
    this.llDiscount = llDiscount;
    this.llDrug = llDrug;
    this.llDrugHelper = llDrugHelper;
    this.llImg = llImg;
    this.llLogistics = llLogistics;
    this.llPatientApplyMedicalRecord = llPatientApplyMedicalRecord;
    this.llPrescriptions = llPrescriptions;
    this.llTipPrescription = llTipPrescription;
    this.mailMoney = mailMoney;
    this.originalOrder = originalOrder;
    this.recordInfo = recordInfo;
    this.rlUpdate = rlUpdate;
    this.scrollView = scrollView;
    this.specialDrug = specialDrug;
    this.toAuthLayout = toAuthLayout;
    this.toAuthText = toAuthText;
    this.toAuthTipText = toAuthTipText;
    this.tvAddress = tvAddress;
    this.tvContentPrescription = tvContentPrescription;
    this.tvDelaySendTip = tvDelaySendTip;
    this.tvMark = tvMark;
    this.tvName = tvName;
    this.tvNeedPay = tvNeedPay;
    this.tvPhone = tvPhone;
    this.tvPrescriptionTop = tvPrescriptionTop;
    this.tvRemark = tvRemark;
    this.tvServiceTime = tvServiceTime;
    this.tvTip = tvTip;
    this.tvTipPrescription = tvTipPrescription;
    this.tvTitle = tvTitle;
    this.tvYuan = tvYuan;
  }

  /**
   * This is declared here so callers can set data through this type, while storing the value and
   * rebinding are left to the subclass.
   */
  public abstract void setData(@Nullable JDrugOrderDetail data);

  @Nullable
  public JDrugOrderDetail getData() {
    return mData;
  }

  @NonNull
  public static ActivityCheckPrescriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCheckPrescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckPrescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false creates the root detached, so it gets no layout params
    // from a parent.
    return ViewDataBinding.<ActivityCheckPrescriptionBinding>inflateInternal(inflater, R.layout.activity_check_prescription, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityCheckPrescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // The inflated layout is added to root only when root is non-null and attachToRoot is true.
    return ViewDataBinding.<ActivityCheckPrescriptionBinding>inflateInternal(inflater, R.layout.activity_check_prescription, root, attachToRoot, bindingComponent);
  }

  public static ActivityCheckPrescriptionBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckPrescriptionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The binding is looked up by layout id, so the view must come from
    // activity_check_prescription, and the cast expects the result to be this binding type.
    return (ActivityCheckPrescriptionBinding) bind(bindingComponent, view, R.layout.activity_check_prescription);
  }
}
