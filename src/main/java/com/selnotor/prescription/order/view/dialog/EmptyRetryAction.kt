/*
 * A shared no-argument callback singleton that does nothing when invoked.
 */
package com.selnotor.prescription.order.view.dialog

internal object EmptyRetryAction : () -> Unit {
    override fun invoke() = Unit
}
