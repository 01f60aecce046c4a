/*
 * Ignores the check record it receives and has EntryHandleHelper show the draft dialog for the
 * stored copy, template and record ids, with 0 first.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import android.content.Context
import com.elrivia.sun.entity.JBCheckRecord

internal class ImDialogDraftCheckedLambda(private val context: Context, private val copyId: Long, private val templateId: Long, private val recordId: Long) : Function1<JBCheckRecord, Unit> {

    override fun invoke(jbCheckRecord: JBCheckRecord) {
        EntryHandleHelper.checkHavaDraftToShowDialog(context, 0, copyId, templateId, recordId)
    }

}
