/*
 * Exposes the views of the group-send appointment link layout: two text views and the binding of
 * an included appointment-type item layout. Callers reach the nested layout's views through
 * appointmentType rather than through a plain view. The inflate overloads create the layout, and
 * bind attaches to an existing view; the default data binding component is used when none is
 * passed.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;

public abstract class FragmentGroupSendAppointmentLinkBinding extends ViewDataBinding {
  /**
   * This is the nested layout's own binding, found at inflation time; calls on it act on the
   * included views.
   */
  @NonNull
  public final ItemChooseAppointmentTypeBinding appointmentType;

  @NonNull
  public final TextView tvNames;

  @NonNull
  public final TextView tvTitle;

  /**
   * The fields are final, so these view references are fixed for the life of this binding.
   */
  protected FragmentGroupSendAppointmentLinkBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemChooseAppointmentTypeBinding appointmentType, TextView tvNames, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appointmentType = appointmentType;
    this.tvNames = tvNames;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentGroupSendAppointmentLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null if none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupSendAppointmentLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root; if false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentGroupSendAppointmentLinkBinding>inflateInternal(inflater, R.layout.fragment_group_send_appointment_link, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupSendAppointmentLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupSendAppointmentLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the root view.
    return ViewDataBinding.<FragmentGroupSendAppointmentLinkBinding>inflateInternal(inflater, R.layout.fragment_group_send_appointment_link, null, false, component);
  }

  public static FragmentGroupSendAppointmentLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupSendAppointmentLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts it to this type.
    return (FragmentGroupSendAppointmentLinkBinding)bind(component, view, R.layout.fragment_group_send_appointment_link);
  }
}
