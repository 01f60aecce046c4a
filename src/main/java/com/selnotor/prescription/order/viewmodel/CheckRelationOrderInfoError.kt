package com.selnotor.prescription.order.viewmodel

/**
 * Takes the same (code, message) shape as the other error handlers.
 */
internal object CheckRelationOrderInfoError : (Int, String) -> Unit {
    override fun invoke(code: Int, msg: String) {
        // Errors of this check are silently ignored.
    }
}
