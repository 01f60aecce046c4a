package com.selnotor.pay

interface PayFinishCallback {
    /**
     * msg may be null, so implementations must handle a missing message.
     */
    fun onFinishAction(
        isSuccess: Boolean,
        nextStep: Boolean,
        payInfo: PayManager.PayInfo,
        code: Int,
        msg: String?
    )
}
