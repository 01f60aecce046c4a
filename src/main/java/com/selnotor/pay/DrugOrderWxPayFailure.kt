/*
 * Builds a failure handler that ignores code and message. It calls drugOrderCancelAliPay for
 * payInfo, then reports failure to payCallback.
 */
package com.selnotor.pay

internal fun drugOrderWxPayFailure(
    payInfo: PayManager.PayInfo,
    payCallback: (
        payInfo: PayManager.PayInfo,
        isSuccess: Boolean
    ) -> Unit
): ((code: Int, msg: String) -> Unit) {
    return { _, _ ->
        AliPayManager.drugOrderCancelAliPay(payInfo)
        payCallback(payInfo, false)
    }
}
