/*
 * Gives typed access to the views of the p_activity_pay_success layout, including a
 * PayAdbannerListView and the nested header binding, along with static inflate and bind entry
 * points. The inflate overloads build a new view tree, and bind wraps one that already exists.
 * Both go through ViewDataBinding, which returns the concrete subclass that sets every field once
 * in the constructor. No bindable variables are declared, so callers drive the screen only through
 * these view references.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.ui.activity.patient.pay.PayAdbannerListView;

public abstract class PActivityPaySuccessBinding extends ViewDataBinding {
  /**
   * A TextView here, while the recommend scale success binding declares a field of this name as an
   * EditText.
   */
  @NonNull
  public final TextView btnInput;

  @NonNull
  public final TextView consultTagTv;

  /**
   * A plain View, so reaching child views or type-specific methods needs a cast.
   */
  @NonNull
  public final View diagnbeforeLy;

  /**
   * A nested binding for the included header; its fields reach the header's views.
   */
  @NonNull
  public final IncludeHeaderBinding header;

  @NonNull
  public final LinearLayout llAppointment;

  @NonNull
  public final LinearLayout llDrugOrder;

  /**
   * Typed as a plain View even though the field of the same name in the recommend scale success
   * binding is a TextView.
   */
  @NonNull
  public final View llSelectExpectTime;

  @NonNull
  public final TextView llSelectTime;

  @NonNull
  public final TextView nextTitleTv;

  /**
   * The custom ad banner list from the patient pay package, the only custom view type among these
   * fields.
   */
  @NonNull
  public final PayAdbannerListView payAdList;

  @NonNull
  public final View phoneSaveLy;

  @NonNull
  public final TextView serverTime;

  @NonNull
  public final TextView timePhoneTips;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAppointmentTime;

  @NonNull
  public final TextView tvAskService;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvMainButton;

  @NonNull
  public final TextView tvPhoneTips;

  @NonNull
  public final TextView tvSelectExpectTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSubButton;

  /**
   * The argument order must match the subclass call, because adjacent TextView arguments could be
   * swapped without a compile error.
   */
  protected PActivityPaySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnInput, TextView consultTagTv, View diagnbeforeLy, IncludeHeaderBinding header, LinearLayout llAppointment, LinearLayout llDrugOrder, View llSelectExpectTime, TextView llSelectTime, TextView nextTitleTv, PayAdbannerListView payAdList, View phoneSaveLy, TextView serverTime, TextView timePhoneTips, TextView title, TextView tvAppointmentTime, TextView tvAskService, TextView tvEndTime, TextView tvMainButton, TextView tvPhoneTips, TextView tvSelectExpectTime, TextView tvStartTime, TextView tvSubButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInput = btnInput;
    this.consultTagTv = consultTagTv;
    this.diagnbeforeLy = diagnbeforeLy;
    this.header = header;
    this.llAppointment = llAppointment;
    this.llDrugOrder = llDrugOrder;
    this.llSelectExpectTime = llSelectExpectTime;
    this.llSelectTime = llSelectTime;
    this.nextTitleTv = nextTitleTv;
    this.payAdList = payAdList;
    this.phoneSaveLy = phoneSaveLy;
    this.serverTime = serverTime;
    this.timePhoneTips = timePhoneTips;
    this.title = title;
    this.tvAppointmentTime = tvAppointmentTime;
    this.tvAskService = tvAskService;
    this.tvEndTime = tvEndTime;
    this.tvMainButton = tvMainButton;
    this.tvPhoneTips = tvPhoneTips;
    this.tvSelectExpectTime = tvSelectExpectTime;
    this.tvStartTime = tvStartTime;
    this.tvSubButton = tvSubButton;
  }

  /**
   * Uses the default binding component from DataBindingUtil. Pass attachToRoot as false when the
   * parent adds the view itself.
   */
  @NonNull
  public static PActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout's resource id through the library and returns the binding for its root.
    return ViewDataBinding.<PActivityPaySuccessBinding>inflateInternal(inflater, R.layout.p_activity_pay_success, root, attachToRoot, component);
  }

  @NonNull
  public static PActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters have no effect until the view
    // is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PActivityPaySuccessBinding>inflateInternal(inflater, R.layout.p_activity_pay_success, null, false, component);
  }

  /**
   * Expects a view from this layout, since the lookup goes by its resource id.
   */
  public static PActivityPaySuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PActivityPaySuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (PActivityPaySuccessBinding)bind(component, view, R.layout.p_activity_pay_success);
  }
}
