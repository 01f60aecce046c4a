/*
 * Continue action for the refrigerated-medicine dialog: closes it, raises the activity's tips
 * flag, then re-runs checkPayOrderInfo.
 */
package com.selnotor.prescription.order

import com.base.ui.dialog.CommonDialog

internal class PreCheckPayOrderInfoRefrigerated(
    private val dialog: CommonDialog,
    private val activity: PrescriptionOrderDetailActivity
) : Function0<Unit> {
    override fun invoke() {
        dialog.dismiss()
        // The flag is set before checkPayOrderInfo runs, so that check already sees it as true.
        activity.orderShowRefrigeratedMedicineTips = true
        activity.checkPayOrderInfo()
    }
}
