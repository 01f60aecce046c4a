/*
 * Passes Alipay's boolean result to payCallback for payInfo, with a null code and message. Unlike
 * drugOrderAliPayResultCallback, a false result makes no cancel call.
 */
package com.selnotor.pay

internal fun giftCouponAliPayResultCallback(
    payCallback: (
        payInfo: PayManager.PayInfo,
        isSuccess: Boolean,
        code: Int?,
        msg: String?
    ) -> Unit,
    payInfo: PayManager.PayInfo
): (isSuccess: Boolean) -> Unit {
    return {
        payCallback(payInfo, it, null, null)
    }
}
