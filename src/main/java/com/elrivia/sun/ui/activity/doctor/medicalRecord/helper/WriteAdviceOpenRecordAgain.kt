/*
 * Same as WriteAdviceOpenRecord: opens the medical record page for the stored appointment id,
 * passing true.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import android.content.Context

class WriteAdviceOpenRecordAgain(
    private val context: Context,
    private val appointmentId: Long
) : () -> Unit {
    override fun invoke() {
        MedicalRecordNavigator.toMedicalRecordPage(context, appointmentId, true)
    }
}
