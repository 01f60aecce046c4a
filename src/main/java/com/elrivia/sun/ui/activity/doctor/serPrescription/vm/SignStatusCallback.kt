/*
 * Turns the handwritten-signature check response into bindSignSuccess on CompanTempViewModel. Only
 * a Boolean true posts true, any other non-null value posts false, and a null response or a
 * failure posts nothing. The loading indicator is hidden only when a context was given.
 */
package com.elrivia.sun.ui.activity.doctor.serPrescription.vm

import android.content.Context
import com.elrivia.sun.net.callback.SimpleApiCallback
import io.ganguo.library.ui.LoadingHelper

class SignStatusCallback(private val context: Context?, private val model: CompanTempViewModel) : SimpleApiCallback<Any?>() {
    override fun handleResponse(response: Any?) {
        if (context != null) {
            LoadingHelper.hideMaterLoading()
        }
        if (response != null) {
            if (response is Boolean && response) {
                // 是返回true就是存在
                model.bindSignSuccess.postValue(true)
            } else {
                model.bindSignSuccess.postValue(false)
            }
        }
    }

    override fun onFailureCode(code: Int, msg: String?) {
        super.onFailureCode(code, msg)
        if (context != null) {
            LoadingHelper.hideMaterLoading()
        }
    }
}
