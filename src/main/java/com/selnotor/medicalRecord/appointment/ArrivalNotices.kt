/*
 * Sends an arrival notice or a family arrival notice for an appointment. Each shows a loading
 * indicator before the request, and its callback hides the indicator when the reply comes.
 */
package com.selnotor.medicalRecord.appointment

import android.content.Context
import com.elrivia.sun.module.AppointmentModule
import com.elrivia.sun.network.ApiClient
import io.ganguo.library.ui.LoadingHelper

class ArrivalNotices {

    companion object {

        @JvmStatic
        fun arrivalNotice(context: Context, appointmentId: Long) {
            val api = ApiClient.of(AppointmentModule::class.java)
            LoadingHelper.showSunLoading(context)
            api.arrivalNotice(appointmentId).enqueue(ArrivalCallback())
        }

        @JvmStatic
        fun familyArrivalNotice(context: Context, appointmentId: Long) {
            val api = ApiClient.of(AppointmentModule::class.java)
            LoadingHelper.showSunLoading(context)
            // Same order as arrivalNotice, but the reply goes to FamilyArrivalCallback.
            api.familyArrivalNotice(appointmentId).enqueue(FamilyArrivalCallback())
        }
    }
}
