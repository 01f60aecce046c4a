/*
 * A shared no-argument callback whose invocation does nothing and returns Unit.
 */
package com.selnotor.prescription.order.view.dialog

internal object EmptyAction : () -> Unit {
    override fun invoke() = Unit
}
