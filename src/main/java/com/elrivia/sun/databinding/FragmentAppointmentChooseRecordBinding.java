/*
 * Abstract binding for fragment_appointment_choose_record that exposes twenty-nine public final
 * fields: twenty-eight views plus the nested binding of an included layout. It declares no
 * bindable variables, so callers use it only to reach views. Instances come from the static
 * inflate and bind methods, which hand the layout id to ViewDataBinding. The concrete subclass
 * then performs the view lookup and fills every field through the protected constructor.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.R;

public abstract class FragmentAppointmentChooseRecordBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so callers that need widget-specific methods must cast; the same holds
   * for faceAdressLy.
   */
  @NonNull
  public final View completeChoose;

  @NonNull
  public final TextView completeChooseTime;

  @NonNull
  public final View faceAdressLy;

  @NonNull
  public final TextView imageTextTip;

  /**
   * Holds the included layout's binding object rather than a view; the included layout's views are
   * reached through it. The subclass forwards invalidation, pending checks, the lifecycle owner
   * and binding passes to it.
   */
  @NonNull
  public final ItemAddInlandCellphoneBinding inlandCellphone;

  @NonNull
  public final TextView llSelectExpectTime;

  @NonNull
  public final TextView questionChooseTime;

  /**
   * One of three independent RecyclerView fields. Nothing in this binding or its subclass sets an
   * adapter or layout manager on any of them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewReferral;

  @NonNull
  public final RecyclerView recyclerViewTime;

  @NonNull
  public final RelativeLayout rlRecyclerReferral;

  @NonNull
  public final TextView rlRecyclerTime;

  @NonNull
  public final TextView tvAddRecord;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFaceAddressName;

  @NonNull
  public final TextView tvFaceAddressTimeName;

  @NonNull
  public final TextView tvFaceAddressTimeValue;

  @NonNull
  public final TextView tvFaceAddressValue;

  @NonNull
  public final TextView tvFreeChatEnter;

  @NonNull
  public final TextView tvHelper;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPersonalDoctorTips;

  @NonNull
  public final TextView tvQuestionTitle;

  @NonNull
  public final TextView tvQuestionTitle1;

  @NonNull
  public final TextView tvReferralDoctor;

  @NonNull
  public final TextView tvRuleContent;

  @NonNull
  public final TextView tvRuleTitle;

  @NonNull
  public final TextView tvSelectExpectTime;

  @NonNull
  public final TextView tvVisitFee;

  /**
   * Arguments must arrive in declaration order. The subclass passes binding slots 1 to 29 in
   * exactly this sequence, and a layout view whose type differs from a parameter fails with
   * ClassCastException at that cast.
   */
  protected FragmentAppointmentChooseRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, View completeChoose, TextView completeChooseTime, View faceAdressLy, TextView imageTextTip, ItemAddInlandCellphoneBinding inlandCellphone, TextView llSelectExpectTime, TextView questionChooseTime, RecyclerView recyclerView, RecyclerView recyclerViewReferral, RecyclerView recyclerViewTime, RelativeLayout rlRecyclerReferral, TextView rlRecyclerTime, TextView tvAddRecord, TextView tvConfirm, TextView tvFaceAddressName, TextView tvFaceAddressTimeName, TextView tvFaceAddressTimeValue, TextView tvFaceAddressValue, TextView tvFreeChatEnter, TextView tvHelper, TextView tvOrder, TextView tvPersonalDoctorTips, TextView tvQuestionTitle, TextView tvQuestionTitle1, TextView tvReferralDoctor, TextView tvRuleContent, TextView tvRuleTitle, TextView tvSelectExpectTime, TextView tvVisitFee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completeChoose = completeChoose;
    this.completeChooseTime = completeChooseTime;
    this.faceAdressLy = faceAdressLy;
    this.imageTextTip = imageTextTip;
    this.inlandCellphone = inlandCellphone;
    this.llSelectExpectTime = llSelectExpectTime;
    this.questionChooseTime = questionChooseTime;
    this.recyclerView = recyclerView;
    this.recyclerViewReferral = recyclerViewReferral;
    this.recyclerViewTime = recyclerViewTime;
    this.rlRecyclerReferral = rlRecyclerReferral;
    this.rlRecyclerTime = rlRecyclerTime;
    this.tvAddRecord = tvAddRecord;
    this.tvConfirm = tvConfirm;
    this.tvFaceAddressName = tvFaceAddressName;
    this.tvFaceAddressTimeName = tvFaceAddressTimeName;
    this.tvFaceAddressTimeValue = tvFaceAddressTimeValue;
    this.tvFaceAddressValue = tvFaceAddressValue;
    this.tvFreeChatEnter = tvFreeChatEnter;
    this.tvHelper = tvHelper;
    this.tvOrder = tvOrder;
    this.tvPersonalDoctorTips = tvPersonalDoctorTips;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvQuestionTitle1 = tvQuestionTitle1;
    this.tvReferralDoctor = tvReferralDoctor;
    this.tvRuleContent = tvRuleContent;
    this.tvRuleTitle = tvRuleTitle;
    this.tvSelectExpectTime = tvSelectExpectTime;
    this.tvVisitFee = tvVisitFee;
  }

  @NonNull
  public static FragmentAppointmentChooseRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppointmentChooseRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that lets a caller supply its own binding component. The layout id
    // determines which binding class inflateInternal builds.
    return ViewDataBinding.<FragmentAppointmentChooseRecordBinding>inflateInternal(inflater, R.layout.fragment_appointment_choose_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppointmentChooseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to resolve the root's layout params against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppointmentChooseRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAppointmentChooseRecordBinding>inflateInternal(inflater, R.layout.fragment_appointment_choose_record, null, false, component);
  }

  public static FragmentAppointmentChooseRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppointmentChooseRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that already exists instead of inflating a new one. The cast holds only
    // for views of this layout.
    return (FragmentAppointmentChooseRecordBinding)bind(component, view, R.layout.fragment_appointment_choose_record);
  }
}
