/*
 * Routes web page actions to native screens for patient invites, chat sessions, gene results and
 * scale results. handleMsg returns false for a null payload or an unknown action and true
 * otherwise, including cases where it opened nothing because an id was missing.
 */
package com.elrivia.sun.web

import android.content.Context
import com.elrivia.sun.ui.activity.doctor.ChattingActivity
import com.selnotor.common.log.ZyLog
import com.selnotor.prescription.PrescriptionInviteActivity
import com.selnotor.util.AppUrls
import com.selnotor.util.DataReportHelper
import io.ganguo.library.util.UiThreadUtils
import org.json.JSONObject

class DetailNavigationWebHandler : JsMessageHandler{
    override fun handleMsg(context: Context, action: String, dataObject: JSONObject?): Boolean {
        if (dataObject == null) return false
        when (action) {
            "InvitePatient" -> {
                PrescriptionInviteActivity.start(context, 0, 1)
            }
            "toSessionDetail" -> {
                // The tid is read and checked inside the block handed to UiThreadUtils along with
                // 1500, so a blank tid just ends that block.
                UiThreadUtils.runOnUiThread({
                    val sessionId = dataObject.optString("tid")
                    if (sessionId.isNullOrBlank()) {
                        return@runOnUiThread
                    }

                    ChattingActivity.makeIntent(context, sessionId)
                }, 1500)

            }
            "toGeneDetail" -> {
                val appointmentId = dataObject.optLong("appointmentId")
                val orderId = dataObject.optLong("orderId")
                val status = dataObject.optString("status", "")
                var tab = dataObject.optInt("tab", -1)
                // With no tab in the payload, status picks it: FINISH gives tab 1, anything else,
                // including an empty status, gives tab 0.
                if (tab == -1) tab = if (status == "FINISH") 1 else 0
                // Both ids absent or non-positive: the case is logged and still reported as
                // handled.
                if (appointmentId <= 0 && orderId <= 0) {
                    ZyLog.e("toGeneDetail id is 0！$appointmentId, $orderId")
                    return true
                }
                // The appointment id wins when both ids are set, and only this path sends the Ac11
                // report.
                if (appointmentId > 0) {
                    val url = AppUrls.showGeneResultDetailUrl(null, appointmentId, tab);
                    CommonWebActivity.start(context, url);
                    DataReportHelper.dataReport(context, "Ac11");
                    return true
                }
                if (orderId > 0) {
                    CommonWebActivity.start(
                        context,
                        AppUrls.showGeneResultDetailUrl(orderId, null, tab)
                    );
                    return true
                }
            }
            "toScaleDetail" -> {
                val scaleId = dataObject.optLong("scaleId", 0L)
                // A missing or non-positive scaleId is consumed without opening anything.
                if (scaleId <= 0) return true
                val scaleName: String = dataObject.optString("scaleName", "")
                ScaleTestResultWebViewActivity.start(context, scaleId, scaleName)
            }
            else -> return false
        }
        return true

    }
}
