/*
 * Starts the draft check for a record: it shows the loading view, then calls
 * RecordCheckHelper2.checkHavaDraft with two follow-ups, one showing the draft dialog and one
 * creating a prescription.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import android.content.Context
import io.ganguo.library.ui.LoadingHelper

internal class ImDialogLoadingLambda(private val context: Context, private val recordId: Long, private val copyId: Long, private val templateId: Long) : Function0<Unit> {

    override fun invoke() {
        // The loading view is only requested when none is showing already.
        if (!LoadingHelper.isShowing()) LoadingHelper.showSunLoading(context)
        RecordCheckHelper2.checkHavaDraft(context, recordId, 0,
                ImDialogDraftCheckedLambda(context, copyId, templateId, recordId),
                ImDialogPrescriptionLambda(recordId, copyId, templateId),
                false)
    }

}
