/*
 * Handles the AI token response for PnewMedicalRecordActivity. On success it builds a
 * patient-assistant web URL from the token and the activity's current screen state, then opens it.
 * Both the failure path and the success path hide the loading dialog.
 */
package com.elrivia.sun.ui.activity.patient

import android.view.View

import com.elrivia.sun.entity.AITokenEntity
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.util.StringUtil
import com.elrivia.sun.util.ToastUtils
import com.elrivia.sun.web.CommonWebActivity
import com.selnotor.util.AppUrls

import io.ganguo.library.ui.LoadingHelper

class AiTokenResponseHandler(private val activity: PnewMedicalRecordActivity) : SimpleApiCallback<AITokenEntity>() {

    override fun onFailureCode(code: Int, msg: String) {
        // The base failure handling runs first, and the loading dialog is hidden afterwards.
        super.onFailureCode(code, msg)
        LoadingHelper.hideMaterLoading()
    }

    override fun handleResponse(t: AITokenEntity?) {
        LoadingHelper.hideMaterLoading()
        // The web page is opened only when the token is non-empty; a null entity or empty token
        // falls through to the toast.
        if (t != null && StringUtil.isNoEmpty(t.token)) {
            // With no doctor item, the doctor name is an empty string.
            val doctorName = activity.viewModel.pItemDoctor.value?.name ?: ""
            // Two flags for the URL come from whether these two views are currently VISIBLE.
            val isNew = activity.binding.tvIdcardRedPoint.visibility == View.VISIBLE
            val hasPhotoAlbum = activity.binding.llUserPhotoUpload.visibility == View.VISIBLE
            val url = AppUrls.doctorImAssistantForPatientDetail(t.token, activity.doctorId, doctorName, t.session_id, isNew, hasPhotoAlbum)
            CommonWebActivity.start(activity, url, "", false, false)
            // This flag is set on the activity after the web page has been launched.
            activity.enterPatientAssistant = true
        } else {
            ToastUtils.showMessageWithCenter("信息获取失败，请稍候再试")
        }
    }
}
