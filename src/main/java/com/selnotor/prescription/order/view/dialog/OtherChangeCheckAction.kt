/*
 * Invokes the dialog's otherChangeToCheckInsuranceDay callback when one is set, and does nothing
 * when it is null.
 */
package com.selnotor.prescription.order.view.dialog

internal class OtherChangeCheckAction(
        private val dialog: PayOrderDialog
) : () -> Unit {
    override fun invoke() {
        dialog.otherChangeToCheckInsuranceDay?.invoke()
    }
}
