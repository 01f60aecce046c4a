/*
 * Deferred action that requests drug import data for the appointment with flag true, sending the
 * result through QuestionnaireDrugImportCallback to the given callback.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import com.elrivia.sun.immutables.Prescription

internal class QuestionnaireDrugImportAction(
    private val appointmentId: Long,
    private val unit: (Boolean, MutableList<Prescription>) -> Unit,
) : () -> Unit {
    override fun invoke() {
        RdContinueHelper.getDrugImportData(
            appointmentId, true,
            QuestionnaireDrugImportCallback(unit)
        )
    }
}
