/*
 * Ignores the error code and shows only the message as a toast.
 */
package com.selnotor.prescription.order.viewmodel

import com.selnotor.common.util.showToast

internal object GetDrugDelaySendUserAlertChooseError : (Int, String) -> Unit {
    override fun invoke(code: Int, msg: String) {
        showToast(msg)
    }
}
