/*
 * Sets the forced_insurance_for_num extra to true, then reruns the dialog's medical-insurance
 * order-status check.
 */
package com.selnotor.prescription.order.view.dialog

import androidx.fragment.app.FragmentActivity
import com.selnotor.pay.PayManager

internal class ForcedInsuranceForNumAction(
        private val payInfo: PayManager.PayInfo,
        private val dialog: PayOrderDialog,
        private val act: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        // Written before the call, so payInfo already carries the flag when passed on.
        payInfo.extra["forced_insurance_for_num"] = true
        dialog.toCheckStepMedicalInsuraceOrderStatus(act, payInfo)
    }
}
