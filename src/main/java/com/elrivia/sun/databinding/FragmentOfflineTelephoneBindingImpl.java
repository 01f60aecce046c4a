/*
 * Loads the doctor and patient avatars of an AppointmentOrderDetail into two image views, and
 * reloads the doctor avatar when the observed doctor object reports a change. setData and
 * invalidateAll set a bit in mDirtyFlags and request a rebind; onFieldChange sets a bit when the
 * doctor changes. executeBindings reads the bits to decide which avatar to reload. On each pass
 * that touches the doctor, it registers a listener on the current doctor as local field 0.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.AppointmentPatient;
import com.elrivia.sun.entity.PItemDoctor;
import com.elrivia.sun.adapters.ViewUtils;
import com.elrivia.sun.ui.widget.BezelImageView;
import com.elrivia.sun.R;

public class FragmentOfflineTelephoneBindingImpl extends FragmentOfflineTelephoneBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Indices 0 to 2 are absent: the root and the two avatar views carry bound expressions and are
    // found by tag.
    sViewsWithIds.put(R.id.tvTip, 3);
    sViewsWithIds.put(R.id.img_system_call, 4);
    sViewsWithIds.put(R.id.tvTitleDoctor, 5);
    sViewsWithIds.put(R.id.tvPhoneDoctor, 6);
    sViewsWithIds.put(R.id.btn_change_phone_doctor, 7);
    sViewsWithIds.put(R.id.tvTitlePatient, 8);
    sViewsWithIds.put(R.id.tvPhonePatient, 9);
    sViewsWithIds.put(R.id.btn_change_phone_patient, 10);
    sViewsWithIds.put(R.id.tvTipError, 11);
    sViewsWithIds.put(R.id.llNetwork, 12);
    sViewsWithIds.put(R.id.tv_network, 13);
    sViewsWithIds.put(R.id.btn_call, 14);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public FragmentOfflineTelephoneBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private FragmentOfflineTelephoneBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Declares one local field, slot 0, which executeBindings uses for the doctor registration.
    super(bindingComponent, root, 1
        , (TextView) bindings[14]
        , (TextView) bindings[7]
        , (TextView) bindings[10]
        , (ImageView) bindings[4]
        , (BezelImageView) bindings[1]
        , (BezelImageView) bindings[2]
        , (LinearLayout) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[6]
        , (TextView) bindings[9]
        , (TextView) bindings[3]
        , (TextView) bindings[11]
        , (TextView) bindings[5]
        , (TextView) bindings[8]
        );
    this.ivAvatarDoctor.setTag(null);
    this.ivAvatarPatient.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Accepts only variable id 24, the same id that setData notifies; any other id returns false.
    if (24 == variableId) {
      setData((AppointmentOrderDetail) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable AppointmentOrderDetail Data) {
    this.mData = Data;
    synchronized(this) {
      // Bit 0x2 marks a new data object, which affects both avatars.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 is assigned rather than combined. It falls within both the 0x7 and 0x6 masks, so
      // both avatars reload.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDataDoctor((PItemDoctor) object, fieldId);
    }
    return false;
  }

  private boolean onChangeDataDoctor(PItemDoctor dataDoctor, int fieldId) {
    // Only field id 0 marks the doctor dirty and returns true; all other field ids are ignored.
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String dataDoctorAvatar = null;
    AppointmentOrderDetail data = mData;
    String dataPatientAvatar = null;
    PItemDoctor dataDoctor = null;
    AppointmentPatient dataPatient = null;

    // Mask 0x7 includes the doctor-change bit 0x1. A doctor change alone (flags 0x1) therefore
    // reloads only the doctor avatar, since 0x1 & 0x6 is 0.
    if ((dirtyFlags & 0x7L) != 0) {
        if (data != null) {
          // read data.doctor
          dataDoctor = data.getDoctor();
        }
        // Moves the listener to the current doctor, or drops it when data or its doctor is null;
        // in that case a null avatar reaches loadImage.
        updateRegistration(0, dataDoctor);

        if (dataDoctor != null) {
          // read data.doctor.avatar
          dataDoctorAvatar = dataDoctor.getAvatar();
        }
    }
    // The patient is not observed, so only new data or invalidateAll refresh its avatar.
    if ((dirtyFlags & 0x6L) != 0) {
        if (data != null) {
          // read data.patient
          dataPatient = data.getPatient();
        }

        if (dataPatient != null) {
          // read data.patient.avatar
          dataPatientAvatar = dataPatient.getAvatar();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // Both avatars pass the same fixed drawable resource as the third argument to loadImage.
        ViewUtils.ViewBindingAdapters.loadImage(this.ivAvatarDoctor, dataDoctorAvatar, AppCompatResources.getDrawable(ivAvatarDoctor.getContext(), 2131231126));
    }
    if ((dirtyFlags & 0x6L) != 0) {
        ViewUtils.ViewBindingAdapters.loadImage(this.ivAvatarPatient, dataPatientAvatar, AppCompatResources.getDrawable(ivAvatarPatient.getContext(), 2131231126));
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
