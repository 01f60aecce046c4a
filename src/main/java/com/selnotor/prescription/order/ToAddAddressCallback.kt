package com.selnotor.prescription.order

/**
 * Opens the add-address flow through the activity's toAddAddress.
 */
internal class ToAddAddressCallback(private val activity: PrescriptionOrderDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.toAddAddress()
    }
}
