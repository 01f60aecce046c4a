/*
 * Receives a check record and runs RecordCheckHelper2.checkScaleNext for that record's
 * appointment. It hands over two draft actions built from the same record and ids, and
 * checkScaleNext decides which one runs.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import android.content.Context
import com.elrivia.sun.entity.JBCheckRecord

internal class ImDialogContinueToFillPageLambda(private val context: Context, private val copyId: Long, private val templateId: Long, private val recordId: Long) : Function1<JBCheckRecord, Unit> {

    override fun invoke(jbCheckRecord: JBCheckRecord) {
        RecordCheckHelper2.checkScaleNext(context, jbCheckRecord.appointment_id,
                ImDialogHandleDraftAction(context, jbCheckRecord, copyId, templateId, recordId),
                ImDialogHandleDraftAltAction(context, jbCheckRecord, copyId, templateId, recordId), false)
    }

}
