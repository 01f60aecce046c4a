package com.selnotor.pay

/**
 * Reports a failed order request to [payCallback] with its error code and message.
 */
internal fun resourcesBuyAliPayErrorCallback(payCallback:((PayManager.PayInfo, Boolean, Int?, String?) -> Unit),payInfo: PayManager.PayInfo)={ errorCode: Int, errorMsg: String ->
    payCallback.invoke(payInfo,false,errorCode,errorMsg)
}
