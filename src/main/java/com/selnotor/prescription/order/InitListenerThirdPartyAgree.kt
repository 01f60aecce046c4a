/*
 * Agree action for the third-party agreement dialog: records the agreement on the order view,
 * re-runs the payment pre-check, then closes the dialog.
 */
package com.selnotor.prescription.order

import com.base.ui.dialog.CommonDialog

internal class InitListenerThirdPartyAgree(
    private val activity: PrescriptionOrderDetailActivity,
    private val dialog: CommonDialog
) : Function0<Unit> {
    override fun invoke() {
        activity.orderInfoView.agreeThirdPartyAgreement()
        activity.preCheckPayOrderInfo()
        dialog.dismiss()
    }
}
