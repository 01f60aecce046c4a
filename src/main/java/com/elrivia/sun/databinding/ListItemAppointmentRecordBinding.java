/*
 * Keeps the row's AppointmentRecord in mData. Subclasses implement setData, and getData returns
 * the field as it stands, which is null until a record is set.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.AppointmentRecord;

/**
 * Binding for the layout list_item_appointment_record: one patient record to pick, with its check mark.
 */
public abstract class ListItemAppointmentRecordBinding extends ViewDataBinding {

  @Bindable
  protected AppointmentRecord mData;

  /**
   * _localFieldCount is the number of observable fields the concrete binding registers; the row
   * implementation passes 1.
   */
  protected ListItemAppointmentRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable AppointmentRecord data);

  @Nullable
  public AppointmentRecord getData() {
    return mData;
  }
}
