/*
 * Sends the user's choice to be alerted (true) about delayed drug shipping, then refreshes the
 * order and closes the dialog.
 */
package com.selnotor.prescription.order

import com.base.ui.dialog.CommonDialog
import io.ganguo.library.util.ConvertUtils

internal class DrugDelaySendWithAlertAction(private val dialog: CommonDialog,
                                            private val activity: PrescriptionOrderDetailActivity) : () -> Unit {
    override fun invoke() {
        dialog.enableDismiss = true
        // With no orderInfo nothing is sent, but the dialog still closes.
        activity.orderInfo?.let {
            activity.activityViewModel?.getDrugDelaySendUserAlertChoose(
                    ConvertUtils.toLong(it.orderId),
                    true,
                    RefreshAfterAlertCallback(activity)
            )
        }
        dialog.dismiss()
    }
}
