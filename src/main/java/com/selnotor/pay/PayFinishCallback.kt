package com.selnotor.pay

interface PayFinishCallback {
    /**
     * order_id may be null, so implementations must handle a missing order id.
     */
    fun onFinishAction(
        isSuccess: Boolean,
        isDialogShow: Boolean,
        payInfo: PayManager.PayInfo,
        payType: Int,
        order_id: String?
    )
}
