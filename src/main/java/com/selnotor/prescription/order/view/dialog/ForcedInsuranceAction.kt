/*
 * A view-click handler that sets the forced_insurance extra to true, then reruns the dialog's
 * medical-insurance order-status check.
 */
package com.selnotor.prescription.order.view.dialog

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.selnotor.pay.PayManager

internal class ForcedInsuranceAction(
        private val payInfo: PayManager.PayInfo,
        private val dialog: PayOrderDialog,
        private val act: FragmentActivity
) : (View) -> Unit {
    override fun invoke(cView: View) {
        // Written before the call, so payInfo already carries the flag when passed on.
        payInfo.extra["forced_insurance"] = true
        dialog.toCheckStepMedicalInsuraceOrderStatus(act, payInfo)
    }
}
