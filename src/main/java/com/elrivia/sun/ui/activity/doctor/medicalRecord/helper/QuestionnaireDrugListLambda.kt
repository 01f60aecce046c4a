/*
 * Adapts a drug-list callback: passes the stored appointment id, true, and a mutable copy of the
 * received list to the held function, using a new empty list when the received list is null.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import com.elrivia.sun.immutables.Prescription

internal class QuestionnaireDrugListLambda(private val localPatientDrugCheckHavaDraftToShowDialog: (Long, Boolean, MutableList<Prescription>) -> Unit, private val appointmentId: Long) : Function1<List<Prescription>?, Unit> {

    override fun invoke(callBackDrugData: List<Prescription>?) {
        localPatientDrugCheckHavaDraftToShowDialog(appointmentId, true, callBackDrugData?.toMutableList() ?: mutableListOf())
    }

}
