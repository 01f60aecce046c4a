/*
 * Declares the view references and the bound JDrugOrderDetail variable for the
 * activity_payprescription layout, and leaves setData to a concrete subclass. The static inflate
 * methods create the binding from that layout, with or without a parent and with either the
 * default component or a given one. The bind methods attach a binding to a view that has already
 * been inflated. The constructor only stores the views it is given and registers the footer as a
 * contained binding.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.JDrugOrderDetail;
import com.elrivia.sun.ui.widget.LastInputEditText;

/**
 * Each view field is final and set once by the constructor; the binding logic comes from the
 * subclass through setData.
 */
public abstract class ActivityPayprescriptionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clChooseLogistics;

  @NonNull
  public final TextView etSelect;

  /**
   * The footer is a nested binding for its own layout rather than a plain view.
   */
  @NonNull
  public final FootPayPrescriptionBinding footer;

  @NonNull
  public final ImageView icSpecialDrugTip;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivLogistics;

  @NonNull
  public final ImageView ivLogisticsCross;

  @NonNull
  public final ImageView ivSpecialDrugVerify;

  @NonNull
  public final View lineCoupon;

  @NonNull
  public final LinearLayout llBlankpage;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llDrug;

  @NonNull
  public final LinearLayout llReceipt;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llSelectCoupon;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final RelativeLayout rlUpdate;

  @NonNull
  public final LinearLayout specialDrug;

  @NonNull
  public final TextView tvAddAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvCouponDefault;

  @NonNull
  public final TextView tvCouponMoney;

  @NonNull
  public final TextView tvFeeForYuan;

  @NonNull
  public final TextView tvLogisticsContent;

  @NonNull
  public final TextView tvLogisticsError;

  @NonNull
  public final TextView tvLogisticsTitle;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvReceipt;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSpecialDrugMsg;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalOrder;

  @NonNull
  public final LastInputEditText userRemark;

  /**
   * Holds the current order detail; getData returns it, and the subclass writes it when data is
   * set.
   */
  @Bindable
  protected JDrugOrderDetail mData;

  /**
   * _localFieldCount goes straight to the base class and sets how many observable fields the
   * subclass may register.
   */
  protected ActivityPayprescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clChooseLogistics, TextView etSelect, FootPayPrescriptionBinding footer,
      ImageView icSpecialDrugTip, ImageView ivBack, ImageView ivClose, ImageView ivLocation,
      ImageView ivLogistics, ImageView ivLogisticsCross, ImageView ivSpecialDrugVerify,
      View lineCoupon, LinearLayout llBlankpage, LinearLayout llDiscount, LinearLayout llDrug,
      LinearLayout llReceipt, LinearLayout llRemark, LinearLayout llSelectCoupon,
      LinearLayout llTip, RelativeLayout rlUpdate, LinearLayout specialDrug, TextView tvAddAddress,
      TextView tvAddress, TextView tvChange, TextView tvCouponDefault, TextView tvCouponMoney,
      TextView tvFeeForYuan, TextView tvLogisticsContent, TextView tvLogisticsError,
      TextView tvLogisticsTitle, TextView tvMark, TextView tvName, TextView tvPhone,
      TextView tvReceipt, TextView tvRemark, TextView tvSpecialDrugMsg, TextView tvTip,
      TextView tvTitle, TextView tvTotalOrder, LastInputEditText userRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clChooseLogistics = clChooseLogistics;
    this.etSelect = etSelect;
    this.footer = footer;
    // Registering the footer as a contained binding routes its rebind requests through this
    // binding.
    setContainedBinding(this.footer);
    this.icSpecialDrugTip = icSpecialDrugTip;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivLocation = ivLocation;
    this.ivLogistics = ivLogistics;
    this.ivLogisticsCross = ivLogisticsCross;
    this.ivSpecialDrugVerify = ivSpecialDrugVerify;
    this.lineCoupon = lineCoupon;
    this.llBlankpage = llBlankpage;
    this.llDiscount = llDiscount;
    this.llDrug = llDrug;
    this.llReceipt = llReceipt;
    this.llRemark = llRemark;
    this.llSelectCoupon = llSelectCoupon;
    this.llTip = llTip;
    this.rlUpdate = rlUpdate;
    this.specialDrug = specialDrug;
    this.tvAddAddress = tvAddAddress;
    this.tvAddress = tvAddress;
    this.tvChange = tvChange;
    this.tvCouponDefault = tvCouponDefault;
    this.tvCouponMoney = tvCouponMoney;
    this.tvFeeForYuan = tvFeeForYuan;
    this.tvLogisticsContent = tvLogisticsContent;
    this.tvLogisticsError = tvLogisticsError;
    this.tvLogisticsTitle = tvLogisticsTitle;
    this.tvMark = tvMark;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvReceipt = tvReceipt;
    this.tvRemark = tvRemark;
    this.tvSpecialDrugMsg = tvSpecialDrugMsg;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvTotalOrder = tvTotalOrder;
    this.userRemark = userRemark;
  }

  /**
   * Left to the concrete binding; the annotation allows null.
   */
  public abstract void setData(@Nullable JDrugOrderDetail data);

  @Nullable
  public JDrugOrderDetail getData() {
    return mData;
  }

  @NonNull
  public static ActivityPayprescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any component set through DataBindingUtil applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPayprescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayprescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The deprecated form that takes an explicit component; both parentless overloads end here
    // with a null parent and attachToRoot set to false.
    return ViewDataBinding.<ActivityPayprescriptionBinding>inflateInternal(inflater, R.layout.activity_payprescription, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPayprescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every overload that takes a parent ends here; when attachToRoot is true, the inflated view
    // is added to root.
    return ViewDataBinding.<ActivityPayprescriptionBinding>inflateInternal(inflater, R.layout.activity_payprescription, root, attachToRoot, component);
  }

  public static ActivityPayprescriptionBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayprescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view by this layout's id and casts the result to this type.
    return (ActivityPayprescriptionBinding)bind(component, view, R.layout.activity_payprescription);
  }
}
