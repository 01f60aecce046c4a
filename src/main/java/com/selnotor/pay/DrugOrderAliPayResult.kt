/*
 * Builds the response handler for a drug order Alipay request, and treats the response data as the
 * order info. Null or blank data is reported as a failure with a null code. Any other data is
 * passed, together with the activity, to AliPayManager.pay. The boolean result from that call goes
 * to drugOrderAliPayResultCallback.
 */
package com.selnotor.pay

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.selnotor.common.log.ZyLog
import com.selnotor.common.net.ApiResponse

@Suppress("FunctionName")
internal fun drugOrderAliPayResult(
    activity: Activity,
    payInfo: PayManager.PayInfo,
    payCallback: (payInfo: PayManager.PayInfo, isSuccess: Boolean, code: Int?, msg: String?) -> Unit
): (it: ApiResponse<String>) -> Unit {
    return {
        val data = it.data
        if (data.isNullOrBlank()) {
            // Null or blank data is logged and reported to payCallback as a failure.
            ZyLog.e("drugOrderAliPay", "alipay get order info empty ")
            payCallback(payInfo, false, null, "alipay get order info empty")
        } else {
            // The activity must be a FragmentActivity, or this cast throws ClassCastException.
            AliPayManager.pay(activity as FragmentActivity, data, drugOrderAliPayResultCallback(payInfo, payCallback))
        }
    }
}
