/*
 * Handles the chat-info reply after a quick-drug application. On success it hides the loading
 * overlay, opens MainActivity with 11 and 0, opens the chat for the returned consulting, and
 * finishes ctx if it is an Activity. On failure it hands control to the fragment's toFinish.
 */
package com.selnotor.questionnaire

import android.app.Activity
import android.content.Context
import com.elrivia.sun.entity.JConsulting
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.ui.activity.doctor.ChattingActivity
import com.selnotor.main.MainActivity
import io.ganguo.library.ui.LoadingHelper

internal class ChatStartCallback(private val ctx:Context,private val fragment:EditQuestionnaireFragment): SimpleApiCallback<JConsulting>() {
    override fun onFailureCode(code: Int, message: String?) {
        super.onFailureCode(code, message)
        fragment.toFinish()
    }

    override fun handleResponse(consulting: JConsulting?) {
        LoadingHelper.hideMaterLoading()
        MainActivity.start(ctx, 11, 0)
        ChattingActivity.makeIntent(ctx, consulting)
        (ctx as? Activity)?.finish()
    }
}
