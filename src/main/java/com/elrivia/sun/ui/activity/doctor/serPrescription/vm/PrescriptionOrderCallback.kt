/*
 * Receives the order created by HistoryViewModel.creatPrescriptionOrder and opens the next page
 * with that order's id.
 */
package com.elrivia.sun.ui.activity.doctor.serPrescription.vm

import android.content.Context
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.entity.JBCheckRecord
import com.elrivia.sun.entity.SeTempInfo
import com.elrivia.sun.entity.handler.AppointmentHandler
import com.elrivia.sun.net.callback.SimpleApiCallback
import io.ganguo.library.ui.LoadingHelper

class PrescriptionOrderCallback(private val tempInfo: SeTempInfo?, private val context: Context, private val jbCheckRecord: JBCheckRecord?) : SimpleApiCallback<AppointmentOrderDetail>() {
    override fun handleResponse(response: AppointmentOrderDetail?) {
        LoadingHelper.hideMaterLoading()
        response?.let {
            // Without a template, the question detail tab opens for the new order. With a
            // template, the continuation input page also gets the template and the check record
            // given at construction, which may be null.
            if (tempInfo == null) {
                AppointmentHandler.questionDetailTabId(context, false, it.id, true)
            } else {
                AppointmentHandler.continuationInputPage(context, it.id, true, tempInfo, jbCheckRecord)
            }
        }
    }
}
