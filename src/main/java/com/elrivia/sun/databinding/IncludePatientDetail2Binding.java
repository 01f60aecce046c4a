/*
 * Binds an Appointment to a LinearLayout holding five text views: the patient name, the relation,
 * a gender-and-birthday line, the booking time and the progress. setData or invalidateAll sets a
 * bit in mDirtyFlags and asks for a rebind. Later, executeBindings takes and clears those bits
 * under the object lock, reads the appointment and its handler, formats three values through
 * string resources and writes all five texts. The static inflate and bind factories build the
 * binding, and bind rejects any root view whose tag does not belong to this layout.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.Appointment;

public class IncludePatientDetail2Binding extends android.databinding.ViewDataBinding  {

    /**
     * Both tables are null, so mapBindings fills the views array only from views carrying binding
     * tags.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN is slot N of the array filled in the constructor, and only executeBindings
     * writes to these views.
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
     * The field is stored before the lock is taken. Bit 0x2 is then set under the lock, so a
     * concurrent executeBindings cannot clear it unseen. The views update on the scheduled rebind,
     * not during this call.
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
        // Copying and clearing the flags in one locked step means a change arriving while views
        // are written sets a fresh bit and causes another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataHandlerBookTime = null;
        // mData is read once into a local, so every text comes from the same appointment even if
        // setData runs during the pass.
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

        // setData contributes bit 0x2 and invalidateAll contributes 0x4, and either one recomputes
        // everything. For example, after setData alone the flags are 0x2, and 0x2 & 0x6 = 0x2, so
        // the branch runs; the initial all-ones value passes as well.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null appointment leaves the handler and progress null, and a null handler leaves
            // all five handler fields null, so no getter is ever called on null.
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
        // The three getString calls above run even when their arguments are null, so the time,
        // progress and patient-info views still get formatted resource text. This branch repeats
        // the test only to keep view writes apart from value reads.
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
     * Passes 0 observed fields to the superclass and collects the six tagged views. It clears the
     * tags that were used to find them, attaches this binding to the root, and marks everything
     * dirty so the first pass fills every view.
     */
    public IncludePatientDetail2Binding(android.databinding.DataBindingComponent bindingComponent, View root) {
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
                // Assigning instead of OR-ing is enough here, because executeBindings treats 0x4
                // like 0x2, and it also replaces the initial all-ones value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Stays true from any setData or invalidateAll until executeBindings resets the flags to 0.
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
     * Variable id 4 goes to setData, where the cast throws ClassCastException for anything but an
     * Appointment. Id 17 reports success without storing anything, and any other id returns false.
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
     * The constructor registered no observable fields, so no field change can ever require a
     * rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static IncludePatientDetail2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IncludePatientDetail2Binding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // With no parent, the inflated root goes straight to bind, so it must carry this layout's
        // root tag.
        return bind(inflater.inflate(R.layout.include_patient_detail2, null, false), bindingComponent);
    }
    public static IncludePatientDetail2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IncludePatientDetail2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            android.databinding.DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil does the inflation and any attachment and returns the
        // binding it builds for this layout.
        return android.databinding.DataBindingUtil.<IncludePatientDetail2Binding>inflate(inflater, R.layout.include_patient_detail2, root, attachToRoot, bindingComponent);
    }
    public static IncludePatientDetail2Binding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IncludePatientDetail2Binding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag must match exactly. A null tag or one from another layout throws a
        // RuntimeException naming the tag, before any view is cast into these fields.
        if (!"layout/include_patient_detail2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludePatientDetail2Binding(bindingComponent, view);
    }
}
