/*
 * Ignores the error code and shows the message as a toast.
 */
package com.selnotor.prescription.order.viewmodel

import com.selnotor.common.util.showToast

object UpdateLogisticsErrorToast : (Int, String) -> Unit {
    override fun invoke(p1: Int, msg: String) {
        showToast(msg)
    }

}
