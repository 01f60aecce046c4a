/*
 * A reduced finish callback with a success flag and PayInfo, but no code or message.
 */
package com.selnotor.pay

interface SimplePayFinishCallback {
    fun onFinishAction(
        isSuccess: Boolean,
        payInfo: PayManager.PayInfo
    )
}
