/*
 * Decline action for the third-party agreement dialog; invoking it only closes the dialog.
 */
package com.selnotor.prescription.order

import com.base.ui.dialog.CommonDialog

internal class InitListenerThirdPartyDismiss(
    private val dialog: CommonDialog
) : Function0<Unit> {
    override fun invoke() {
        dialog.dismiss()
    }
}
