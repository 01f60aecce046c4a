/*
 * Receives the order created by ContinuedHelper.createPrescriptionOrder and opens its question
 * detail through AppointmentHandler using the new order id. On failure, the loading overlay is
 * hidden and any non-empty server message is toasted.
 */
package com.elrivia.sun.ui.activity.doctor.serPrescription.handle

import android.content.Context
import android.text.TextUtils
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.entity.handler.AppointmentHandler
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.util.ToastTips
import io.ganguo.library.ui.LoadingHelper

class PrescriptionOrderCallback(private val context: Context) : SimpleApiCallback<AppointmentOrderDetail?>() {

    override fun onFailureCode(code: Int, msg: String?) {
        super.onFailureCode(code, msg)
        LoadingHelper.hideMaterLoading()
        if (msg != null && !TextUtils.isEmpty(msg)) {
            ToastTips.show(msg)
        }
    }

    override fun handleResponse(response: AppointmentOrderDetail?) {
        // A null body leaves the current screen unchanged.
        if (response != null) {
            AppointmentHandler.questionDetailTabId(context, false, response.id, true, false)
        }
    }

}
