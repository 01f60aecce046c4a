package com.selnotor.pay

import com.selnotor.pay.PayManager.PayInfo

/**
 * Reports a failed injection order request as an unsuccessful payment.
 */
internal class InjectionAliPayErrorCallback constructor(private val payCallback: (
    payInfo: PayInfo,
    isSuccess: Boolean,
    errorCode: Int?,
    errorMsg: String?
) -> Unit, private val payInfo: PayInfo) : Function2<Int, String, Unit> {
    /**
     * A failed order request is reported with the server's code and message unchanged.
     */
    override fun invoke(code: Int, msg: String) {
        payCallback(payInfo, false, code, msg)
    }
}
