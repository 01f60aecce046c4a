/*
 * Handles the family arrival notice reply just as ArrivalCallback does. It hides the loading
 * indicator, then shows the error message or the non-blank returned text as a toast.
 */
package com.selnotor.medicalRecord.appointment

import com.elrivia.sun.net.callback.SimpleApiCallback
import com.selnotor.common.util.showToast
import io.ganguo.library.ui.LoadingHelper

class FamilyArrivalCallback : SimpleApiCallback<String>() {

    override fun onFailureCode(code: Int, errorMsg: String?) {
        super.onFailureCode(code, errorMsg)
        LoadingHelper.hideMaterLoading()
        showToast(errorMsg)
    }

    override fun handleResponse(response: String?) {
        LoadingHelper.hideMaterLoading()
        if (!response.isNullOrBlank()) {
            showToast(response)
        }
    }
}
