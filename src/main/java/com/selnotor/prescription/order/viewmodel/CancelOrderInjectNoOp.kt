/*
 * A Boolean callback whose invoke does nothing with the value it receives.
 */
package com.selnotor.prescription.order.viewmodel

object CancelOrderInjectNoOp : (@ParameterName(name = "it") Boolean)  ->  Unit{
    override fun invoke(p1: Boolean) {

    }
}
