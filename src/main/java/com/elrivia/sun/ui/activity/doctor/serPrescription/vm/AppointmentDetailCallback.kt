/*
 * Adapts an appointment-detail request to a plain Kotlin callback, hiding the loading indicator
 * before passing on the response, which may be null.
 */
package com.elrivia.sun.ui.activity.doctor.serPrescription.vm

import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.net.callback.SimpleApiCallback
import io.ganguo.library.ui.LoadingHelper

class AppointmentDetailCallback(private val callback: (AppointmentOrderDetail?) -> Unit) : SimpleApiCallback<AppointmentOrderDetail?>() {
    override fun handleResponse(response: AppointmentOrderDetail?) {
        LoadingHelper.hideMaterLoading()
        callback(response)
    }
}
