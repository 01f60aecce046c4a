/*
 * Ignores the JBCheckRecord it receives. It passes the stored context, appointment id,
 * prescription list and from value to EntryHandleHelper.patientDrugCheckHavaDraftToShowDialog, so
 * only values fixed at construction matter.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import android.content.Context
import com.elrivia.sun.entity.JBCheckRecord
import com.elrivia.sun.immutables.Prescription

internal class ContinuePatientDrugToFillPageJbCallback(
    private val context: Context,
    private val appointmentId: Long,
    private val carList: List<Prescription>,
    private val from: Int
) : (JBCheckRecord) -> Unit {

    override fun invoke(jb: JBCheckRecord) {
        EntryHandleHelper.patientDrugCheckHavaDraftToShowDialog(
            context,
            appointmentId,
            carList,
            from
        )
    }
}
