/*
 * Starts payment through the dialog with the MEDICAL_INSURANCE channel string, handing over the
 * stored payment info as basePayInfo.
 */
package com.selnotor.prescription.order.view.dialog

import com.selnotor.pay.PayManager

internal class InsurancePayAction(
        private val dialog: PayOrderDialog,
        private val payInfo: PayManager.PayInfo
) : () -> Unit {
    override fun invoke() {
        dialog.toPay("MEDICAL_INSURANCE", basePayInfo = payInfo)
    }
}
