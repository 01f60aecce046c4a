/*
 * Binds an Appointment to a LinearLayout of five text views, showing the patient name, the
 * relation, a gender-and-birthday line, the booking time and the progress. Here the relation is
 * read from the appointment itself, while the other raw values come from its handler. setData and
 * invalidateAll only record dirty bits and request a rebind, and executeBindings then takes and
 * clears those bits, reads the values and writes every text. The inflate and bind factories build
 * the binding, and bind demands this layout's root tag.
 */
package com.elrivia.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrivia.sun.R;
import com.elrivia.sun.entity.Appointment;

public class IncludePatientDetail3Binding extends android.databinding.ViewDataBinding  {

    /**
     * With no included layouts and no id table, mapBindings locates every view through its binding
     * tag.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot N of the constructor's array becomes mboundViewN, and executeBindings is the only
     * writer of these views.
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
     * The field is assigned first. Bit 0x2 is then OR-ed in under the lock so it survives a pass
     * that is clearing the flags at the same moment. The views change only when the requested
     * rebind runs.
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
        // Taking and zeroing the flags together means any setData during this pass leaves a new
        // bit, which triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataHandlerBookTime = null;
        // A single read of mData keeps all five texts consistent with one appointment.
        com.elrivia.sun.entity.Appointment data = mData;
        java.lang.String dataHandlerBirthday = null;
        java.lang.String stringValueOfDataProgress = null;
        java.lang.String stringValueOfAppointmentTime3 = null;
        java.lang.String dataHandlerGender = null;
        com.elrivia.sun.entity.handler.AppointmentHandler dataHandler = null;
        java.lang.String dataHandlerPatientName = null;
        java.lang.String stringValueOfPatientInfo4 = null;
        java.lang.String dataRelation = null;
        java.lang.String dataProgress = null;

        // Bits 0x2 from setData and 0x4 from invalidateAll both pass this test. Example:
        // invalidateAll leaves 0x4, and 0x4 & 0x6 = 0x4, so every value is recomputed.
        if ((dirtyFlags & 0x6L) != 0) {
            // When the appointment is null, the handler, progress and relation all stay null. When
            // only the handler is null, the name, time, gender and birthday stay null but the
            // relation is still read from the appointment.
            if (data != null) {
                // read data.handler
                dataHandler = data.getHandler();
                // read data.progress
                dataProgress = data.getProgress();
                // read data.relation
                dataRelation = data.getRelation();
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
            }


            // read data.progress
            stringValueOfDataProgress = getRoot().getResources().getString(R.string.appointment_progress, dataProgress);
            // read data.handler.bookTime
            stringValueOfAppointmentTime3 = getRoot().getResources().getString(R.string.appointment_time, dataHandlerBookTime);
            // read data.handler.gender, data.handler.birthday
            stringValueOfPatientInfo4 = getRoot().getResources().getString(R.string.patient_info, dataHandlerGender, dataHandlerBirthday);
        }
        // The resource formats above are applied even to null values, so three views always get
        // formatted text in this branch. The repeated test separates computing the values from
        // writing the views.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setText(dataHandlerPatientName);
            this.mboundView2.setText(dataRelation);
            this.mboundView3.setText(stringValueOfPatientInfo4);
            this.mboundView4.setText(stringValueOfAppointmentTime3);
            this.mboundView5.setText(stringValueOfDataProgress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Calls the superclass with no observed fields and fills the six view slots from tagged views.
     * It clears those tags, stores this binding on the root, and calls invalidateAll so the first
     * pass writes every view.
     */
    public IncludePatientDetail3Binding(android.databinding.DataBindingComponent bindingComponent, View root) {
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
                // A plain assignment of 0x4 is enough, because executeBindings recomputes
                // everything for either bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true from the first setData or invalidateAll until the next executeBindings sets the
     * flags back to 0.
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
     * Id 4 is cast to Appointment and passed to setData, so a wrong type throws
     * ClassCastException. Id 17 is accepted with no effect, and any other id yields false.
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
     * With zero observed fields registered, there is never a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static IncludePatientDetail3Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IncludePatientDetail3Binding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The parentless inflate hands the new root directly to bind, so the tag check there
        // applies.
        return bind(inflater.inflate(R.layout.include_patient_detail3, null, false), bindingComponent);
    }
    public static IncludePatientDetail3Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IncludePatientDetail3Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the given parent, attaching only if asked, and creates the
        // binding for this layout.
        return android.databinding.DataBindingUtil.<IncludePatientDetail3Binding>inflate(inflater, R.layout.include_patient_detail3, root, attachToRoot, bindingComponent);
    }
    public static IncludePatientDetail3Binding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IncludePatientDetail3Binding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Anything but the exact root tag of this layout, including null, throws a
        // RuntimeException that names the tag it found.
        if (!"layout/include_patient_detail3_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludePatientDetail3Binding(bindingComponent, view);
    }
}
