/*
 * Ignores the check record and creates a prescription for the record id, then passes the resulting
 * order detail to ImDialogOrderImportLambda.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import com.elrivia.sun.entity.JBCheckRecord

internal class ImDialogPrescriptionLambda(private val recordId: Long, private val copyId: Long, private val templateId: Long) : (JBCheckRecord) -> Unit {

    override fun invoke(it: JBCheckRecord) {
        RecordCheckHelper2.createPrescription(recordId, ImDialogOrderImportLambda(copyId, templateId))
    }
}
