/*
 * A no-argument callback whose invoke does nothing when called.
 */
package com.selnotor.prescription.order.viewmodel

object CheckRelationOrderInfoNoOp : () -> Unit {
    override fun invoke() {
       
    }
}
