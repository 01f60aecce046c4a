/*
 * Holds the views of the choose-appointment-type dialog: a nested binding for the included item
 * layout, a confirm text view and a close image. The inflate and bind overloads create or attach
 * the binding, and the forms without a component forward with DataBindingUtil's default component.
 * No variables of its own are declared; the item's data is reached through the nested binding.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;

public abstract class DialogChooseAppointmentTypeBinding extends ViewDataBinding {
  /**
   * A binding for the included item layout rather than a plain view; its views and variables are
   * set through it.
   */
  @NonNull
  public final ItemChooseAppointmentTypeBinding appointmentType;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final ImageView ivClose;

  /**
   * The nested binding comes from the subclass, already built for the include in slot 1.
   */
  protected DialogChooseAppointmentTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemChooseAppointmentTypeBinding appointmentType, TextView confirm, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appointmentType = appointmentType;
    this.confirm = confirm;
    this.ivClose = ivClose;
  }

  @NonNull
  public static DialogChooseAppointmentTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseAppointmentTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The included layout is inflated as part of this tree, so one call yields both bindings.
    return ViewDataBinding.<DialogChooseAppointmentTypeBinding>inflateInternal(inflater, R.layout.dialog_choose_appointment_type, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChooseAppointmentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseAppointmentTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogChooseAppointmentTypeBinding>inflateInternal(inflater, R.layout.dialog_choose_appointment_type, null, false, component);
  }

  public static DialogChooseAppointmentTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChooseAppointmentTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from dialog_choose_appointment_type.
    return (DialogChooseAppointmentTypeBinding)bind(component, view, R.layout.dialog_choose_appointment_type);
  }
}
