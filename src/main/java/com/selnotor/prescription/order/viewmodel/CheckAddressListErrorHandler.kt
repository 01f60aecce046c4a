/*
 * Error callback for the address-list check that ignores the code and toasts msg.
 */
package com.selnotor.prescription.order.viewmodel

import com.selnotor.common.util.showToast

object CheckAddressListErrorHandler : (@ParameterName(name = "code") Int, @ParameterName(name = "msg") String) -> Unit {
    override fun invoke(code: Int, msg: String) {
       showToast(msg)
    }
}
