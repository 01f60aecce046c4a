/*
 * Concrete binding for the create-new-record layout that locates fifty-eight views by id, hands
 * fifty-seven of them to the abstract parent and keeps the root LinearLayout itself. It holds one
 * variable, data, typed PItemDoctor. mDirtyFlags uses bit 0x1 for a data change and 0x2 for a full
 * invalidation. Setters and invalidateAll set bits and request a rebind; executeBindings clears
 * them, and hasPendingBindings reports whether any remain. The layout has no included bindings, so
 * nothing is forwarded to a child binding.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elrivia.sun.entity.PItemDoctor;

public class FragmentCreateNewRecordBindingImpl extends FragmentCreateNewRecordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No include tags, so no slot holds a nested binding. That is why invalidateAll,
    // hasPendingBindings and setLifecycleOwner have no forwarding code.
    sIncludes = null;
    // Each entry's slot number must match the bindings index that the constructor casts. Slot 0 is
    // the root and has no id entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.elrivia.sun.R.id.artificialLayout, 1);
    sViewsWithIds.put(com.elrivia.sun.R.id.artificialText, 2);
    sViewsWithIds.put(com.elrivia.sun.R.id.cl_doctor_top_remind_tip, 3);
    sViewsWithIds.put(com.elrivia.sun.R.id.clOtherTipLayout, 4);
    sViewsWithIds.put(com.elrivia.sun.R.id.clear, 5);
    sViewsWithIds.put(com.elrivia.sun.R.id.doctorLevelIcon, 6);
    sViewsWithIds.put(com.elrivia.sun.R.id.editSignView, 7);
    sViewsWithIds.put(com.elrivia.sun.R.id.et_birthday, 8);
    sViewsWithIds.put(com.elrivia.sun.R.id.et_birthday2, 9);
    sViewsWithIds.put(com.elrivia.sun.R.id.etEmergencyContactName, 10);
    sViewsWithIds.put(com.elrivia.sun.R.id.etEmergencyContactPhone, 11);
    sViewsWithIds.put(com.elrivia.sun.R.id.et_gender, 12);
    sViewsWithIds.put(com.elrivia.sun.R.id.et_gender2, 13);
    sViewsWithIds.put(com.elrivia.sun.R.id.et_record_name, 14);
    sViewsWithIds.put(com.elrivia.sun.R.id.et_record_name2, 15);
    sViewsWithIds.put(com.elrivia.sun.R.id.etRelation, 16);
    sViewsWithIds.put(com.elrivia.sun.R.id.etTvPatientIdentityType, 17);
    sViewsWithIds.put(com.elrivia.sun.R.id.evWeight, 18);
    sViewsWithIds.put(com.elrivia.sun.R.id.llCheckRelation, 19);
    sViewsWithIds.put(com.elrivia.sun.R.id.llChooseDate, 20);
    sViewsWithIds.put(com.elrivia.sun.R.id.llChooseDateRedPoint, 21);
    sViewsWithIds.put(com.elrivia.sun.R.id.llDoctorTopInfo, 22);
    sViewsWithIds.put(com.elrivia.sun.R.id.llEmergencyContact, 23);
    sViewsWithIds.put(com.elrivia.sun.R.id.llGender, 24);
    sViewsWithIds.put(com.elrivia.sun.R.id.llGenderRedPoint, 25);
    sViewsWithIds.put(com.elrivia.sun.R.id.llOtherContact, 26);
    sViewsWithIds.put(com.elrivia.sun.R.id.llOtherInfo, 27);
    sViewsWithIds.put(com.elrivia.sun.R.id.llPatientIdentityTypeLayout, 28);
    sViewsWithIds.put(com.elrivia.sun.R.id.llRecordInfo, 29);
    sViewsWithIds.put(com.elrivia.sun.R.id.ll_root, 30);
    sViewsWithIds.put(com.elrivia.sun.R.id.llUserBaseInfo, 31);
    sViewsWithIds.put(com.elrivia.sun.R.id.llUserPhotoUpload, 32);
    sViewsWithIds.put(com.elrivia.sun.R.id.noIdCard, 33);
    sViewsWithIds.put(com.elrivia.sun.R.id.patientIdCardRightIcon, 34);
    sViewsWithIds.put(com.elrivia.sun.R.id.patient_upload_identity_camera_icon, 35);
    sViewsWithIds.put(com.elrivia.sun.R.id.patient_upload_identity_input, 36);
    sViewsWithIds.put(com.elrivia.sun.R.id.patientUploadIdentityLayout, 37);
    sViewsWithIds.put(com.elrivia.sun.R.id.questionChoose, 38);
    sViewsWithIds.put(com.elrivia.sun.R.id.recyclerView, 39);
    sViewsWithIds.put(com.elrivia.sun.R.id.reportRequired, 40);
    sViewsWithIds.put(com.elrivia.sun.R.id.textReportState, 41);
    sViewsWithIds.put(com.elrivia.sun.R.id.title, 42);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvBack, 43);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvConfirm, 44);
    sViewsWithIds.put(com.elrivia.sun.R.id.tv_doctor_tip, 45);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvEnterBaseInfoTip, 46);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvEnterBaseInfoTitle, 47);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvIdcardRedPoint, 48);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvPatientIdentityTypeTitle, 49);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvPatientToAssistantHelper, 50);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvPhoneUploadTip, 51);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvRelation2, 52);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvReportModelOtherTip, 53);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvShowHidenOtherTip, 54);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvTip, 55);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvWeightTitle, 56);
    sViewsWithIds.put(com.elrivia.sun.R.id.underAgeTips, 57);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentCreateNewRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Fifty-eight slots: the root at 0 plus the fifty-seven id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
  }

  private FragmentCreateNewRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type in the layout. A layout edit that changes a widget's
    // class fails here with ClassCastException when the binding is created, not later when the
    // field is used.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (com.selnotor.medicalRecord.NewPatientSignView) bindings[7]
        , (android.widget.EditText) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.EditText) bindings[10]
        , (android.widget.EditText) bindings[11]
        , (android.widget.EditText) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.EditText) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.EditText) bindings[16]
        , (android.widget.EditText) bindings[17]
        , (android.widget.EditText) bindings[18]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.LinearLayout) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.LinearLayout) bindings[26]
        , (android.widget.LinearLayout) bindings[27]
        , (android.widget.LinearLayout) bindings[28]
        , (android.widget.LinearLayout) bindings[29]
        , (android.widget.LinearLayout) bindings[30]
        , (android.widget.LinearLayout) bindings[31]
        , (android.widget.LinearLayout) bindings[32]
        , (android.widget.TextView) bindings[33]
        , (android.widget.ImageView) bindings[34]
        , (android.widget.ImageView) bindings[35]
        , (android.widget.EditText) bindings[36]
        , (android.widget.LinearLayout) bindings[37]
        , (android.widget.LinearLayout) bindings[38]
        , (androidx.recyclerview.widget.RecyclerView) bindings[39]
        , (android.widget.TextView) bindings[40]
        , (android.widget.TextView) bindings[41]
        , (android.widget.TextView) bindings[42]
        , (android.widget.TextView) bindings[43]
        , (android.widget.TextView) bindings[44]
        , (android.widget.TextView) bindings[45]
        , (android.widget.TextView) bindings[46]
        , (android.widget.TextView) bindings[47]
        , (android.widget.TextView) bindings[48]
        , (android.widget.TextView) bindings[49]
        , (android.widget.ImageView) bindings[50]
        , (android.widget.TextView) bindings[51]
        , (android.widget.TextView) bindings[52]
        , (android.widget.TextView) bindings[53]
        , (android.widget.TextView) bindings[54]
        , (android.widget.TextView) bindings[55]
        , (android.widget.TextView) bindings[56]
        , (android.widget.TextView) bindings[57]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag mapBindings used to locate the root; the binding is attached to the root by
    // setRootTag next.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so DataBindingUtil.getBinding on that view can return
    // it.
    setRootTag(root);
    // Starts a first pass with bit 0x2, replacing the -1 set by the field initializer.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites rather than ORs, so a pending data bit 0x1 is folded into the full refresh.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Right after construction the flags are 0x2, so this returns true until executeBindings
      // runs. A later setData sets 0x1 and makes it true again.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (com.elrivia.sun.BR.data == variableId) {
      // Passing any other type under BR.data throws ClassCastException; null is accepted and
      // stored.
      setData((PItemDoctor) variable);
    }
    else {
      // Unknown ids leave everything untouched and return false, so callers can tell the variable
      // does not belong to this layout.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable PItemDoctor Data) {
    this.mData = Data;
    synchronized (this) {
      // ORed in under the lock so that a concurrent invalidateAll or another setter does not lose
      // its bit.
      mDirtyFlags |= 0x1L;
    }
    // Listeners on the data property are notified synchronously here, before the scheduled rebind
    // runs.
    notifyPropertyChanged(com.elrivia.sun.BR.data);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // There is no included binding to forward the owner to.
    super.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable is registered and no field change can be
    // reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clears both bits under the lock without reading mData, so no view in this layout is
      // updated from the variable here.
      mDirtyFlags = 0;
    }
  }
}
