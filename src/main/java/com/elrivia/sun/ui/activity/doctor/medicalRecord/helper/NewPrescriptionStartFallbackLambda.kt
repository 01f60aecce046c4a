/*
 * Fallback passed to checkScaleNext: hides any loading view and opens SelectDrugActivity for the
 * record's appointment. Its body matches NewPrescriptionStartLambda's, so either branch leads to
 * drug selection.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import android.content.Context
import com.elrivia.sun.entity.JBCheckRecord
import com.selnotor.medication.SelectDrugActivity
import io.ganguo.library.ui.LoadingHelper

internal class NewPrescriptionStartFallbackLambda(private val context: Context, private val record: JBCheckRecord, private val recordId: Long) : Function0<Unit> {

    override fun invoke() {
        if (LoadingHelper.isShowing()) LoadingHelper.hideMaterLoading()
        SelectDrugActivity.start(context, record.appointment_id, recordId)
    }

}
