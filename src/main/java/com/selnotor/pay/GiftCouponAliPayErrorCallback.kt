package com.selnotor.pay

import com.selnotor.pay.PayManager.PayInfo

/**
 * Reports a failed gift coupon order request as an unsuccessful payment.
 */
internal class GiftCouponAliPayErrorCallback constructor(
    private val payCallback: (payInfo: PayInfo, isSuccess: Boolean, errorCode: Int?, errorMsg: String?) -> Unit,
    private val payInfo: PayInfo
) : Function2<Int, String, Unit> {
    /**
     * The server's code and message are passed on unchanged as errorCode and errorMsg.
     */
    override fun invoke(code: Int, msg: String) {
        payCallback(payInfo, false, code, msg)
    }
}
