/*
 * Binds a RecordHistoryAppointment to a list row of four text views and an included doctor-info
 * layout, and starts the appointment's question-time flow when the row is tapped. setData stores
 * the record and sets a dirty bit. The framework later calls executeBindings, which reads and
 * clears the bits, formats the texts, hands the record's doctor object to the included binding and
 * registers that object for change callbacks. A change reported by the doctor comes back through
 * onFieldChange and marks only the doctor bit, so the four texts are not rewritten. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all extend to the included binding.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.PItemDoctor;
import com.elrivia.sun.entity.RecordHistoryAppointment;
import com.elrivia.sun.entity.handler.AppointmentHandler;
import com.elrivia.sun.generated.callback.ClickCallback;
import com.tendcloud.dot.DotOnclickListener;

public class PItemHistoryBindingImpl extends PItemHistoryBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    int _talking_data_codeless_plugin_modified;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The included doctor-info layout sits under the root at index 0 and fills slot 5 of the
        // six-slot bindings array, which is why the constructor casts bindings[5].
        sIncludes.setIncludes(0, new String[]{"p_item_doctor_info"}, new int[]{5}, new int[]{R.layout.p_item_doctor_info});
        sViewsWithIds = null;
    }

    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final TextView mboundView1;
    @Nullable
    private final PItemDoctorInfoBinding mboundView0;
    @Nullable
    private final View.OnClickListener mCallback75;
    /**
     * Starting at -1 sets every bit; the constructor's invalidateAll then replaces it with the
     * full-refresh bit alone.
     */
    private long mDirtyFlags = -1;

    public PItemHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PItemHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, index 0, which executeBindings uses
        // for the record's doctor.
        super(bindingComponent, root, 1);
        this.mboundView0 = (PItemDoctorInfoBinding) bindings[5];
        // Links the included binding to this one as its parent binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to locate this view.
        this.mboundView01.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Source id 1 is handed back to _internalCallbackOnClick; with a single callback that
        // method does not check the id.
        mCallback75 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops any pending data or doctor bits, but 0x4 alone
            // passes the 0x7, 0x6 and 0x4 tests in executeBindings, so every view is rebuilt and
            // the click listener is set again.
            mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included layout also counts as pending for this row.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 24 maps to the record; any other id returns false so the caller knows this
        // layout has no such variable.
        if (24 == variableId) {
            setData((RecordHistoryAppointment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable RecordHistoryAppointment Data) {
        this.mData = Data;
        synchronized (this) {
            // 0x2 passes both the 0x7 and 0x6 masks, so a new record rewrites the four texts and
            // the doctor include, but not the click listener, which needs 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 holds the doctor object registered by updateRegistration in
                // executeBindings.
                return onChangeDataDoctor((PItemDoctor) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataDoctor(PItemDoctor DataDoctor, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the doctor bit; any other field id returns false and schedules
            // no rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The record is read at tap time, so the tap acts on whatever record is bound then; with
        // no record the tap does nothing.
        RecordHistoryAppointment data = mData;
        if (data != null) {
            long id = data.getId();
            // The record id is the only value taken from the data; the other arguments are fixed.
            AppointmentHandler.questionTime(getRoot().getContext(), -1, id, false);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change flagged while bindings run sets a
            // fresh bit and queues another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String realityPayText = null;
        String time = null;
        String recordNameText = null;
        String type = null;
        RecordHistoryAppointment data = mData;
        PItemDoctor dataDoctor = null;

        // Example: a doctor-only change leaves dirtyFlags at 0x1, which passes this test but not
        // the 0x6 one, so only the doctor is re-read and re-registered while the texts stay as
        // they are.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                String dataRealityPay = null;
                String dataTime = null;
                boolean dataShowPayTime = false;
                String dataRecordName = null;
                String dataType = null;
                String dataDisplayType = null;
                if (data != null) {
                    dataRealityPay = data.getReality_pay();
                    dataTime = data.getTime();
                    dataShowPayTime = data.isShow_pay_time();
                    dataRecordName = data.getRecord_name();
                    dataType = data.getType();
                    dataDisplayType = data.getDisplay_type();
                }
                // String concatenation turns a null pay into the prefix character followed by the
                // text null.
                realityPayText = "\uffe5" + dataRealityPay;
                // The record name is the single format argument of this string resource.
                recordNameText = mboundView3.getResources().getString(2131887175, dataRecordName);
                time = AppointmentHandler.getTime(dataType, dataTime, dataShowPayTime);
                type = AppointmentHandler.getType(dataType, dataDisplayType);
            }
            if (data != null) {
                dataDoctor = data.getDoctor();
            }
            // Re-registering slot 0 moves change listening from any earlier doctor object to the
            // current one.
            updateRegistration(0, dataDoctor);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView0.setData(dataDoctor);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Set only on the full-refresh bit, so once per invalidateAll; the listener handed
            // over wraps mCallback75.
            this.mboundView01.setOnClickListener(DotOnclickListener.getDotOnclickListener(mCallback75));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, time);
            TextViewBindingAdapter.setText(this.mboundView2, type);
            TextViewBindingAdapter.setText(this.mboundView3, recordNameText);
            TextViewBindingAdapter.setText(this.mboundView4, realityPayText);
        }
        // Runs the included layout's pending bindings now, so the doctor info updates in the same
        // pass as the texts.
        executeBindingsOn(mboundView0);
    }
    /* flag mapping
        flag 0 (0x1L): data.doctor
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/


    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same owner as this row.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }
}
