/*
 * Builds the success handler for the resource-purchase order request. The returned order string
 * goes to AliPayManager.pay, and the payment outcome goes to payCallback with a null error code
 * and message.
 */
package com.selnotor.pay

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.selnotor.common.log.ZyLog
import com.selnotor.common.net.ApiResponse

/**
 * Starts the Alipay payment with the returned order info and reports the result to [payCallback].
 */
internal fun resourcesBuyAliPaySuccessCallback(activity:Activity,payCallback:((PayManager.PayInfo, Boolean, Int?, String?) -> Unit),payInfo: PayManager.PayInfo): (ApiResponse<String>) -> Unit = { response:ApiResponse<String> ->
    response.data.also {
        when {
            // A null or blank order string is only logged, so payCallback is never called here.
            it.isNullOrBlank() -> ZyLog.e("resourcesBuyAliPay", "alipay get order info empty ")
            else -> AliPayManager.pay(activity as FragmentActivity, it, { payResult: Boolean ->
                payCallback.invoke(payInfo,payResult,null,null)
            })
        }
    }
}
