/*
 * After a logistics update, resets couponId to 0 and reloads the order details.
 */
package com.selnotor.prescription.order

internal class LogisticsUpdatedCallback(private val activity: PrescriptionOrderDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.couponId = 0
        activity.refreshDataInfo()
    }
}
