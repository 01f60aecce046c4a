/*
 * Shows the loading view if needed, then creates a prescription for the record. The resulting
 * order detail goes to NewPrescriptionDetailLambda, which hides the loading view again.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import android.content.Context
import io.ganguo.library.ui.LoadingHelper

internal class NewPrescriptionLoadingLambda(private val context: Context, private val recordId: Long) : Function0<Unit> {

    override fun invoke() {
        if (!LoadingHelper.isShowing()) LoadingHelper.showSunLoading(context)
        RecordCheckHelper2.createPrescription(recordId, NewPrescriptionDetailLambda(context, recordId))
    }

}
