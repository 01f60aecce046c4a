/*
 * Shows one AppointmentRecord in a row of two text views and a check box. setData registers the
 * record for change notices and marks it dirty, and a notice for all properties does the same
 * through onFieldChange. executeBindings then copies the summary, phone and checked state into the
 * views.
 */
package com.elrivia.sun.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elrivia.sun.entity.AppointmentRecord;

public class ListItemAppointmentRecordBindingImpl extends ListItemAppointmentRecordBinding {

  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final CheckBox mboundView3;

  /**
   * 0x1 marks the record or its properties as changed and 0x2 marks a full rebind; executeBindings
   * does not tell the two apart.
   */
  private long mDirtyFlags = -1L;

  public ListItemAppointmentRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }

  private ListItemAppointmentRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (CheckBox) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // This is true from construction until the first executeBindings, and again after any
      // setData or matching field change.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // 24 is data; the holder the adapter also sets is not used
    if (24 == variableId) {
      setData((AppointmentRecord) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setData(@Nullable AppointmentRecord Data) {
    // Slot 0 now follows this record, and any earlier record stops sending notices here.
    updateRegistration(0, Data);
    this.mData = Data;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // setChecked notifies every property (0): the check mark follows the selection
    if (localFieldId == 0 && fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The flags are cleared without being read, so every pass rewrites all three views whichever
      // bit was set.
      mDirtyFlags = 0;
    }
    AppointmentRecord data = mData;
    // With null data nothing is written, so the views keep what they showed for the last record.
    if (data != null) {
      mboundView1.setText(data.getWrappedBaseInfo());
      mboundView2.setText(data.getPhone());
      mboundView3.setChecked(data.isChecked());
    }
  }
}
