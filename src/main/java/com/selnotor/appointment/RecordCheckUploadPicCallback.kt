/*
 * Reports the upload-picture-required check back to the caller, hiding the loading indicator
 * either way.
 */
package com.selnotor.appointment

import com.elrivia.sun.net.callback.SimpleApiCallback
import io.ganguo.library.ui.LoadingHelper

class RecordCheckUploadPicCallback(private val unit: ((doNext: Boolean, recordId: Long, remindPrescriptionPic: Boolean) -> Unit)?, private val recordId: Long) : SimpleApiCallback<Boolean>() {


    override fun onFailureCode(code: Int, message: String?) {
        super.onFailureCode(code, message)
        LoadingHelper.hideMaterLoading()
        // A failure gives doNext false and no reminder.
        unit?.invoke(false, recordId, false)
    }

    override fun handleResponse(response: Boolean?) {
        LoadingHelper.hideMaterLoading()
        // A null response counts as no picture required, so null gives (true, recordId, false).
        unit?.invoke(true, recordId, response ?: false)
    }
}
