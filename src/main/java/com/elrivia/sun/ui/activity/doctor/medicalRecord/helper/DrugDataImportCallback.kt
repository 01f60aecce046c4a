/*
 * Receives the imported prescriptions, sets mIsDoctorImportPatientQuestionDrug on each one, and
 * passes them to the helper's drugDataImportToNext with a final true flag.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import com.elrivia.sun.immutables.Prescription

internal class DrugDataImportCallback(
        private val helper: RdContinueHelper,
        private val appointmentId: Long,
        private val inType: String,
        private val importType: String?
) : (List<Prescription>?) -> Unit {
    override fun invoke(response: List<Prescription>?) {
        response?.forEach {
            it.mIsDoctorImportPatientQuestionDrug = true
        }

        // A null response is passed on as an empty list.
        helper.drugDataImportToNext(appointmentId, inType, response ?: mutableListOf(), importType, true)
    }
}
