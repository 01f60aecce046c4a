/*
 * Binds an Appointment to a LinearLayout of five text views: the patient name, the relation,
 * gender with birthday, the booking time and the progress. Every raw value, including the
 * relation, is read from the appointment's handler, except the progress, which comes from the
 * appointment. setData and invalidateAll set dirty bits and request a rebind, and executeBindings
 * consumes the bits under the lock and rewrites all five texts. The static inflate and bind
 * methods create the binding after bind checks that the root view carries this layout's tag.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.Appointment;

public class IncludePatientDetailBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null tables mean the layout has no includes and no id-only views, so every mapped view is
     * found by tag.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each view is slot 1 to 5 of the constructor's bindings array and is written only in
     * executeBindings.
     */
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    // variables
    private Appointment mData;

    public void setPosition(String Position) {}

    public String getPosition() {
        return null;
    }
    /**
     * Sets the field, then adds bit 0x2 under the lock, where executeBindings reads and clears the
     * flags, so the change cannot be lost. Only the rebind that is then requested updates the
     * screen.
     */
    public void setData(Appointment Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }
    public Appointment getData() {
        return mData;
    }
    @Override
    protected void executeBindings() {
        // The flags are copied and reset under one lock, so later changes produce a new pass
        // instead of vanishing.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataHandlerBookTime = null;
        // The appointment is captured once, so one pass never mixes values from two appointments.
        com.elrivia.sun.entity.Appointment data = mData;
        java.lang.String dataHandlerBirthday = null;
        java.lang.String stringValueOfDataProgress = null;
        java.lang.String stringValueOfAppointmentTime3 = null;
        java.lang.String dataHandlerGender = null;
        com.elrivia.sun.entity.handler.AppointmentHandler dataHandler = null;
        java.lang.String dataHandlerPatientName = null;
        java.lang.String stringValueOfPatientInfo4 = null;
        java.lang.String dataHandlerRelation = null;
        java.lang.String dataProgress = null;

        // Either bit 0x2 (setData) or 0x4 (invalidateAll) triggers the full read. Example: the
        // initial flags are all ones, and that value & 0x6 = 0x6, so the first pass always
        // computes everything.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null appointment or a null handler just leaves the corresponding values null, so
            // clearing the data never dereferences null.
            if (data != null) {
                // read data.handler
                dataHandler = data.getHandler();
                // read data.progress
                dataProgress = data.getProgress();
            }


            if (dataHandler != null) {
                // read data.handler.bookTime
                dataHandlerBookTime = dataHandler.getBookTime();
                // read data.handler.gender
                dataHandlerGender = dataHandler.getGender();
                // read data.handler.birthday
                dataHandlerBirthday = dataHandler.getBirthday();
                // read data.handler.patientName
                dataHandlerPatientName = dataHandler.getPatientName();
                // read data.handler.relation
                dataHandlerRelation = dataHandler.getRelation();
            }


            // read data.progress
            stringValueOfDataProgress = getRoot().getResources().getString(R.string.appointment_progress, dataProgress);
            // read data.handler.bookTime
            stringValueOfAppointmentTime3 = getRoot().getResources().getString(R.string.appointment_time, dataHandlerBookTime);
            // read data.handler.gender, data.handler.birthday
            stringValueOfPatientInfo4 = getRoot().getResources().getString(R.string.patient_info, dataHandlerGender, dataHandlerBirthday);
        }
        // The three formatted strings are built whether or not their arguments are null. This
        // second identical test keeps the view writes grouped after the reads.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setText(dataHandlerPatientName);
            this.mboundView2.setText(dataHandlerRelation);
            this.mboundView3.setText(stringValueOfPatientInfo4);
            this.mboundView4.setText(stringValueOfAppointmentTime3);
            this.mboundView5.setText(stringValueOfDataProgress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Registers no observed fields with the superclass and collects the six tagged views. It
     * clears their tags, ties this binding to the root, and marks everything dirty for the first
     * pass.
     */
    public IncludePatientDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than combined, because a single 0x4 bit already
                // makes executeBindings rewrite every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True whenever any bit is set, for example 0x2 right after setData, and false again once
     * executeBindings has run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 4 casts its argument to Appointment for setData, throwing ClassCastException on another
     * type. Id 17 is accepted and ignored, and other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (4 == variableId) {
                setData((com.elrivia.sun.entity.Appointment) variable);
            }
            else if (17 == variableId) {
                // position is accepted but not bound
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * No observable fields were registered in the constructor, so this has nothing to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static IncludePatientDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IncludePatientDetailBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Without a parent, the freshly inflated root is passed to bind, which must find this
        // layout's tag on it.
        return bind(inflater.inflate(R.layout.include_patient_detail, null, false), bindingComponent);
    }
    public static IncludePatientDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IncludePatientDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            android.databinding.DataBindingComponent bindingComponent) {
        // Here DataBindingUtil handles the inflation into the parent, and the optional attachment,
        // itself.
        return android.databinding.DataBindingUtil.<IncludePatientDetailBinding>inflate(inflater, R.layout.include_patient_detail, root, attachToRoot, bindingComponent);
    }
    public static IncludePatientDetailBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IncludePatientDetailBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the exact root tag of this layout is accepted; null or any other tag throws a
        // RuntimeException that includes the tag seen.
        if (!"layout/include_patient_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludePatientDetailBinding(bindingComponent, view);
    }
}
