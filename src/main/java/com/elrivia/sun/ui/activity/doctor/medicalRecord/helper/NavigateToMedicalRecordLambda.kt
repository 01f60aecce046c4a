/*
 * Opens the medical record page for a received appointment order, using its id, the captured
 * context and the flag true.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import android.content.Context

import com.elrivia.sun.entity.AppointmentOrderDetail

internal class NavigateToMedicalRecordLambda(private val context: Context) : Function1<AppointmentOrderDetail, Unit> {
    override fun invoke(newAppoint: AppointmentOrderDetail) {
        MedicalRecordNavigator.toMedicalRecordPage(context, newAppoint.id, true)
    }
}
