/*
 * Handles JavaScript messages from the sign-in dialog. For "previousPage" with a non-empty
 * signin_centre URL, it opens that URL in CommonWebActivity and returns true.
 */
package com.elrivia.sun.live.pull.ui

import android.content.Context
import android.text.TextUtils
import com.elrivia.sun.live.pull.vm.LiveViewModel
import com.elrivia.sun.util.KLog
import com.elrivia.sun.web.CommonWebActivity
import com.elrivia.sun.web.JsMessageHandler
import io.ganguo.library.ActivityStack
import org.json.JSONObject

internal class WebMessageListener(private val viewModel: LiveViewModel) : JsMessageHandler {

    override fun handleMsg(context: Context, action: String, json: JSONObject?): Boolean {
        // It returns false when roomTop is null, when the URL is empty, or for any other action,
        // leaving the message unhandled.
        viewModel.commonViewModel.roomTop?.also {
            KLog.d("LIVE_TAG", "center url = " + it.signin_centre)
            if (TextUtils.isEmpty(it.signin_centre)) {
                KLog.d("LIVE_TAG", "center url is empty")
                return false
            }
            if ("previousPage" == action) {
                CommonWebActivity.start(ActivityStack.currentActivity(), it.signin_centre, "", true)
                return true
            }
        }
        return false
    }
}
