/*
 * Ignores the JBCheckRecord and calls the stored callback with hasDraft false; with a
 * DrugImportCallback, this leads to the non-draft branch of DrugImportDraftCallback.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import com.elrivia.sun.entity.JBCheckRecord
import com.elrivia.sun.immutables.Prescription

class PatientDrugImportCancelCallback(
    private val callback: (appointmentId: Long, hasDraft: Boolean, carList: MutableList<Prescription>) -> Unit,
    private val appointmentId: Long,
    private val carList: MutableList<Prescription>
) : (JBCheckRecord) -> Unit {
    override fun invoke(it: JBCheckRecord) {
        callback(
            appointmentId, false,
            carList
        )
    }
}
