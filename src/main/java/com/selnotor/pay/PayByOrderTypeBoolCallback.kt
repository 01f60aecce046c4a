package com.selnotor.pay

import com.selnotor.pay.PayManager.PayInfo

/**
 * Forwards the Alipay SDK result of an order-type payment.
 */
internal class PayByOrderTypeBoolCallback constructor(private val payCallback: (
    payInfo: PayInfo,
    isSuccess: Boolean,
    errorCode: Int?,
    errorMsg: String?
) -> Unit, private val payInfo: PayInfo) : Function1<Boolean, Unit> {
    /**
     * The SDK result carries no code or message, so both are reported as null.
     */
    override fun invoke(isSuccess: Boolean) {
        payCallback(payInfo, isSuccess, null, null)
    }
}
