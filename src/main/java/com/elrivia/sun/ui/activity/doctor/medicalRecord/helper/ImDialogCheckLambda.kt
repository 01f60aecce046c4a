/*
 * Receives a check record and asks RecordCheckHelper2 whether its prescription can change. It
 * passes along an ImDialogLoadingLambda built from the same record, copy and template ids as the
 * next step.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import android.content.Context
import com.elrivia.sun.entity.JBCheckRecord

internal class ImDialogCheckLambda(private val context: Context, private val recordId: Long, private val copyId: Long, private val templateId: Long) : Function1<JBCheckRecord, Unit> {

    override fun invoke(jb: JBCheckRecord) {
        RecordCheckHelper2.checkHasCanChangePrescription(context, jb, true, false, false,
                ImDialogLoadingLambda(context, recordId, copyId, templateId), true)
    }

}
