/*
 * On error, ignores the code, passes false to the callback, toasts the message and calls
 * LoadingHelper.hideMaterLoading.
 */
package com.selnotor.prescription.order.viewmodel

import com.selnotor.common.util.showToast
import io.ganguo.library.ui.LoadingHelper

class PatientToPayChangeDrugDetailError internal constructor(private val callBack: (Boolean) -> Unit) : (Int, String) -> Unit {
    override fun invoke(p1: Int, msg: String) {
        callBack(false)
        showToast(msg)

        LoadingHelper.hideMaterLoading()
    }
}
