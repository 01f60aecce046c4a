/*
 * Dismiss action for the cancel-injection dialog; invoking it only closes the dialog.
 */
package com.selnotor.prescription.order

import com.base.ui.dialog.CommonDialog

internal class CancelOrderInjectDialogDismiss(
    private val dialog: CommonDialog
) : Function0<Unit> {
    override fun invoke() {
        dialog.dismiss()
    }
}
