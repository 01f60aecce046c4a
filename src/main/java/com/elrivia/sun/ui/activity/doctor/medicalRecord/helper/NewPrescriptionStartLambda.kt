/*
 * Start action passed to checkScaleNext: hides the loading view if it is showing, then opens
 * SelectDrugActivity with the check record's appointment id and the record id.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import android.content.Context
import com.elrivia.sun.entity.JBCheckRecord
import com.selnotor.medication.SelectDrugActivity
import io.ganguo.library.ui.LoadingHelper

internal class NewPrescriptionStartLambda(private val context: Context, private val record: JBCheckRecord, private val recordId: Long) : Function0<Unit> {

    override fun invoke() {
        if (LoadingHelper.isShowing()) LoadingHelper.hideMaterLoading()
        SelectDrugActivity.start(context, record.appointment_id, recordId)
    }

}
