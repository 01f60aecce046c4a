/*
 * When the appointment order comes back, this handler starts payment through PayManager. It uses
 * the order id together with the type, money and couponId fields of the JSON object the handler
 * was built with. A null order starts no payment.
 */
package com.elrivia.sun.web

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.selnotor.pay.PayManager
import org.json.JSONObject

class AppointmentPayResponseHandler constructor(
    private val jsonObject: JSONObject,
    private val context: Context
) : SimpleApiCallback<AppointmentOrderDetail>() {

    override fun handleResponse(appointmentOrderDetail: AppointmentOrderDetail?) {
        if (appointmentOrderDetail != null) {
            // The opt getters fall back instead of throwing: a missing type gives "" and therefore
            // WECHAT_APP, and a missing couponId gives 0, which is sent as "0".
            val type = jsonObject.optString("type")
            val money = jsonObject.optString("money")
            val couponId = jsonObject.optLong("couponId")
            val payType = if (type == "ALIPAY") "ALIPAY" else "WECHAT_APP"
            PayManager.pay(
                context as FragmentActivity, PayManager.PayInfo().apply {

                    // orderId and orderNum both carry the same order id as a string.
                    orderId = appointmentOrderDetail.id.toString()
                    orderNum = appointmentOrderDetail.id.toString()
                    orderType = "appointment"

                    this.couponId = couponId.toString()
                    this.money = money
                    // The whole order detail is attached under appointment_data for PayManager to
                    // use.
                    this.extra = hashMapOf<String, Any>(
                        "appointment_data" to appointmentOrderDetail
                    )

                }, payType
            )
        }
    }
}
