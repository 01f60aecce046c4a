/*
 * Error callback for the inject-cancel call that reports false to successCallBack first, then
 * toasts msg, ignoring the code.
 */
package com.selnotor.prescription.order.viewmodel

import com.selnotor.common.util.showToast

class CancelOrderInjectErrorHandler(private val successCallBack:(Boolean) -> Unit) : (@ParameterName(name = "code") Int, @ParameterName(name = "msg") String) -> Unit {
    override fun invoke(code: Int, msg: String) {
        successCallBack.invoke(false)
        showToast(msg)
    }
}
