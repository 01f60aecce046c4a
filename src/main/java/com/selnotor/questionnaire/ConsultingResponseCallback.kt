/*
 * Handles the chat-info reply after a registration questionnaire is saved. On success it hides the
 * loading overlay, opens the chat for the returned consulting through the fragment's context, and
 * finishes the host activity. On failure it only finishes the activity.
 */
package com.selnotor.questionnaire

import com.elrivia.sun.entity.JConsulting
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.ui.activity.doctor.ChattingActivity
import io.ganguo.library.ui.LoadingHelper

internal class ConsultingResponseCallback(private val fragment:EditQuestionnaireFragment) : SimpleApiCallback<JConsulting>() {

    override fun onFailureCode(code: Int, message: String?) {
        super.onFailureCode(code, message)
        fragment.activity?.finish()
    }

    override fun handleResponse(consulting: JConsulting?) {
        LoadingHelper.hideMaterLoading()
        ChattingActivity.makeIntent(fragment.context, consulting)
        fragment.activity?.finish()
    }
}
