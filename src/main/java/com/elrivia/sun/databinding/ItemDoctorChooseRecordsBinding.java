/*
 * Declares the two bindable variables of an appointment-record row, a BaseListAdapter and an
 * AppointmentRecord; the concrete class implements their setters and the getters return the stored
 * values. It offers a single inflate and a single bind, and both always use
 * DataBindingUtil.getDefaultComponent().
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.AppointmentRecord;
import com.elrivia.sun.ui.adapter.core.BaseListAdapter;

/**
 * The doctor's record row of "my patients" (DoctorRecordsFragment): a tap picks the record through its handler's
 * clickChoose.
 */
public abstract class ItemDoctorChooseRecordsBinding extends ViewDataBinding {
  /**
   * Handed to the record handler's clickChoose in the concrete class whenever the row's click
   * listener is built.
   */
  @Bindable
  protected BaseListAdapter mAdapter;

  @Bindable
  protected AppointmentRecord mData;

  protected ItemDoctorChooseRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAdapter(@Nullable BaseListAdapter adapter);

  @Nullable
  public BaseListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setData(@Nullable AppointmentRecord data);

  @Nullable
  public AppointmentRecord getData() {
    return mData;
  }

  @NonNull
  public static ItemDoctorChooseRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The cast holds only for item_doctor_choose_records, the layout id passed here.
    return (ItemDoctorChooseRecordsBinding)inflateInternal(inflater, R.layout.item_doctor_choose_records, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDoctorChooseRecordsBinding bind(@NonNull View view) {
    return (ItemDoctorChooseRecordsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_doctor_choose_records);
  }
}
