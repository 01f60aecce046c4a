/*
 * Forwards to EntryHandleHelper.hasDrugDraftHandle with the stored context, check record, copy,
 * template and record ids. The appointment id comes from the record's appointment_id field, and a
 * new empty ArrayList is passed as the list argument.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import android.content.Context
import com.elrivia.sun.entity.JBCheckRecord

import java.util.ArrayList

internal class ImDialogHandleDraftAction(

    private val context: Context,
    private val jb: JBCheckRecord,

    private val copyId: Long,
    private val templateId: Long,
    private val recordId: Long,

    ) : () -> Unit {

    override fun invoke() {
        EntryHandleHelper.hasDrugDraftHandle(
            context,
            jb,
            jb.appointment_id,
            copyId,
            templateId,
            ArrayList(),
            recordId
        )
    }
}
