/*
 * Builds the response handler for a drug order WeChat pay request. When the response data is null
 * or blank, the handler reports failure to payCallback and only then logs at debug level.
 */
package com.selnotor.pay

import com.selnotor.common.log.ZyLog
import com.selnotor.common.net.ApiResponse

internal fun drugOrderWxPayResult(
    payCallback: (payInfo: PayManager.PayInfo, isSuccess: Boolean) -> Unit,
    payInfo: PayManager.PayInfo
): (it: ApiResponse<String>) -> Unit {
    return {
        if (it.data.isNullOrBlank()) {
            payCallback(payInfo, false)
            ZyLog.d("drugOrderWxPay", "WxPay get order info empty ")
        }
    }
}
