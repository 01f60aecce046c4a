/*
 * Handles the Chat page key by opening the chatting screen, and can ask the server first whether
 * the patient may be messaged. route checks the tid, then either opens the chat directly or, for
 * type 1, calls chatToPatient. chatToPatient queries the chat status and opens the chat if it is
 * enabled. Otherwise a dialog offers to give the patient free messages, and givePatientFreeMsg
 * opens the chat once that request ends, whatever its result. Each step reads the top activity
 * again and stops silently if there is none.
 */
package com.selnotor.im.route

import android.app.Activity
import android.os.Bundle
import com.base.ui.dialog.CommonDialog
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.network.ApiClient
import com.elrivia.sun.ui.activity.doctor.ChattingActivity
import com.selnotor.common.log.ZyLog
import com.selnotor.common.manager.AppStateManager
import com.selnotor.common.route.RouteHandler
import com.selnotor.im.IMApiService
import com.selnotor.im.PersonalDoctorAppointResponse
import com.selnotor.im.validation.checkTidIsValid
import io.ganguo.library.ui.LoadingHelper
import java.lang.ref.WeakReference

/**
 * 聊天相关页面跳转
 * */
class ChatPageRouteHandler : RouteHandler {
    companion object {
        const val PAGE_CHAT = "Chat"
        const val KEY_TID = "tid"
        const val KEY_TYPE = "type"
        const val KEY_APPOINT_ID = "appointment_id"

        const val TYPE_NORMAL = 0
        const val TYPE_CHECK_CAN_CHAT = 1
    }

    private fun chatToPatient(tid: String, params: Bundle) {
        // The top activity is held through a weak reference; if it is gone, the whole flow is
        // dropped without any feedback.
        val activity = AppStateManager.getTopActivityRef()?.get() ?: return
        if (!checkTidIsValid(activity, tid)) {
            ZyLog.e("IMChat", "chatToPatient tid is not valid! tid=$tid")
            return
        }
        LoadingHelper.showSunLoading(activity)

        // A missing appointment id is sent as an empty string, not null.
        val id = params.getString(KEY_APPOINT_ID) ?: ""
        ApiClient.of(IMApiService::class.java)
            .getChatStatus(hashMapOf<String, Any?>(KEY_TID to tid, KEY_APPOINT_ID to id))
            .enqueue(object : SimpleApiCallback<PersonalDoctorAppointResponse>() {
                // On failure only the loading view is hidden and no page is opened, unlike the
                // free-message request below.
                override fun onFailureCode(code: Int, msg: String?) {
                    super.onFailureCode(code, msg)
                    LoadingHelper.hideMaterLoading()

                }
                override fun handleResponse(response: PersonalDoctorAppointResponse?) {
                    LoadingHelper.hideMaterLoading()
                    // A null response or a false enableChat both lead to the dialog instead of the
                    // chat.
                    if (response?.enableChat == true) {
                        toChatPage(tid)
                    } else {
                        showGiveFreeMsgDialog(tid, id)
                    }
                }
            })
    }

    internal fun givePatientFreeMsg(tid: String, appointId: String) {
        val activity = AppStateManager.getTopActivityRef()?.get() ?: return
        LoadingHelper.showSunLoading(activity)

        ApiClient.of(IMApiService::class.java)
            .givePatientFreeMsg(hashMapOf<String, Any?>(
                KEY_TID to tid, KEY_APPOINT_ID to appointId,
                "give_scene" to "BEFORE_GENE_INTERPRET"))
            .enqueue(object : SimpleApiCallback<Any>() {
                override fun handleResponse(response: Any?) {
                    LoadingHelper.hideMaterLoading()
                    toChatPage(tid)
                }
                override fun onFailureCode(code: Int, msg: String?) {
                    super.onFailureCode(code, msg)
                    ZyLog.e("Give free msg error!code=$code msg=$msg")
                    LoadingHelper.hideMaterLoading()
                    // 即使赠送留言失败，也跳转到聊天页面
                    toChatPage(tid)
                }
            })
    }

    private fun showGiveFreeMsgDialog(tid: String, appointId: String) {
        val activity = AppStateManager.getTopActivityRef()?.get() ?: return
        val dialog = CommonDialog(activity)
        dialog.setContent("当前患者处于不可发送消息状态，是否向患者赠送两条留言以作沟通")
        dialog.leftBtnText = "否"
        dialog.rightBtnText = "是"
        // Only the right button gets a listener here; it dismisses the dialog before starting the
        // request, so the request runs after the dialog is gone.
        dialog.rightBtnClickListener = {
            dialog.dismiss()
            givePatientFreeMsg(tid, appointId)
        }
        dialog.show()
    }

    private fun toChatPage(tid: String) {
        val activity = AppStateManager.getTopActivityRef()?.get() ?: return
        ChattingActivity.makeIntent(activity, tid)
    }

    override val pageKey: String
        get() = PAGE_CHAT

    override fun route(params: Bundle, callback: ((Any?) -> Unit)?) {
        val tid = params.getString(KEY_TID)
        if (tid.isNullOrBlank()) {
            ZyLog.e("IMChat", "chat route error! empty tid")
            return
        }

        // getInt returns 0 for a missing key, which equals TYPE_NORMAL, so only an explicit 1
        // triggers the server check.
        if (params.getInt(KEY_TYPE) == TYPE_CHECK_CAN_CHAT) {
            chatToPatient(tid, params)
        } else {
            toChatPage(tid)
        }
    }
}
