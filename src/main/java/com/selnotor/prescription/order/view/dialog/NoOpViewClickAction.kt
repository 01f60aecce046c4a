/*
 * A shared view-click handler singleton that ignores the clicked view and does nothing.
 */
package com.selnotor.prescription.order.view.dialog

import android.view.View

internal object NoOpViewClickAction : (View) -> Unit {
    override fun invoke(cView: View) = Unit
}
