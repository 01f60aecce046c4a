/*
 * Handles the response of the sign save request. On success it hides the loading indicator and
 * shows a toast. It then posts the saved weight, the sign and today's date through EventBus to
 * PathologicalSignInfoView and PatientInfoSignInfoView, giving each its own WrappedSignInfo.
 * Finally it finishes the top activity. On a failure code it shows the server message after the
 * base handling.
 */
package com.selnotor.questionnaire

import com.elrivia.sun.net.callback.SimpleApiCallback
import com.selnotor.common.manager.AppStateManager
import com.selnotor.common.util.dateFormat
import com.selnotor.common.util.formatOnlyDay
import com.selnotor.common.util.showToast

import io.ganguo.library.ui.LoadingHelper

import org.greenrobot.eventbus.EventBus

class SaveSignCallback(private val recordId: Long, private val weight: String, private val sign: String) : SimpleApiCallback<String>() {

    override fun onFailureCode(code: Int, msg: String?) {
        super.onFailureCode(code, msg)
        showToast(msg)
    }

    override fun handleResponse(response: String?) {
        LoadingHelper.hideMaterLoading()
        showToast("保存成功")
        EventBus.getDefault().post(
                PathologicalSignInfoView.SignInfoChangedEvent(
                        recordId,
                        WrappedSignInfo().apply {
                            weigh = weight
                            this.sign = this@SaveSignCallback.sign
                            // updateTime is the device's current time formatted with
                            // formatOnlyDay, not a time returned by the server.
                            updateTime = System.currentTimeMillis().dateFormat(formatOnlyDay)
                        })
        )

        EventBus.getDefault().post(
                PatientInfoSignInfoView.SignInfoChangedEvent(
                        recordId,
                        WrappedSignInfo().apply {
                            weigh = weight
                            this.sign = this@SaveSignCallback.sign
                            updateTime = System.currentTimeMillis().dateFormat(formatOnlyDay)
                        })
        )


        // Finishes whichever activity AppStateManager holds as the top one. Nothing happens if the
        // reference is null or has been cleared.
        AppStateManager.topActivityRef
                ?.get()
                ?.finish()
    }
}
