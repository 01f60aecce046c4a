/*
 * Finishes a patient drug import. With havaDraft set, it passes the returned drugs on to a draft
 * next step; otherwise it posts the import result as an event. In both paths the loading dialog is
 * hidden before baseUnit runs.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import android.content.Context
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.event.ActionEvent
import com.elrivia.sun.immutables.Prescription
import com.elrivia.sun.ui.activity.doctor.medicalRecord.activity.AppointmentDetailActivity
import io.ganguo.library.core.event.EventBus
import io.ganguo.library.ui.LoadingHelper

class DrugImportDraftCallback(
    private val context: Context,
    private val havaDraft: Boolean,
    private val baseUnit: () -> Unit
) : (Boolean, List<Prescription>?) -> Unit {
    override fun invoke(
        imported: Boolean,
        callBackDrugData2: List<Prescription>?
    ) {
        val rdContinueHelper =
            RdContinueHelper()
        // evHashCode is set only for an AppointmentDetailActivity context; for any other context
        // it keeps the helper's own value.
        if (context is AppointmentDetailActivity) {
            rdContinueHelper.evHashCode = context.hashCode()
        }
        if (havaDraft) {
            rdContinueHelper.drugDataImportToNormalNextStepWithAppointment(
                AppointmentOrderDetail(), "QuestionnairePatientImportDrugToFill",
                callBackDrugData2 ?: emptyList()
            ) { HideLoadingThenCallback(baseUnit)() }
        } else {
            LoadingHelper.hideMaterLoading()
            // The event payload is "1" when imported is true and "0" otherwise.
            EventBus.post(
                ActionEvent(
                    rdContinueHelper.evHashCode,
                    "importPatientDrug",
                    if (imported) "1" else "0"
                )
            )
            baseUnit()
        }
    }
}
