/*
 * Success handler that shows the response data as a toast, passes true to the callback and calls
 * LoadingHelper.hideMaterLoading.
 */
package com.selnotor.prescription.order.viewmodel

import com.elrivia.sun.util.StringUtil
import com.selnotor.common.net.ApiResponse
import com.selnotor.common.util.showToast
import io.ganguo.library.ui.LoadingHelper

class PatientToPayChangeDrugDetailSuccess internal constructor(private val callBack: (Boolean) -> Unit) : (ApiResponse<String>) -> Unit {
    override fun invoke(it: ApiResponse<String>) {
        val data = it.data
        // Null or empty data skips only the toast; the callback and hiding still run.
        if (data != null && StringUtil.isNoEmpty(data)) {
            showToast(data.toString())
        }
        callBack(true)

        LoadingHelper.hideMaterLoading()
    }
}
