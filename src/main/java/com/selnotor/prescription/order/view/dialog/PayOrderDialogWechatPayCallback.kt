/*
 * On success, runs the order dialog's refresh handler if one is set, then calls llWechatClickFunc;
 * a failure does nothing.
 */
package com.selnotor.prescription.order.view.dialog

internal class PayOrderDialogWechatPayCallback(private val payOrderDialog: PayOrderDialog) :
    (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {
        if (isSuccess) {
            payOrderDialog.drugOrderSubmitToPayRefreshHandler?.invoke()
            payOrderDialog.llWechatClickFunc()
        }
    }

}
