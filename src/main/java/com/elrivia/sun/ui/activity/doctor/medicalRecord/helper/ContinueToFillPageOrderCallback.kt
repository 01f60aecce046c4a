/*
 * Ignores its JBCheckRecord. It asks the given RdContinueHelper to import the order for the stored
 * appointment, copy and template ids and the prescription list, always in
 * "ORDER_All_TO_IMPORT_COVER" mode.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import com.elrivia.sun.entity.JBCheckRecord
import com.elrivia.sun.immutables.Prescription

internal class ContinueToFillPageOrderCallback(
    private val rdContinueHelper: RdContinueHelper,
    private val appointmentId: Long,
    private val copyId: Long,
    private val templateId: Long,
    private val carList: List<Prescription>
) : (JBCheckRecord) -> Unit {

    override fun invoke(it: JBCheckRecord) {
        rdContinueHelper.orderImport(
            appointmentId,
            copyId,
            templateId,
            carList,
            "ORDER_All_TO_IMPORT_COVER"
        )
    }
}
