/*
 * Handles the payStatus message from web content. On success it posts a purchase-result event and
 * closes the hosting activity; otherwise it shows a toast asking the user to pay again.
 */
package com.elrivia.sun.web.js

import android.app.Activity
import android.content.Context

import com.elrivia.sun.web.JsMessageHandler
import com.selnotor.common.util.showToast
import com.selnotor.pay.PayResourcesBuyResultEvent

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class PayStatusHandler : JsMessageHandler {
    override fun handleMsg(context: Context, action: String, json: JSONObject?): Boolean {
        if (action == "payStatus") resourcePayStatus(context, json)
        // Reports false for any other action, leaving it unhandled here.
        return action == "payStatus"
    }

    private fun resourcePayStatus(context: Context, json: JSONObject?) {
        if (json != null) {
            val success = json?.optBoolean("success") ?: false
            val resourcesId = json?.optLong("resources_id") ?: -1L
            val resources = json?.optString("resources") ?: ""
            if (success) {
                // 购买成功
                if (context is Activity) {
                    EventBus.getDefault().post(PayResourcesBuyResultEvent(resourcesId, resourcesId, resources, success))
                    context.finish()
                }
            } else {
                // A null json does nothing, but a json without success reads false and so shows
                // this toast.
                showToast("${resources}您的订单暂未支付完成，请重新支付")
            }
        }
    }
}
