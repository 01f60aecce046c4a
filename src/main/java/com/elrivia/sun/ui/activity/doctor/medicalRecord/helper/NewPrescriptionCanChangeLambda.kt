/*
 * Receives a check record and asks RecordCheckHelper2 whether its prescription can change. It
 * hands over NewPrescriptionLoadingLambda, which creates the prescription, as the next step.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import android.content.Context
import com.elrivia.sun.entity.JBCheckRecord

internal class NewPrescriptionCanChangeLambda(private val context: Context, private val recordId: Long) : Function1<JBCheckRecord, Unit> {

    override fun invoke(jbCheckRecord: JBCheckRecord) {
        RecordCheckHelper2.checkHasCanChangePrescription(context, jbCheckRecord, true, false, true,
                NewPrescriptionLoadingLambda(context, recordId))
    }

}
