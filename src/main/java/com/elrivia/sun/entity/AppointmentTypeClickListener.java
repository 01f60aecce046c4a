/*
 * Binds one click to a call that needs dialog, context, province and doctor data. The constructor
 * fixes eight values once, and each onClick passes them, in constructor order, plus the clicked
 * view, to updateFaceAddress on the held AppointmentTypeOpen$5.
 */
package com.elrivia.sun.entity;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.elrivia.sun.entity.doctor.DoctorBase;

// Forwards the click together with the captured state to AppointmentTypeOpen$5.
public final class AppointmentTypeClickListener implements View.OnClickListener {
    /**
     * Receiver of every click; if it is null, onClick throws NullPointerException.
     */
    public final AppointmentTypeOpen$5 appointmentTypeOpen;
    public final ProvinceClinic provinceClinic;
    public final boolean showFlag;
    public final ProvinceList provinceList;
    public final Dialog dialog;
    public final Context context;
    public final boolean closeFlag;
    public final DoctorBase doctorBase;

    public AppointmentTypeClickListener(AppointmentTypeOpen$5 appointmentTypeOpen, ProvinceClinic provinceClinic, boolean showFlag, ProvinceList provinceList, Dialog dialog, Context context, boolean closeFlag, DoctorBase doctorBase) {
        this.appointmentTypeOpen = appointmentTypeOpen;
        this.provinceClinic = provinceClinic;
        this.showFlag = showFlag;
        this.provinceList = provinceList;
        this.dialog = dialog;
        this.context = context;
        this.closeFlag = closeFlag;
        this.doctorBase = doctorBase;
    }

    @Override
    public final void onClick(View view) {
        // All fields are final, so each click passes the same captured values; only the view
        // argument differs between calls.
        appointmentTypeOpen.updateFaceAddress(provinceClinic, showFlag, provinceList, dialog, context, closeFlag, doctorBase, view);
    }
}
