/*
 * Declares the typed base for the pay-appointment layout. It holds six views with ids as final
 * fields and one bindable AppointmentOrderDetail, whose setter the generated subclass implements.
 * The static inflate and bind overloads all resolve to inflateInternal or the base bind with the
 * fragment_pay_appointment layout id. Callers therefore get a binding without naming the subclass.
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
import com.elrivia.sun.entity.AppointmentOrderDetail;

public abstract class FragmentPayAppointmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPayView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvExpectedTimeRemind;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvSelectExpectedTimeHandle;

  @NonNull
  public final TextView tvSelectExpectedTimeText;

  /**
   * Written only by the subclass setter; getData returns it as last set, and it is null until
   * then.
   */
  @Bindable
  protected AppointmentOrderDetail mData;

  /**
   * The local field count is forwarded unchanged; the subclass passes 0 because it observes no
   * fields.
   */
  protected FragmentPayAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llPayView, TextView tvCancel, TextView tvExpectedTimeRemind, TextView tvPay, TextView tvSelectExpectedTimeHandle, TextView tvSelectExpectedTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPayView = llPayView;
    this.tvCancel = tvCancel;
    this.tvExpectedTimeRemind = tvExpectedTimeRemind;
    this.tvPay = tvPay;
    this.tvSelectExpectedTimeHandle = tvSelectExpectedTimeHandle;
    this.tvSelectExpectedTimeText = tvSelectExpectedTimeText;
  }

  public abstract void setData(@Nullable AppointmentOrderDetail data);

  @Nullable
  public AppointmentOrderDetail getData() {
    return mData;
  }

  @NonNull
  public static FragmentPayAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, which is null unless one was set
    // there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is still inflated against root for its layout params, but
    // it is not added to root.
    return ViewDataBinding.<FragmentPayAppointmentBinding>inflateInternal(inflater, R.layout.fragment_pay_appointment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPayAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent means the root's layout params from the XML are not applied until the
    // view is attached somewhere.
    return ViewDataBinding.<FragmentPayAppointmentBinding>inflateInternal(inflater, R.layout.fragment_pay_appointment, null, false, component);
  }

  public static FragmentPayAppointmentBinding bind(@NonNull View view) {
    // Binds an already inflated view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPayAppointmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPayAppointmentBinding)bind(component, view, R.layout.fragment_pay_appointment);
  }
}
