/*
 * Forwards the doctor visit fee list to the caller's lambda only when the reply is non-null, and
 * only logs a null reply. On a failure code it hides the loading view and toasts only when
 * isActivityInActive() returns true. On success, hiding the loading view is left to the lambda.
 */
package com.elrivia.sun.ui.activity.patient.helper

import android.content.Context
import com.elrivia.sun.entity.DoctorVisitFeeList
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.selnotor.common.base.isActivityInActive
import com.selnotor.common.log.ZyLog
import com.selnotor.common.util.showToast
import io.ganguo.library.ui.LoadingHelper

class VisitFeeListCallback(private val unit: ((data: DoctorVisitFeeList) -> Unit)?, private val context: Context?) : SimpleApiCallback<DoctorVisitFeeList>() {
    override fun onFailureCode(code: Int, msg: String) {
        LoadingHelper.hideMaterLoading()
        if (context.isActivityInActive())
            showToast(msg)
    }

    override fun handleResponse(response: DoctorVisitFeeList?) {
        if (response == null)
            ZyLog.d("AppointNavPageHelper getPDoctorVisitFreeList response null")

        response?.let { unit?.invoke(it) }
    }
}
