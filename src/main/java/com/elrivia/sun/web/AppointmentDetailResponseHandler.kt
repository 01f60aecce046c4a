/*
 * An API callback that hides the loading indicator and, when an appointment order detail arrives,
 * opens AppointmentDetailActivity for it.
 */
package com.elrivia.sun.web

import android.content.Context
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.ui.activity.doctor.medicalRecord.activity.AppointmentDetailActivity
import io.ganguo.library.ui.LoadingHelper

class AppointmentDetailResponseHandler constructor(
    private val context: Context
) : SimpleApiCallback<AppointmentOrderDetail>() {
    override fun handleResponse(appointmentOrderDetail: AppointmentOrderDetail?) {
        // The loader is hidden before the null check, so it also disappears when the response body
        // is null.
        LoadingHelper.hideMaterLoading()
        if (appointmentOrderDetail != null) {
            val intent = AppointmentDetailActivity.makeIntent(
                context,
                appointmentOrderDetail,
                2, false)
            // A null detail opens nothing; context must be able to start an activity.
            context.startActivity(intent)
        }
    }
}
