/*
 * Binds one auto-input record item: it captures three tagged views, shows the item's title and
 * record text in the two TextViews, and forwards taps on the second text to the current item. The
 * item is registered as local field 0, so both setData and the item's own change callbacks set
 * dirty bit 0x1 and schedule executeBindings, which reads mData again on each pass.
 */
package com.elrivia.sun.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elrivia.sun.vm.ItemAutoInputRecord;

public class ItemAutoInputDiagnosisRecordBindingImpl extends ItemAutoInputDiagnosisRecordBinding {

  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;

  private long mDirtyFlags = -1L;

  public ItemAutoInputDiagnosisRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots, found only by binding tags, since no included layouts or id lookups are passed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private ItemAutoInputDiagnosisRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, the slot that updateRegistration(0, ...) uses.
    super(bindingComponent, root, 1);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    // The lambda reads mData at click time, so it follows later setData calls and does nothing
    // while no item is set.
    this.mboundView2.setOnClickListener(v -> {
      if (mData != null) {
        mData.addDiagnosisPage(v, mboundView2);
      }
    });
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // 24 is data; the holder the adapter also sets is not used
    if (24 == variableId) {
      setData((ItemAutoInputRecord) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setData(@Nullable ItemAutoInputRecord Data) {
    // Registering before storing moves the observation from the old item to the new one; passing
    // null just drops it.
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
    // any change of the item shows again
    if (localFieldId == 0) {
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
      mDirtyFlags = 0;
    }
    ItemAutoInputRecord data = mData;
    // With no item, the texts keep whatever they last showed.
    if (data != null) {
      mboundView1.setText(data.getTitle());
      mboundView2.setText(data.getItemRAotuRecordText());
    }
  }
}
