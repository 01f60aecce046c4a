/*
 * Renders one appointment history entry from a JHistoryAppointment. setData stores the entry and
 * sets dirty bit 0x1, invalidateAll sets 0x2, and either one schedules a rebind. executeBindings
 * reads the entry's fields and asks the static AppointmentHandler helpers for the reason text, the
 * cancel state, the time text and whether another doctor is involved. It then writes text, the
 * HTML-formatted status, visibilities and the row click listener into the views. Unlike the other
 * item bindings here, the entry is not registered for change notifications, so edits to a stored
 * entry show only after setData or invalidateAll runs again.
 */
package com.elrivia.sun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.R;
import com.tendcloud.dot.DotOnclickListener;

public class ItemRecordAppointmentHistoryBindingImpl extends ItemRecordAppointmentHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    int _talking_data_codeless_plugin_modified;

    static {
        sIncludes = null;
        // llTypeProgress is the only id-only view. It takes index 11 in the bindings array, but no
        // values are bound to it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llTypeProgress, 11);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ItemRecordAppointmentHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 12 slots: indices 0 to 10 come from binding tags in the layout, and index
        // 11 comes from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemRecordAppointmentHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed local fields, since setData does not register the entry; the
        // remaining arguments pick the exposed views out by binding index.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.TextView) bindings[3]
        );
        this.llCancel.setTag(null);
        this.llTag.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x2 alone is enough: it passes the 0x3 test in executeBindings, so every
            // view is refreshed even with no entry.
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
        // Variable id 24 is the only one handled; any other id returns false.
        if (24 == variableId) {
            setData((com.elrivia.sun.entity.JHistoryAppointment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.entity.JHistoryAppointment Data) {
        // The entry is stored without updateRegistration, so its own property changes do not reach
        // onFieldChange.
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every notification is declined by returning false.
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and reset under the lock, so bits set during this pass are
        // kept for the next rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataHasPrescription = false;
        java.lang.String dataCancel_time = null;
        java.lang.String dataCancel_reason = null;
        java.lang.String dataStatus = null;
        java.lang.String dataTime_bucket = null;
        java.lang.String dataType = null;
        java.lang.String currentReason = null;
        boolean isProgressJDoctor = false;
        boolean isShowCancelReason = false;
        java.lang.String stringValueOfDataCancelReason = null;
        com.elrivia.sun.entity.JHistoryAppointment data = mData;
        java.lang.String currentTime = null;
        java.lang.String dataTypeAndProgress = null;
        android.view.View.OnClickListener dataOnClickListener = null;
        boolean isShowTag = false;
        long currentDoctorId = 0L;
        boolean currentIsCancel = false;
        boolean isCanShowPayTime = false;
        java.lang.String appointmentStatus = null;
        java.lang.String cancelTimeText = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null entry, every field keeps its default: null strings, doctor id 0 and
            // false flags. The AppointmentHandler helpers below still run with those values.
            if (data != null) {
                // read data.hasPrescription()
                dataHasPrescription = data.hasPrescription();
                // read data.show_pay_time
                isCanShowPayTime = data.isShow_pay_time();
                // read data.cancel_reason
                dataCancel_reason = data.getCancel_reason();
                // read data.onClickListener()
                dataOnClickListener = data.onClickListener();
                // read data.doctor_id
                currentDoctorId = data.getDoctor_id();
                // read data.cancel_time
                dataCancel_time = data.getCancel_time();
                // read data.typeAndProgress
                dataTypeAndProgress = data.getTypeAndProgress();
                // read data.show_cancel_reason
                isShowCancelReason = data.isShow_cancel_reason();
                // read data.status
                dataStatus = data.getStatus();
                // read data.time_bucket
                dataTime_bucket = data.getTime_bucket();
                // read data.type
                dataType = data.getType();
                // read data.appointmentStatus
                appointmentStatus = data.getAppointmentStatus();
            }


            // The cancel reason and cancel time are each prefixed with a fixed label before they
            // are shown in mboundView9 and mboundView10.
            stringValueOfDataCancelReason = "取消原因: " + dataCancel_reason;

            // read AppointmentHandler.isOtherDoctor(data.doctor_id)
            isProgressJDoctor = com.elrivia.sun.entity.handler.AppointmentHandler.isOtherDoctor(currentDoctorId);

            cancelTimeText = "取消时间: " + dataCancel_time;

            // read AppointmentHandler.getReason(data.status, data.doctor_id)
            currentReason = com.elrivia.sun.entity.handler.AppointmentHandler.getReason(dataStatus, currentDoctorId);
            // read AppointmentHandler.isCancel(data.status)
            currentIsCancel = com.elrivia.sun.entity.handler.AppointmentHandler.isCancel(dataStatus);
            // read AppointmentHandler.getTime(data.type, data.time_bucket, data.show_pay_time)
            currentTime = com.elrivia.sun.entity.handler.AppointmentHandler.getTime(dataType, dataTime_bucket, isCanShowPayTime);
            // Records the isOtherDoctor result as bit 0x8 when true and 0x4 when false. Only the
            // local copy changes, so mDirtyFlags is unaffected.
            if ((dirtyFlags & 0x3L) != 0) {
                if (isProgressJDoctor) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // the tag row shows for another doctor's appointment or when there is a prescription
            isShowTag = isProgressJDoctor ? true : dataHasPrescription;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // llCancel is shown when the status counts as cancelled. mboundView5 follows
            // isOtherDoctor and mboundView6 follows the prescription flag, matching the two
            // conditions that make llTag visible.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.llCancel, currentIsCancel);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.llTag, isShowTag);
            // The entry's listener is wrapped by DotOnclickListener.getDotOnclickListener before
            // it is set on the root row.
            this.mboundView0.setOnClickListener(DotOnclickListener.getDotOnclickListener(dataOnClickListener));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTypeAndProgress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, cancelTimeText);
            // The status string goes through the fromHtml adapter, so it is interpreted as HTML
            // rather than set as plain text.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.fromHtml(this.mboundView2, appointmentStatus);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView5, isProgressJDoctor);
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView6, dataHasPrescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, currentReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, stringValueOfDataCancelReason);
            // mboundView9 gets the labelled reason text. Its visibility is driven by
            // show_cancel_reason, separately from the visibility of the cancel row.
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView9, isShowCancelReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, currentTime);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): isOtherDoctor(data.doctor_id) == false
        flag 3 (0x8L): isOtherDoctor(data.doctor_id) == true
      flag mapping end*/
}
