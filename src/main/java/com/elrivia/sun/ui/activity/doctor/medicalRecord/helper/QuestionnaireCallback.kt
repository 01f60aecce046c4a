/*
 * API callback for a questionnaire request that hides the loading indicator on both success and
 * failure.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import com.elrivia.sun.entity.QuestionnaireModule
import com.elrivia.sun.net.callback.SimpleApiCallback
import io.ganguo.library.ui.LoadingHelper

class QuestionnaireCallback(private val unit: (QuestionnaireModule.() -> Unit)?) :
    SimpleApiCallback<QuestionnaireModule?>() {
    override fun onFailureCode(code: Int, message: String?) {
        super.onFailureCode(code, message)
        LoadingHelper.hideMaterLoading()
    }

    override fun handleResponse(response: QuestionnaireModule?) {
        LoadingHelper.hideMaterLoading()
        // The callback runs with the module as its receiver, and only when the response is
        // non-null; a null response just ends the loading.
        if (response!=null) {
            unit?.let { response.apply(it) }
        }
    }
}
