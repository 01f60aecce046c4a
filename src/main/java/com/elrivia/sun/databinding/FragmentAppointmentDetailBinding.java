/*
 * Gives typed access to the views of the fragment_appointment_detail layout and holds two bindable
 * data objects the layout can read: an appointment order detail and a review appointment. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and the bind
 * overloads wrap a view that is already inflated. The non-deprecated forms only add
 * DataBindingUtil's default component. The two setters are abstract, so a concrete subclass
 * decides how a new value reaches the views, while the getters return the stored fields as they
 * are.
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

import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.RapidMedicineReviewAppointment;
import com.elrivia.sun.R;

public abstract class FragmentAppointmentDetailBinding extends ViewDataBinding {
  @Bindable
  protected AppointmentOrderDetail mData;

  /**
   * A second data source kept apart from mData, so each has its own setter and either can be null;
   * getReviewData returns it unchanged.
   */
  @Bindable
  protected RapidMedicineReviewAppointment mReviewData;

  @NonNull
  public final ImageView ivStartTimeImg;

  @NonNull
  public final LinearLayout llBottomView;

  @NonNull
  public final LinearLayout moreButtonView;

  @NonNull
  public final LinearLayout moreButtonView1;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCancel2;

  @NonNull
  public final TextView tvCancelAppointment;

  @NonNull
  public final TextView tvExpectedTimeRemind;

  @NonNull
  public final TextView tvFaceAddress;

  @NonNull
  public final TextView tvFillInfo;

  @NonNull
  public final TextView tvFillQuestionnaire;

  @NonNull
  public final TextView tvHelper;

  @NonNull
  public final TextView tvScale;

  @NonNull
  public final TextView tvSelectExpectedTimeHandle;

  @NonNull
  public final ImageView tvSelectExpectedTimeRightImg;

  @NonNull
  public final TextView tvSelectExpectedTimeText;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvToDoctor;

  @NonNull
  public final TextView tvToDoctorInMore;

  @NonNull
  public final TextView tvToQuestionnaire;

  /**
   * Receives views that a subclass has already looked up, in this fixed parameter order, and hands
   * the component, root view and count of observed local fields to ViewDataBinding before storing
   * each view.
   */
  protected FragmentAppointmentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivStartTimeImg, LinearLayout llBottomView,
      LinearLayout moreButtonView, LinearLayout moreButtonView1, TextView tvCancel,
      TextView tvCancel2, TextView tvCancelAppointment, TextView tvExpectedTimeRemind,
      TextView tvFaceAddress, TextView tvFillInfo, TextView tvFillQuestionnaire, TextView tvHelper,
      TextView tvScale, TextView tvSelectExpectedTimeHandle, ImageView tvSelectExpectedTimeRightImg,
      TextView tvSelectExpectedTimeText, TextView tvStartTime, TextView tvToDoctor,
      TextView tvToDoctorInMore, TextView tvToQuestionnaire) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStartTimeImg = ivStartTimeImg;
    this.llBottomView = llBottomView;
    this.moreButtonView = moreButtonView;
    this.moreButtonView1 = moreButtonView1;
    this.tvCancel = tvCancel;
    this.tvCancel2 = tvCancel2;
    this.tvCancelAppointment = tvCancelAppointment;
    this.tvExpectedTimeRemind = tvExpectedTimeRemind;
    this.tvFaceAddress = tvFaceAddress;
    this.tvFillInfo = tvFillInfo;
    this.tvFillQuestionnaire = tvFillQuestionnaire;
    this.tvHelper = tvHelper;
    this.tvScale = tvScale;
    this.tvSelectExpectedTimeHandle = tvSelectExpectedTimeHandle;
    this.tvSelectExpectedTimeRightImg = tvSelectExpectedTimeRightImg;
    this.tvSelectExpectedTimeText = tvSelectExpectedTimeText;
    this.tvStartTime = tvStartTime;
    this.tvToDoctor = tvToDoctor;
    this.tvToDoctorInMore = tvToDoctorInMore;
    this.tvToQuestionnaire = tvToQuestionnaire;
  }

  public abstract void setData(@Nullable AppointmentOrderDetail data);

  @Nullable
  public AppointmentOrderDetail getData() {
    return mData;
  }

  /**
   * Same contract as setData, applied to the review object.
   */
  public abstract void setReviewData(@Nullable RapidMedicineReviewAppointment reviewData);

  @Nullable
  public RapidMedicineReviewAppointment getReviewData() {
    return mReviewData;
  }

  @NonNull
  public static FragmentAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which may be null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and attachToRoot false, the same as inflating detached.
    return ViewDataBinding.<FragmentAppointmentDetailBinding>inflateInternal(inflater, R.layout.fragment_appointment_detail, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root at once; with false, root only
    // supplies layout params.
    return ViewDataBinding.<FragmentAppointmentDetailBinding>inflateInternal(inflater, R.layout.fragment_appointment_detail, root, attachToRoot, component);
  }

  public static FragmentAppointmentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppointmentDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_appointment_detail.
    return (FragmentAppointmentDetailBinding)bind(component, view, R.layout.fragment_appointment_detail);
  }
}
