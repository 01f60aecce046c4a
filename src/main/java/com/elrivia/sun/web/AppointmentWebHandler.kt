/*
 * Receives actions raised from web pages and routes each one to a native screen or event for
 * appointments and orders. handleMsg is the entry point: it rejects a null payload, matches the
 * action name and hands the JSON payload to a private helper. Helpers read ids with optLong, where
 * a missing or non-numeric value reads as 0, and most treat 0 as absent, log it and return without
 * navigating. handleMsg returns true for every known action, even when its helper bailed out, and
 * false for an unknown action.
 */
package com.elrivia.sun.web

import android.content.Context
import com.elrivia.sun.entity.AppointmentOrderList
import com.elrivia.sun.entity.handler.AppointmentHandler
import com.elrivia.sun.entity.handler.AppointmentOrderListHandler
import com.elrivia.sun.ui.activity.FlutterScaleActivity
import com.elrivia.sun.ui.activity.doctor.LogisticsInfoActivity
import com.elrivia.sun.util.JacksonUtils
import com.elrivia.sun.util.Utils
import com.selnotor.common.event.MessageEvent
import com.selnotor.common.log.ZyLog
import com.selnotor.util.AppUrls
import com.selnotor.util.DataReportHelper
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class AppointmentWebHandler : JsMessageHandler {
    /**
     * Opens the appointment question detail; isQuestionnaire is true for the questionnaire action
     * and false for the appointment time action.
     */
    private fun answerQuestion(context: Context, dataObject: JSONObject, isQuestionnaire: Boolean) {
        val id = dataObject.optLong("appointmentId")
        if (id == 0L) {
            ZyLog.e("answerQuestion empty id!")
            return
        }
        AppointmentHandler.questionDetailTabId(
            context,
            isQuestionnaire,
            id,
            false
        )
    }

    private fun fillRecord(context: Context, dataObject: JSONObject) {
        val id = dataObject.optLong("appointmentId")
        val currentPatientRecordId = dataObject.optLong("recordId")
        if (id == 0L) {
            ZyLog.e("fillRecord empty id!")
            return
        }
        // A missing record id is only logged; the call still goes ahead with recordId 0.
        if (currentPatientRecordId == 0L) {
            ZyLog.e("clickAppointmentRecord empty currentPatientRecordId!")
        }
        // Whether a chat screen is already open is passed through to the record detail call.
        val isHaveChat = Utils.checkIsHaveChatActivity()
        AppointmentHandler.questionRecordDetailTabId(
            context,
            false,
            id,
            currentPatientRecordId,
            isHaveChat
        )
    }

    private fun onClickLogisticsInfo(context: Context, dataObject: JSONObject) {
        val id = dataObject.optLong("appointmentId")
        if (id == 0L) {
            ZyLog.e("onClickLogisticsInfo empty id!")
            return
        }
        val orderIds = dataObject.optJSONArray("appointmentOrderIds")
        // An absent or empty id array ends here silently, with no log and no data report.
        if (orderIds == null || orderIds.length() == 0) {
            return
        }
        val list = ArrayList<String>()
        for (i in 0 until orderIds.length()) {
            val value = orderIds.optString(i)
            // optString yields an empty string for a missing entry, so blank and missing ids are
            // both dropped.
            if (value.isNullOrBlank().not()) {
                list.add(value)
            }
        }
        val intent = LogisticsInfoActivity.makeIntent(
            id,
            list,
            0.takeIf { list.size > 0 }?.let { list[it].toInt() } ?: 0
        )
        intent.setClass(context, LogisticsInfoActivity::class.java)
        context.startActivity(intent)
        DataReportHelper.dataReport(context, "Ac07")
    }

    private fun onClickOrder(context: Context, dataObject: JSONObject) {
        // The payload is re-serialized to a string and mapped onto AppointmentOrderList; when that
        // yields null, nothing happens.
        val appointmentOrderList = JacksonUtils.fromJson(
            dataObject.toString(),
            AppointmentOrderList::class.java
        )
        appointmentOrderList?.let {
            val handler = AppointmentOrderListHandler(it)
            handler.onClickOrder(context)
        }
    }

    private fun onClickScale(context: Context) {
        val map=HashMap<String,Any>()
        // Builds a route map naming ScalePage, then sets a fixed title extra on the resulting
        // intent.
        map["FRAGMENT_ROUTE"]="ScalePage"

        val intent= FlutterScaleActivity.makeIntentScale(context, map)
        intent.putExtra("ACTIVITY_TITLE","推荐量表")
        context.startActivity(intent)
    }
    private fun refreshOrderList(context: Context){
        // Notifies EventBus subscribers with the refresh key and no payload.
        EventBus.getDefault().post(MessageEvent("action_order_list_refresh", null))
    }

    override fun handleMsg(context: Context, action: String, dataObject: JSONObject?): Boolean {
        if (dataObject == null) return false
        when (action) {
            "selectGeneOrderDetail" -> {
                val orderId: Long = dataObject.optLong("order_id")
                CommonWebActivity.start(context, AppUrls.geneDoctorOrderDetailUrlHTML(orderId))
            }
            "clickAppointmentTime" -> {
                answerQuestion(context, dataObject, false)
            }
            "selectAppointment" -> {
                onClickOrder(context, dataObject)
            }
            "clickAppointmentQuestionnaire" -> {
                answerQuestion(context, dataObject, true)
            }
            "clickAppointmentRecord" -> {
                fillRecord(context, dataObject)
            }
            "clickAppointmentLogistics" -> {
                onClickLogisticsInfo(context, dataObject)
            }
            "clickAppointmentScale"->{
                onClickScale(context)
            }
            "refreshOrderList"->{
                refreshOrderList(context)
            }
            else -> return false
        }
        return true

    }


}
