/*
 * Builds the (code, msg) failure handler for a drug order Alipay request. The handler first calls
 * AliPayManager.drugOrderCancelAliPay for payInfo, then reports failure to payCallback with the
 * same code and message.
 */
package com.selnotor.pay

@Suppress("FunctionName")
internal fun drugOrderAliPayFailure(
    payInfo: PayManager.PayInfo,
    payCallback: (
        payInfo: PayManager.PayInfo,
        isSuccess: Boolean,
        code: Int?,
        msg: String?
    ) -> Unit
): ((code: Int, msg: String) -> Unit) {
    return { code, msg ->
        AliPayManager.drugOrderCancelAliPay(payInfo)
        payCallback(payInfo, false, code, msg)
    }
}
