/*
 * Confirm action for the cancel-injection dialog: invoking it closes the dialog first, then asks
 * the activity to cancel the drug entry at the stored index.
 */
package com.selnotor.prescription.order

import com.base.ui.dialog.CommonDialog
import com.selnotor.prescription.order.vo.PrescriptionOrderDrugInfo

internal class CancelOrderInjectDialogConfirm(
    private val dialog: CommonDialog,
    private val activity: PrescriptionOrderDetailActivity,
    private val index: Int,
    private val data: PrescriptionOrderDrugInfo
) : Function0<Unit> {
    override fun invoke() {
        dialog.dismiss()
        activity.cancelOrderInject(index, data)
    }
}
