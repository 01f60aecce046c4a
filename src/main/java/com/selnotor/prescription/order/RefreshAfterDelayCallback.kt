package com.selnotor.prescription.order

/**
 * Reloads the order details when invoked after the no-alert choice.
 */
internal class RefreshAfterDelayCallback(private val activity: PrescriptionOrderDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.refreshDataInfo()
    }
}
