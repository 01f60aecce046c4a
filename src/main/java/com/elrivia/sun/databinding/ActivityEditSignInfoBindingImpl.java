/*
 * Binds an AppointmentOrderDetail to a screen with an included header, a name text view, a
 * gender-and-age text view and a LinearLayout whose visibility depends on the user role. Setting
 * the data, invalidating everything, or a whole-object change on the data's record each set a bit
 * in mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits,
 * reads only the values the bits make relevant, and pushes them to the views. The role comes from
 * the static UserSession.isDoctor() and is re-read only when one of those three triggers fires.
 * The included header binding is invalidated, rebound and given the lifecycle owner together with
 * this one.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrivia.sun.UserSession;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.AppointmentRecord;
import com.elrivia.sun.ui.activity.patient.handler.AppointmentRecordHandler;
import com.elrivia.sun.R;

public class ActivityEditSignInfoBindingImpl extends ActivityEditSignInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine view slots in total; slot 1, the FrameLayout, hosts the include_header layout,
        // whose binding lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"include_header"},
            new int[] {5},
            new int[] {com.elrivia.sun.R.layout.include_header});
        // Views that have an id but no binding expression get slots 6 to 8, so the base class
        // receives them as its fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_edit_sign_info_v6, 6);
        sViewsWithIds.put(R.id.activity_edit_sign_info_v7, 7);
        sViewsWithIds.put(R.id.activity_edit_sign_info_v8, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @Nullable
    private final com.elrivia.sun.databinding.IncludeHeaderBinding mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityEditSignInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityEditSignInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the record object read from data.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Each bound view's tag is cleared once the view is captured, since the tag was only
        // needed to locate it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.elrivia.sun.databinding.IncludeHeaderBinding) bindings[5];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Starts fully dirty so the first pass pushes every value.
        invalidateAll();
    }

    /**
     * Bit 0x4 satisfies the 0x7 and 0x6 masks in executeBindings, and the bits those branches
     * derive decide the rest, so overwriting with it is enough to refresh everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or the included header still has dirty bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 24 is the only variable this layout accepts; any other id returns false so the caller can
     * tell the value was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setData((com.elrivia.sun.entity.AppointmentOrderDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elrivia.sun.entity.AppointmentOrderDetail Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 is the record registered in executeBindings; no other slot exists.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataRecord((com.elrivia.sun.entity.AppointmentRecord) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1; a change to one named property returns false and leaves the
     * views as they are.
     */
    private boolean onChangeDataRecord(com.elrivia.sun.entity.AppointmentRecord DataRecord, int fieldId) {
        // field id 0 means "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits 0x1 to 0x4 are inputs (record changed, data set, full invalidate); this method derives
     * 0x8/0x10 for data null or non-null on the text path, 0x20/0x40 for the same on the
     * visibility path, and 0x80/0x100 for doctor or not.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving mid-bind sets fresh bits and
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppointmentOrderDetail data = mData;
        boolean dataNotNullUserSessionIsDoctor = false;
        boolean userSessionIsDoctor = false;
        boolean notUserSessionIsDoctor = false;
        boolean dataNotNull = false;
        AppointmentRecord dataRecord = null;
        AppointmentRecordHandler dataRecordHandler = null;
        java.lang.String dataRecordHandlerGenderAndAge = null;
        java.lang.String dataRecordRecordName = null;
        java.lang.String genderAndAgeText = null;
        java.lang.String recordNameText = null;

        // Example: a doctor sets non-null data, so dirtyFlags is 0x2; this block adds 0x80, 0x10
        // and 0x40, giving 0xD2.
        if ((dirtyFlags & 0x7L) != 0) {
                // read UserSession.isDoctor()
                userSessionIsDoctor = UserSession.isDoctor();
                // read !UserSession.isDoctor()
                notUserSessionIsDoctor = !(userSessionIsDoctor);
                // read (data) != (null)
                dataNotNull = (data) != (null);
            if ((dirtyFlags & 0x7L) != 0) {
                if(notUserSessionIsDoctor) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(dataNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // A record change alone (0x1) skips this branch because visibility does not depend on
            // the record.
            if ((dirtyFlags & 0x6L) != 0) {
                if(dataNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // The record is read if its gender and age are needed (data non-null) or its name is
        // (doctor); for a patient with null data neither bit is set and nothing is read.
        if ((dirtyFlags & 0x90L) != 0) {

                if (data != null) {
                    // read data.record
                    dataRecord = data.getRecord();
                }
                // Registering slot 0 with the current record, or null, moves the observer off any
                // earlier record, so later changes on this one reach onFieldChange.
                updateRegistration(0, dataRecord);

                if ((dirtyFlags & 0x10L) != 0) {

                        if (dataRecord != null) {
                            // read data.record.handler
                            dataRecordHandler = dataRecord.handler;
                        }
                        if (dataRecordHandler != null) {
                            // read data.record.handler.genderAndAge
                            dataRecordHandlerGenderAndAge = dataRecordHandler.getGenderAndAge();
                        }
                }
                // The name is read only for a doctor; for a patient dataRecordRecordName stays
                // null and recordNameText below becomes "".
                if ((dirtyFlags & 0x80L) != 0) {

                        if (dataRecord != null) {
                            // read data.record.record_name
                            dataRecordRecordName = dataRecord.getRecord_name();
                        }
                }
        }

        // True only for a doctor with non-null data; in the 0xD2 example it is true.
        if ((dirtyFlags & 0x6L) != 0) {
                // read (data) != (null) ? UserSession.isDoctor() : false
                dataNotNullUserSessionIsDoctor = ((dataNotNull) ? (userSessionIsDoctor) : (false));
        }
        // With null data the gender-and-age text is ""; the name is "" for a patient, and null for
        // a doctor because no record was read.
        if ((dirtyFlags & 0x7L) != 0) {
                // read (data) != (null) ? data.record.handler.genderAndAge : ""
                genderAndAgeText = ((dataNotNull) ? (dataRecordHandlerGenderAndAge) : (""));
                // read !UserSession.isDoctor() ? "" : data.record.record_name
                recordNameText = ((notUserSessionIsDoctor) ? ("") : (dataRecordRecordName));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.elrivia.sun.adapters.ViewUtils.ViewBindingAdapters.visibility(this.mboundView2, dataNotNullUserSessionIsDoctor);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, genderAndAgeText);
            TextViewBindingAdapter.setText(this.tvName, recordNameText);
        }
        // Rebinds the included header in the same pass.
        executeBindingsOn(mboundView11);
    }
}
