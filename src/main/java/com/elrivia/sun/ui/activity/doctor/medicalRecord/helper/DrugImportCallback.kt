/*
 * Forwards a patient drug import to RdContinueHelper.questionnairePatientDrugDataImport, attaching
 * the two import flags held here and a DrugImportDraftCallback.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import android.content.Context
import com.elrivia.sun.immutables.Prescription

class DrugImportCallback(
    private val hasImportCustomDrugData: Boolean,
    private val importDrugOrder: Boolean,
    private val context: Context,
    private val baseUnit: () -> Unit
) : (Long, Boolean, MutableList<Prescription>) -> Unit {
    override fun invoke(
        appointmentId: Long,
        changed: Boolean,
        carData: MutableList<Prescription>
    ) {
        // The changed argument becomes DrugImportDraftCallback's havaDraft, which picks that
        // callback's draft or non-draft branch.
        RdContinueHelper.questionnairePatientDrugDataImport(appointmentId,
            hasImportCustomDrugData,
            importDrugOrder,
            carData,
            DrugImportDraftCallback(
                context, changed, baseUnit
            )
        )
    }
}
