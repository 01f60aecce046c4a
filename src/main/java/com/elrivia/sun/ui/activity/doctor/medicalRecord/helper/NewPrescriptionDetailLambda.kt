/*
 * Final step of the new-prescription chain: takes the created order detail, hides the loading view
 * if it is shown, and opens SelectDrugActivity.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import android.content.Context
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.selnotor.medication.SelectDrugActivity
import io.ganguo.library.ui.LoadingHelper

internal class NewPrescriptionDetailLambda(private val context: Context, private val recordId: Long) : Function1<AppointmentOrderDetail, Unit> {

    override fun invoke(appointmentOrderDetail: AppointmentOrderDetail) {
        if (LoadingHelper.isShowing()) LoadingHelper.hideMaterLoading()
        // The order detail's id fills the slot where the start lambdas pass the check record's
        // appointment id.
        SelectDrugActivity.start(context, appointmentOrderDetail.id, recordId)
    }

}
