/*
 * Error handler that ignores the code and toasts the message.
 */
package com.selnotor.prescription.order.viewmodel

import com.selnotor.common.util.showToast

object UpdateFaPiaoInfoErrorToast : (Int, String) -> Unit {
    override fun invoke(p1: Int, msg: String) {
        showToast(msg)
    }
}
