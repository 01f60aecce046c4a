/*
 * On a check result, asks EntryHandleHelper.patientDrugCheckHavaDraftToShowDialog to handle the
 * patient drug list, wrapping the given callback and appointment id in a
 * QuestionnaireDrugListLambda.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import android.content.Context
import com.elrivia.sun.entity.JBCheckRecord
import com.elrivia.sun.immutables.Prescription

class PatientDrugImportCheckCallback(
    private val context: Context,
    private val appointmentId: Long,
    private val carList: MutableList<Prescription>,
    private val localPatientDrugCheckHavaDraftToShowDialog: (appointmentId: Long, hasDraft: Boolean, carList: MutableList<Prescription>) -> Unit
) : (JBCheckRecord) -> Unit {
    /**
     * The JBCheckRecord argument is not read; only the stored context, id and list are passed on.
     */
    override fun invoke(jb: JBCheckRecord) {
        EntryHandleHelper.patientDrugCheckHavaDraftToShowDialog(
            context,
            appointmentId,
            carList,
            0,
            QuestionnaireDrugListLambda(
                localPatientDrugCheckHavaDraftToShowDialog,
                appointmentId
            )
        )
    }
}
