/*
 * Ignores its JBCheckRecord argument and hands the stored appointment id, prescription list and
 * from value to EntryHandleHelper.selectDrugToFillPage.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import com.elrivia.sun.entity.JBCheckRecord
import com.elrivia.sun.immutables.Prescription

internal class ContinuePatientDrugToFillPageSelectCallback(
    private val appointmentId: Long,
    private val carList: List<Prescription>,
    private val from: Int
) : (JBCheckRecord) -> Unit {

    override fun invoke(it: JBCheckRecord) {
        EntryHandleHelper.selectDrugToFillPage(appointmentId, carList, from)
    }
}
