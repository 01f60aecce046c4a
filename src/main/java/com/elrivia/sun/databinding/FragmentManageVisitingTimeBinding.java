/*
 * Gives typed access to the views of the manage visiting time layout and carries two bindable
 * values, an AppointmentOrderDetail and a VisitingTimeDetail. The views include the action
 * buttons, the patient and doctor text, the head image, the time list and three progress images.
 * The factory methods that take no component fill in DataBindingUtil's default component and
 * delegate to the overloads that pass the fragment_manage_visiting_time layout id to
 * ViewDataBinding. Both setters are abstract, and the getters read the protected fields directly,
 * so the concrete setters must write those fields for the getters to return the latest values.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.VisitingTimeDetail;
import com.elrivia.sun.ui.widget.BezelImageView;

public abstract class FragmentManageVisitingTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAddTime;

  @NonNull
  public final TextView btnPatientOk;

  @NonNull
  public final TextView btnUseTime;

  @NonNull
  public final BezelImageView ivHead;

  @NonNull
  public final LinearLayout llBottomView;

  @NonNull
  public final LinearLayout llPatientExpectedTime;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlPatientInfo;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvDoctorShowRecordName;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPatientExpectedTime;

  /**
   * The three tvProgress fields are ImageViews despite their prefix.
   */
  @NonNull
  public final ImageView tvProgress1;

  @NonNull
  public final ImageView tvProgress2;

  @NonNull
  public final ImageView tvProgress3;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvRecordName;

  @NonNull
  public final TextView tvRemindContent;

  @NonNull
  public final TextView tvRightDetial;

  /**
   * A plain View; no more specific widget type is assumed.
   */
  @NonNull
  public final View viewLine;

  @Bindable
  protected AppointmentOrderDetail mAppointment;

  @Bindable
  protected VisitingTimeDetail mData;

  /**
   * The views arrive already located and in alphabetical order of field name; passing them in
   * another order would put the wrong view in a field, because many of them share a type and the
   * casts would not catch it.
   */
  protected FragmentManageVisitingTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnAddTime, TextView btnPatientOk, TextView btnUseTime,
      BezelImageView ivHead, LinearLayout llBottomView, LinearLayout llPatientExpectedTime,
      RecyclerView recyclerView, RelativeLayout rlInfo, RelativeLayout rlPatientInfo,
      TextView tvDoctorName, TextView tvDoctorShowRecordName, TextView tvEdit, TextView tvInfo,
      TextView tvPatientExpectedTime, ImageView tvProgress1, ImageView tvProgress2,
      ImageView tvProgress3, TextView tvQuestion, TextView tvRecordName, TextView tvRemindContent,
      TextView tvRightDetial, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddTime = btnAddTime;
    this.btnPatientOk = btnPatientOk;
    this.btnUseTime = btnUseTime;
    this.ivHead = ivHead;
    this.llBottomView = llBottomView;
    this.llPatientExpectedTime = llPatientExpectedTime;
    this.recyclerView = recyclerView;
    this.rlInfo = rlInfo;
    this.rlPatientInfo = rlPatientInfo;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorShowRecordName = tvDoctorShowRecordName;
    this.tvEdit = tvEdit;
    this.tvInfo = tvInfo;
    this.tvPatientExpectedTime = tvPatientExpectedTime;
    this.tvProgress1 = tvProgress1;
    this.tvProgress2 = tvProgress2;
    this.tvProgress3 = tvProgress3;
    this.tvQuestion = tvQuestion;
    this.tvRecordName = tvRecordName;
    this.tvRemindContent = tvRemindContent;
    this.tvRightDetial = tvRightDetial;
    this.viewLine = viewLine;
  }

  /**
   * getAppointment only returns mAppointment, so an implementation must store the value there for
   * the getter to reflect it.
   */
  public abstract void setAppointment(@Nullable AppointmentOrderDetail appointment);

  @Nullable
  public AppointmentOrderDetail getAppointment() {
    return mAppointment;
  }

  /**
   * getData only returns mData, so an implementation must store the value there for the getter to
   * reflect it.
   */
  public abstract void setData(@Nullable VisitingTimeDetail data);

  @Nullable
  public VisitingTimeDetail getData() {
    return mData;
  }

  @NonNull
  public static FragmentManageVisitingTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; root also supplies the
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentManageVisitingTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentManageVisitingTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentManageVisitingTimeBinding>inflateInternal(inflater, R.layout.fragment_manage_visiting_time, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentManageVisitingTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentManageVisitingTimeBinding>inflateInternal(inflater, R.layout.fragment_manage_visiting_time, root, attachToRoot, component);
  }

  public static FragmentManageVisitingTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentManageVisitingTimeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_manage_visiting_time
    // layout.
    return (FragmentManageVisitingTimeBinding)bind(component, view, R.layout.fragment_manage_visiting_time);
  }
}
