/*
 * Adapts Alipay's boolean result for payCallback. On false, it first calls drugOrderCancelAliPay
 * for payInfo. In both cases it forwards the result with a null code and message.
 */
package com.selnotor.pay

@Suppress("FunctionName")
internal fun drugOrderAliPayResultCallback(
    payInfo: PayManager.PayInfo,
    payCallback: (
        payInfo: PayManager.PayInfo,
        isSuccess: Boolean,
        code: Int?,
        msg: String?
    ) -> Unit
): (isSuccess: Boolean) -> Unit {
    return {
        if (!it) {
            // 支付失败
            AliPayManager.drugOrderCancelAliPay(payInfo)
        }
        payCallback(payInfo, it, null, null)
    }
}
