/*
 * Keeps the item_recommend_gene views in sync with an AppointmentRecord through dirty bits.
 * setData, or a change notification from the observed record, sets bit 0x1, and invalidateAll sets
 * 0x2; each of them schedules a rebind. executeBindings takes and clears the bits under the object
 * lock. It then reads the avatar, the checked state and the record's handler, and pushes the
 * avatar, selection state, title and patient info into the views. Every method that touches
 * mDirtyFlags uses the same lock.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.ui.activity.patient.handler.AppointmentRecordHandler;

public class ItemRecommendGeneBindingImpl extends ItemRecommendGeneBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView4;

  public ItemRecommendGeneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and fills an array of 5 views by binding index, with no included
    // layouts and no id-only views. The private constructor then picks the views out by position.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemRecommendGeneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observed local fields: slot 0, which holds the record registered in
    // setData.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // Tags that carried binding indexes are cleared once the views are picked out, and
    // invalidateAll at the end schedules the first full bind.
    this.ivAvatar.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (android.widget.ImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.tvName.setTag(null);
    this.tvRecordName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This replaces the bits rather than ORing them in. 0x2 alone still passes the 0x3 test in
        // executeBindings, so every view is rebound even when no record is set.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 24 is the only one handled; any other id returns false, so the caller knows the
    // variable does not belong to this layout.
    if (24 == variableId) {
      setData((com.elrivia.sun.entity.AppointmentRecord) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.elrivia.sun.entity.AppointmentRecord Data) {
    // Registering the record in slot 0 lets its property notifications reach onFieldChange, and
    // passing a new record replaces the previous registration.
    updateRegistration(0, Data);
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only observed field; notifications for any other slot return false.
        return onChangeData((com.elrivia.sun.entity.AppointmentRecord) object, fieldId);
    }
    return false;
  }
  private boolean onChangeData(com.elrivia.sun.entity.AppointmentRecord Data, int fieldId) {
    // Only field id 0 marks the record dirty. A notification for any other field id returns false
    // and causes no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so bits set by another thread during this
    // pass trigger a further rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataRecordInfo = null;
    java.lang.String dataAvatarData = null;
    com.elrivia.sun.entity.AppointmentRecord data = mData;
    java.lang.String dataName = null;
    boolean dataIsChecked = false;
    AppointmentRecordHandler dataHandler = null;

    if ((dirtyFlags & 0x3L) != 0) {



        if (data != null) {
          // read data.patient_avatar
          dataAvatarData = data.getPatient_avatar();
          // read data.isChecked
          dataIsChecked = data.isChecked();
          // read data.handler
          dataHandler = data.handler;
        }


        // The title and patient info come from the record's handler, not from the record itself.
        // With a null record or handler, both stay null and the two text views get null text.
        if (dataHandler != null) {
          // read handler.recommendTitle
          dataName = dataHandler.getRecommendTitle();
          // read handler.patientInfo
          dataRecordInfo = dataHandler.getPatientInfo();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null record, the avatar adapter receives a null source and the selection adapter
        // receives false.
        com.elrivia.sun.binding.ImageBindingAdapters.setImageResource(this.ivAvatar, dataAvatarData, null, 1, 0, 0);
        com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.selected(this.mboundView4, dataIsChecked);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecordName, dataRecordInfo);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
