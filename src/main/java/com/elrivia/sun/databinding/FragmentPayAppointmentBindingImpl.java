/*
 * Fills the pay-appointment views from an AppointmentOrderDetail. setData or setVariable stores
 * the object and marks bit 0x1, invalidateAll marks 0x2, and requestRebind schedules
 * executeBindings, which takes a snapshot of those bits and clears them under the lock. When
 * either bit is set, it reads display type, doctor name, record name and amount due into four text
 * views in slots 7 to 10. It also asks the detail's handler which expected-time rows to show and
 * what text they carry. Slots 1 to 6 go to the superclass fields, and slot 0 is the root.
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

import com.elrivia.sun.entity.AppointmentOrderDetail;

public class FragmentPayAppointmentBindingImpl extends FragmentPayAppointmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.elrivia.sun.R.id.llPayView, 1);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvCancel, 2);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvExpectedTimeRemind, 3);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvPay, 4);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvSelectExpectedTimeHandle, 5);
    sViewsWithIds.put(com.elrivia.sun.R.id.tvSelectExpectedTimeText, 6);
  }

  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Slots 7 to 10 are views without ids, found through the tags the layout gives them rather than
   * through the id table, so they are kept privately here instead of in the superclass.
   */
  @NonNull
  private final android.widget.TextView mboundView7;
  @NonNull
  private final android.widget.TextView mboundView8;
  @NonNull
  private final android.widget.TextView mboundView9;
  @NonNull
  private final android.widget.TextView mboundView10;

  private long mDirtyFlags = -1L;

  public FragmentPayAppointmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 11 slots are the root, six id views and four bound text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentPayAppointmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.TextView) bindings[9];
    this.mboundView9.setTag(null);
    this.mboundView10 = (android.widget.TextView) bindings[10];
    this.mboundView10.setTag(null);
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.data is accepted; the cast throws ClassCastException if the value is not an
    // AppointmentOrderDetail.
    if (com.elrivia.sun.BR.data == variableId) {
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
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.elrivia.sun.BR.data);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing the flags inside the lock means a setData arriving after this point sets
    // a fresh bit and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // mData is read once, so the whole pass uses the same object even if setData replaces it
    // meanwhile.
    AppointmentOrderDetail data = mData;
    String dataDisplayType = null;
    String dataDoctorName = null;
    String dataRecordRecordName = null;
    String dataNeedPay = null;
    com.elrivia.sun.entity.handler.AppointmentDetailHandler handler = null;
    boolean patientShowExpectedTime = false;
    boolean patientShowExpectedTimeSetTip = false;
    boolean patientShowExpectedTimeSetTextShowStatus = false;
    String patientShowExpectedTimeSetButtonText = null;
    boolean patientShowExpectedTimeShowStatus = false;
    String formatExpectedConsultationTime = null;
    // Both a full invalidation (0x2) and a data change (0x1) qualify; for example, 0x2 & 0x3 =
    // 0x2, which is nonzero.
    if ((dirtyFlags & 0x3L) != 0) {
      // With data null, every local keeps its null or false default, so the four text views get
      // null text and the expected-time views get visibility false. The amount is prefixed with a
      // currency sign; if getNeed_pay returns a null reference, string concatenation yields the
      // text null after the sign.
      if (data != null) {
        // read data.display_type
        dataDisplayType = data.getDisplay_type();
        // read data.doctor_name
        dataDoctorName = data.getDoctor_name();
        // read data.record.record_name
        dataRecordRecordName = data.getRecord() != null ? data.getRecord().getRecord_name() : null;
        // read data.need_pay
        dataNeedPay = "￥" + data.getNeed_pay();
        // read data.handler
        handler = data.handler;
      }
      // The expected time rows as the appointment detail binds them: the reminder and 添加时间 until a time
      // is picked, then the picked window.
      if (handler != null) {
        // handler comes only from data, so it is null whenever data is null, and all expected-time
        // flags then stay false.
        patientShowExpectedTime = handler.isPatientShowExpectedTime();
        // The && short-circuits: when the expected time is not shown,
        // isPatientShowExpectedTimeSetTip is not called and the reminder stays hidden.
        patientShowExpectedTimeSetTip = patientShowExpectedTime && handler.isPatientShowExpectedTimeSetTip();
        // This check and the formatted time receive data itself, unlike the other handler calls.
        patientShowExpectedTimeSetTextShowStatus = handler.isPatientShowExpectedTimeSetTextShowStatus(data);
        patientShowExpectedTimeSetButtonText = handler.isPatientShowExpectedTimeSetButtonText();
        patientShowExpectedTimeShowStatus = handler.isPatientShowExpectedTimeShowStatus();
        formatExpectedConsultationTime = handler.getFormatExpectedConsultationTime(data);
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // All writes sit under the same mask, so a pass with neither bit set touches no view.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataDisplayType);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataDoctorName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dataRecordRecordName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, dataNeedPay);
      // The reminder's visibility uses the flag already combined with the show-expected-time check
      // above.
      com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.tvExpectedTimeRemind, patientShowExpectedTimeSetTip);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectExpectedTimeHandle, patientShowExpectedTimeSetButtonText);
      // The button shows only when both conditions hold; for example, showExpectedTime true with
      // setTextShowStatus false hides it.
      com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.tvSelectExpectedTimeHandle, patientShowExpectedTime && patientShowExpectedTimeSetTextShowStatus);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectExpectedTimeText, formatExpectedConsultationTime);
      // Likewise, the formatted time shows only when the expected time is shown and its own status
      // flag is true. Its text is set even when it is hidden.
      com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.tvSelectExpectedTimeText, patientShowExpectedTime && patientShowExpectedTimeShowStatus);
    }
  }
}
