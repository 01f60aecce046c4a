/*
 * Passes a prescription list reply, including null, straight to an optional listener. Failure
 * codes go only to the base callback, and no loading is hidden.
 */
package com.selnotor.familyshop.helper

import com.elrivia.sun.immutables.Prescription
import com.elrivia.sun.net.callback.SimpleApiCallback

class PrescriptionListCallback(private val onRequestListener: ((List<Prescription>?) -> Unit)?)
    : SimpleApiCallback<List<Prescription>>() {

    override fun onFailureCode(code: Int, msg: String?) {
        super.onFailureCode(code, msg)
    }

    override fun handleResponse(data: List<Prescription>?) {
        onRequestListener?.invoke(data)
    }
}
