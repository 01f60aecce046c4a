/*
 * Binds the item_record_appointment_history layout to a JHistoryAppointment. The static inflate
 * and bind methods produce a binding for that layout, and it exposes the cancel row, the tag row,
 * the type-progress row and the time text. The implementing subclass's setData fills these views.
 * Callers inflate or bind, then set an entry with setData, and getData returns the last stored
 * value.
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

import com.elrivia.sun.entity.JHistoryAppointment;
import com.elrivia.sun.R;

public abstract class ItemRecordAppointmentHistoryBinding extends ViewDataBinding {
  @NonNull

  public final LinearLayout llCancel;

  @NonNull

  public final LinearLayout llTag;

  @NonNull

  public final LinearLayout llTypeProgress;

  @NonNull

  public final TextView tvTime;

  /**
   * Holds the displayed entry, which may be null; it is set through setData and read by getData.
   */
  @Bindable
  protected JHistoryAppointment mData;

  protected ItemRecordAppointmentHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llCancel, LinearLayout llTag, LinearLayout llTypeProgress,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCancel = llCancel;
    this.llTag = llTag;
    this.llTypeProgress = llTypeProgress;
    this.tvTime = tvTime;
  }

  @Nullable
  public JHistoryAppointment getData() {
    return mData;
  }

  public abstract void setData(@Nullable JHistoryAppointment data);

  @Deprecated
  @NonNull
  public static ItemRecordAppointmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is forwarded unchanged, while the non-deprecated overloads supply
    // DataBindingUtil's default instead.
    return ViewDataBinding.<ItemRecordAppointmentHistoryBinding>inflateInternal(inflater, R.layout.item_record_appointment_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRecordAppointmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated layout gets no parent layout parameters and is not attached
    // anywhere.
    return ViewDataBinding.<ItemRecordAppointmentHistoryBinding>inflateInternal(inflater, R.layout.item_record_appointment_history, null, false, component);
  }

  @NonNull
  public static ItemRecordAppointmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecordAppointmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRecordAppointmentHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecordAppointmentHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires that the view was inflated from item_record_appointment_history.
    return (ItemRecordAppointmentHistoryBinding)bind(component, view, R.layout.item_record_appointment_history);
  }
}
