/*
 * Callback for one history order detail request: it calls LoadingHelper.hideMaterLoading, then
 * passes the response, which may be null, together with the list position and both flags, to
 * AppointmentHandler.showHistoryDetail.
 */
package com.elrivia.sun.ui.activity.doctor.serPrescription.vm

import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.entity.handler.AppointmentHandler
import com.elrivia.sun.net.callback.SimpleApiCallback
import io.ganguo.library.ui.LoadingHelper

//显示历史药单详情
class HistoryDetailCallback(private val position: Int, private val onlyRead: Boolean, private val hasPrescription: Boolean) : SimpleApiCallback<AppointmentOrderDetail>() {
    override fun handleResponse(response: AppointmentOrderDetail?) {
        LoadingHelper.hideMaterLoading()
        AppointmentHandler.showHistoryDetail(position, response, onlyRead, hasPrescription)
    }
}
