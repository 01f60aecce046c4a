/*
 * Shows the error message as a toast, then runs the failure callback only when one was supplied.
 */
package com.selnotor.prescription.order.viewmodel

import com.selnotor.common.util.showToast

internal class GetLogisticsCompanyError (private val failCallBack: (() -> Unit)?) : (Int, String) -> Unit{
    override fun invoke(code: Int, msg: String) {
        showToast(msg)
        failCallBack?.invoke()
    }
}
