/*
 * Turns web-page messages about private doctors into native screens. Buying opens the confirm-buy
 * screen directly, while paying and medicine booking first fetch the order detail and then open
 * the pay dialog or the questionnaire editor. handleMsg returns true only for the three known
 * actions with a non-null payload, and false otherwise. Each fetch callback looks up the
 * foreground FragmentActivity at that moment and quietly stops if there is none.
 */
package com.selnotor.personalDoctor

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.base.net.ApiRequestManager
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.ui.activity.patient.EditQuestionActivity
import com.elrivia.sun.util.StringUtil
import com.elrivia.sun.web.JsMessageHandler
import com.selnotor.common.manager.AppStateManager
import com.selnotor.pay.PayDialog
import io.ganguo.library.ui.LoadingHelper
import org.json.JSONObject

class PersonalDoctorJsHandler : JsMessageHandler {
    override fun handleMsg(context: Context, action: String, dataObject: JSONObject?): Boolean {
        dataObject ?: return false
        when (action) {
            "privateDoctorBuy" -> {
                //购买私人医生
                val doctorId = dataObject.optLong("doctor_id")
                // record_id falls back to 0 when absent, and optLong also yields 0 for a missing
                // doctor_id.
                val recordId = dataObject.optLong("record_id", 0L)
                ConfirmBuyActivity.start(context, doctorId, recordId)
            }
            "privateDoctorPay" -> {
                //支付医生费用
                val idCard = dataObject.optString("id_card")
                // optString returns an empty string for a missing key, so neither value reaching
                // showPayDialog is null.
                val invoiceName = dataObject.optString("invoice_name")
                val orderId = dataObject.optString("order_id")
                showPayDialog(context, orderId, invoiceName, idCard)
            }
            "privateDoctorUse" -> {
                //使用私人医生
                appointment(context, dataObject)
            }
            else -> return false
        }
        return true
    }

    /**
     * 预约私人医生
     */
    private fun appointment(context: Context, dataObject: JSONObject) {
        val type = dataObject.optString("appointment_type")
        // Any type other than MEDICINE, including a missing one, opens the appointment screen
        // without fetching the order.
        if (type != "MEDICINE") {
            val orderId = dataObject.optString("order_id")
            val doctorId = dataObject.optLong("doctor_id")
            AppointmentActivity.start(context, orderId, doctorId, type)
        } else {
            //预约开药
            val orderId = dataObject.optString("order_id")
            getOrderDetail(context, orderId) {
                val frontActivity = AppStateManager.getCurrentActiveActivity() as? FragmentActivity
                        ?: return@getOrderDetail
                val recordId = dataObject.optLong("record_id", 0L)
                // A zero or negative record id ends the medicine flow silently, after the order
                // fetch has already run.
                if (recordId <= 0) return@getOrderDetail
                val doctorId = dataObject.optLong("doctor_id", 0L)
                val orderDetail = AppointmentOrderDetail()
                orderDetail.record_id = recordId
                orderDetail.doctor_id = doctorId
                orderDetail.type = type
                orderDetail.record = it.record //WARNING: record必需非空
                orderDetail.privateDoctorOrderId = dataObject.optString("order_id")
                EditQuestionActivity.start(frontActivity, orderDetail, 30, doctorId)
            }
        }
    }

    private fun showPayDialog(context: Context, orderId: String, invoiceName: String,
                              idCard: String?) {
        getOrderDetail(context, orderId) {
            val frontActivity = AppStateManager.getCurrentActiveActivity() as? FragmentActivity
                    ?: return@getOrderDetail
            val payInfo = PayDialog.PayInfo(
                    1,
                    it.doctorInfo.doctorId,
                    it.doctorInfo.name,
                    it.record,
                    it.price,
                    orderId,
                    StringUtil.isNoEmpty(invoiceName),
                    if (it.record.isVerify) "" else idCard ?: "")
            PayDialog().showDialog(payInfo, frontActivity.supportFragmentManager)
        }
    }

    /**
     * Shows loading and requests the order by id, then hides loading and calls next only when the
     * response data is non-null.
     */
    private fun getOrderDetail(context: Context, orderId: String, next: (PersonalDoctorOrderDetail) -> Unit) {
        LoadingHelper.showSunLoading(context)
        ApiRequestManager.request(IPersonalDoctorApiService::class.java, {
            getPersonalDoctorOrderDetail(orderId)
        }, {
            LoadingHelper.hideMaterLoading()
            val orderDetail = it.data ?: return@request
            next.invoke(orderDetail)
        })
    }
}
