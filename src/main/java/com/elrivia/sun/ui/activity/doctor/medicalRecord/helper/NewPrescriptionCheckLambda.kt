/*
 * Receives a check record and runs the scale check for the stored appointment id rather than the
 * record's own. It supplies a start lambda and a fallback lambda, both of which open drug
 * selection.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import android.content.Context
import com.elrivia.sun.entity.JBCheckRecord

internal class NewPrescriptionCheckLambda(private val context: Context, private val appointmentId: Long, private val recordId: Long) : Function1<JBCheckRecord, Unit> {

    override fun invoke(jb: JBCheckRecord) {
        RecordCheckHelper2.checkScaleNext(context, appointmentId,
                NewPrescriptionStartLambda(context, jb, recordId), NewPrescriptionStartFallbackLambda(context, jb, recordId), false)
    }

}
