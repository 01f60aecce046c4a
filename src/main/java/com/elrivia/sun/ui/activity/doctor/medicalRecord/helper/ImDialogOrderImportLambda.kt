/*
 * Receives the created order detail and imports that order into the stored copy and template, with
 * an empty list and the ORDER_All_TO_IMPORT_NOCOVER mode.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import com.elrivia.sun.entity.AppointmentOrderDetail

internal class ImDialogOrderImportLambda(private val copyId: Long, private val templateId: Long) : Function1<AppointmentOrderDetail, Unit> {

    override fun invoke(appointmentOrderDetail: AppointmentOrderDetail) {
        RdContinueHelper().orderImport(appointmentOrderDetail.id, copyId, templateId, ArrayList(), "ORDER_All_TO_IMPORT_NOCOVER")
    }

}
