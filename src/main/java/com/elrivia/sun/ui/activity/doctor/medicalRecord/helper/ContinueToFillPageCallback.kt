/*
 * Ignores the JBCheckRecord it receives. It calls EntryHandleHelper.checkHavaDraftToShowDialog
 * with the stored context and the appointment, copy, template and record ids, in constructor
 * order.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import android.content.Context
import com.elrivia.sun.entity.JBCheckRecord

internal class ContinueToFillPageCallback(
    private val context: Context,
    private val appointmentId: Long,
    private val copyId: Long,
    private val templateId: Long,
    private val recordId: Long
) : (JBCheckRecord) -> Unit {

    override fun invoke(jb: JBCheckRecord) {
        EntryHandleHelper.checkHavaDraftToShowDialog(
            context,
            appointmentId,
            copyId,
            templateId,
            recordId
        )
    }
}
