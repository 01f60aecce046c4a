/*
 * Starts payment through the dialog with the WECHAT_APP channel string, the
 * medical_insurance_appointment_order string and the stored payment info.
 */
package com.selnotor.prescription.order.view.dialog

import com.selnotor.pay.PayManager

internal class WechatAppPayAction(
        private val dialog: PayOrderDialog,
        private val payInfo: PayManager.PayInfo
) : () -> Unit {
    override fun invoke() {
        dialog.toPay("WECHAT_APP", "medical_insurance_appointment_order", payInfo)
    }
}
