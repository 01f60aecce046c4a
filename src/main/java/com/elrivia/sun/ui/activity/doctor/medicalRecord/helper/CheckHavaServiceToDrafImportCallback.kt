/*
 * Puts the looked-up order's id into the given map under "appointment_id", if a map exists. It
 * then starts RdContinueHelper's draft order import for that id and the copy id in
 * "ORDER_All_TO_IMPORT_COVER" mode, wrapping the optional callback in DraftImportServiceAction.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import com.elrivia.sun.entity.AppointmentOrderDetail

import java.util.HashMap

internal class CheckHavaServiceToDrafImportCallback(
    private val map: HashMap<String, Any>?,
    private val copyId: Long,
    private val unit: (() -> Unit)?
) : (AppointmentOrderDetail) -> Unit {

    override fun invoke(appointmentOrderDetail: AppointmentOrderDetail) {
        map?.apply { put("appointment_id", appointmentOrderDetail.id) }
        RdContinueHelper().havaDrafOrderImport(
            appointmentOrderDetail.id,
            copyId,
            map,
            "ORDER_All_TO_IMPORT_COVER",
            DraftImportServiceAction(unit)
        )
    }
}
