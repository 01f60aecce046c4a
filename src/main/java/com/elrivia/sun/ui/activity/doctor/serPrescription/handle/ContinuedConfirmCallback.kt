/*
 * Continues the repeat-purchase flow after a prescription is created for a check record that has
 * no in-service appointment: the new order's id, the copy and template ids and the original check
 * record go to ContinuedHelper.toContinuedConfirmPage.
 */
package com.elrivia.sun.ui.activity.doctor.serPrescription.handle

import android.content.Context
import android.text.TextUtils
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.entity.JBCheckRecord
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.util.ToastTips
import io.ganguo.library.ui.LoadingHelper

class ContinuedConfirmCallback(private val helper: ContinuedHelper, private val context: Context, private val copyId: Long, private val templateId: Long, private val response: JBCheckRecord) : SimpleApiCallback<AppointmentOrderDetail?>() {

    override fun onFailureCode(code: Int, msg: String?) {
        super.onFailureCode(code, msg)
        LoadingHelper.hideMaterLoading()
        if (msg != null && !TextUtils.isEmpty(msg)) {
            ToastTips.show(msg)
        }
    }

    override fun handleResponse(response: AppointmentOrderDetail?) {
        if (response != null) {
            // The qualified this is needed because the parameter named response shadows the stored
            // check record.
            helper.toContinuedConfirmPage(context, response.id, copyId, templateId, this@ContinuedConfirmCallback.response)
        }
    }

}
