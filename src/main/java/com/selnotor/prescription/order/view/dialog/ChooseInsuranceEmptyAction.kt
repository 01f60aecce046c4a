/*
 * A shared action whose invocation does nothing.
 */
package com.selnotor.prescription.order.view.dialog

internal object ChooseInsuranceEmptyAction :
    () -> Unit {
    override fun invoke() {
    }

}
