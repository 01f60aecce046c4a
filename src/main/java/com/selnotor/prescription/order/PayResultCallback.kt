/*
 * Passes the payment result unchanged to the wrapped function.
 */
package com.selnotor.prescription.order

internal class PayResultCallback(private val callBack: (success: Boolean) -> Unit) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        callBack(success)
    }
}
