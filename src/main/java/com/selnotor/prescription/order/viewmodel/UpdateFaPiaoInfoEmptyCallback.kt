/*
 * A no-op String callback that ignores its argument.
 */
package com.selnotor.prescription.order.viewmodel

object UpdateFaPiaoInfoEmptyCallback : (String) -> Unit {
    override fun invoke(p1: String) {
        //do nothing
    }
}
