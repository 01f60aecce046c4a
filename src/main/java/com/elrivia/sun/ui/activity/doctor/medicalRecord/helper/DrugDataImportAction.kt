/*
 * Deferred action that requests drug import data for the appointment with flag true, sending the
 * result to a DrugDataImportCallback that carries the same arguments.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

internal class DrugDataImportAction(
        private val appointmentId: Long,
        private val helper: RdContinueHelper,
        private val inType: String,
        private val importType: String?
) : () -> Unit {
    override fun invoke() {
        RdContinueHelper.getDrugImportData(appointmentId, true, DrugDataImportCallback(helper, appointmentId, inType, importType))
    }

}
