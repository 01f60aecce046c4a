/*
 * Drives the signalling side of a one-to-one call: sending an invitation, accepting, rejecting,
 * cancelling and hanging up, each handed to TxSignalManager or the NIM SignallingService. The
 * request_id, active_id and channel_id fields identify the call and must be set before these
 * methods run, since most invite parameters are built from them. Results reach the caller through
 * an (Int) -> Unit callback that receives 200 on success, while failures are recorded through
 * CallKitPointHelper and shown as toasts. closeSessions ends the sequence once, forwarding a call
 * message for unanswered calls and showing an exit toast.
 */
package com.selnotor.txvideo

import android.app.Activity
import android.content.Context
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.GsonUtils
import com.elrivia.sun.avchat.activity.AVChatExitReasons
import com.elrivia.sun.avchat.constant.CallStateEnum
import com.elrivia.sun.avchat.widgets.ProgressDialogHelper
import com.elrivia.sun.entity.AVChatExtentMessage
import com.elrivia.sun.entity.im.MsgHandler
import com.elrivia.sun.util.KLog
import com.elrivia.sun.util.StringUtil
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.avsignalling.SignallingService
import com.netease.nimlib.sdk.avsignalling.builder.InviteParamBuilder
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo
import com.netease.yunxin.nertc.nertcvideocall.bean.CustomInfo
import com.netease.yunxin.nertc.nertcvideocall.model.JoinChannelCallBack
import com.selnotor.callkit.helper.CallKitPointHelper
import com.selnotor.common.log.ZyLog
import com.selnotor.common.util.SharedPrefsUtils
import com.selnotor.common.util.showToast
import com.selnotor.txvideo.state.TxSignalManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class TxCallController {
    val TAG = "TxCallController"
    /**
     * record_id and appointmentId are never written in this class; sendInvitationNotice takes its
     * own parameters with the same names and leaves these fields as they were.
     */
    var record_id: Long = 0
    var appointmentId: Long = 0
    /**
     * When false, closeSessions treats the call as unanswered and may forward a call-record
     * message.
     */
    var call_received = false
    /**
     * Compared against ChannelType.VIDEO.value; any other value is handled as an audio call both
     * in callingState and in the logged exit.
     */
    var call_type = 0
    var request_id: String? = null
    var channel_id: String? = null
    var active_id: String? = null
    /**
     * Set at the end of closeSessions so that any later call to it returns at once.
     */
    private var close = false
    var callingState: CallStateEnum = CallStateEnum.INVALID

    var duration: Int = 0

    /**
     * The parameters duration, appointmentId and record_id shadow the fields of the same names, so
     * only the extension message receives them. The invitation is sent with the current request_id
     * and active_id fields, so those must be set first.
     */
    fun sendInvitationNotice(
        context: Context,
        duration: Int,
        appointmentId: Long,
        record_id: Long,
        session_id: String?,
        roomId: String,
        supType: String = SUP_TYPE_TENCENT,
        usedMinute: Int = 0,
        totalMinute: Int = 0
    ) {
        KLog.d(
            TAG,
            " outGoingCalling: appointmentId=" + appointmentId + ",record_id=" + record_id + ",session_id=" + session_id + ",duration=" + duration +
                    ",call_type:" + call_type + ",usedMinute=" + usedMinute + ",totalMinute=" + totalMinute
        )
        CallKitPointHelper.onCallTime("signalling send[${supType}] minute=${duration} called_minute=${usedMinute} total_minute=${totalMinute} appointmentId=$appointmentId")
        // The progress dialog is shown on the main thread and skipped when the context is an
        // Activity that is finishing or destroyed. A non-Activity context still gets the dialog.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                if (context !is Activity || !context.isFinishing && !context.isDestroyed)ProgressDialogHelper.showProgressDialog(context, null)
            } catch (e: Exception) {
                ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
            }
        }
        // Inside apply, the unqualified names on the right resolve to the function parameters, not
        // to the class fields. The object is serialized with fastjson and sent as the invitation's
        // custom payload.
        val extensionInfo = AVChatExtentMessage().apply {
            this.appointment_id = appointmentId
            this.minute = duration
            this.record_id = record_id
            this.session_id = session_id
            this.sup_type = supType
            this.room_id = roomId
            called_minute = usedMinute
            total_minute = totalMinute
        }
        // Set before the call is sent, so callingState reflects the intended media type even if
        // the invitation then fails.
        callingState = if (call_type == ChannelType.VIDEO.value) CallStateEnum.VIDEO else CallStateEnum.AUDIO
        try {
            TxSignalManager.sharedInstance().call(
                request_id, active_id,
                ChannelType.retrieveType(call_type),
                JSON.toJSONString(extensionInfo),
                object : JoinChannelCallBack {
                    override fun onJoinChannel(channelFullInfo: ChannelFullInfo?) {
                        // Every outcome (join, join failure, thrown exception) dismisses the
                        // progress dialog shown above, so the dialog never outlives the attempt.
                        GlobalScope.launch(Dispatchers.Main) {
                            try {
                                ProgressDialogHelper.dismissProgressDialog()
                            } catch (e: Exception) {
                                ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
                            }
                        }
                        CallKitPointHelper.onSignalling("signalling call scuess")
                        // The channel id is saved to the "config_data" preferences under
                        // "TxCallChannelId" only when the SDK returns one; a null info or id
                        // stores nothing.
                        channelFullInfo?.channelId?.let {
                            SharedPrefsUtils.putSpString("TxCallChannelId", it, "config_data")
                        }
                    }

                    override fun onJoinFail(msg: String?, code: Int) {
                        KLog.d(TAG, "avChat call failed code->$code")
                        CallKitPointHelper.onSignalling("signalling call failed code->$code")
                        GlobalScope.launch(Dispatchers.Main) {
                            try {
                                ProgressDialogHelper.dismissProgressDialog()
                                // A null or blank SDK message falls back to a fixed toast text.
                                if (msg.isNullOrBlank()) {
                                    showToast("拨打失败")
                                } else {
                                    showToast(msg)
                                }

                            } catch (e: Exception) {
                                ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
                            }
                        }
                    }
                })
        } catch (e: Exception) {
            KLog.d(TAG, "avChat call exception: " + e.message)
            CallKitPointHelper.onSignalling("signalling call exception: " + e.message)
            GlobalScope.launch(Dispatchers.Main) {
                try {
                    ProgressDialogHelper.dismissProgressDialog()
                    showToast("发起通话失败")
                } catch (e: Exception) {
                    ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
                }
            }
        }

    }

    fun acceptInviteNotice(unit: (Int) -> Unit) {
        // Accepts using the stored channel_id, active_id and request_id, attaches a CustomInfo
        // payload serialized with Gson, enables offline delivery and joins with uid 0.
        val paramBuilder = InviteParamBuilder(channel_id, active_id, request_id)
        val resp = GsonUtils.toJson(CustomInfo("1.5.4"))
        paramBuilder.customInfo(resp)
        paramBuilder.offlineEnabled(true)
        NIMClient.getService(SignallingService::class.java)
            .acceptInviteAndJoin(paramBuilder, 0)
            .setCallback(AcceptInviteCallback(unit))
    }

    private class AcceptInviteCallback(private val unit: (Int) -> Unit) : RequestCallbackWrapper<ChannelFullInfo>() {
        override fun onResult(code: Int, info: ChannelFullInfo?, exception: Throwable?) {
            // Unlike the hang-up and cancel paths, a failure here passes the raw SDK code to the
            // caller rather than 201.
            if (code == 200) {
                CallKitPointHelper.onSignalling("signalling acceptInviteAndJoin success")
                unit(200)
            } else {
                CallKitPointHelper.onSignalling("signalling acceptInviteAndJoin failed code = $code")
                unit(code)
                try {
                    if (info == null || info.toString().isBlank()) {
                        showToast("接听失败")
                    } else {
                        showToast(info.toString())
                    }
                } catch (e: Exception) {
                    ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
                }
            }
        }
    }

    private class RejectInviteCallback : RequestCallbackWrapper<Void>() {
        override fun onResult(code: Int, result: Void?, exception: Throwable?) {
        }
    }

    /**
     * Uses the channelId argument instead of the channel_id field. The result is passed to
     * CancelInviteCallback.
     */
    fun desToResumeCancelNotice(channelId: String?) {
        val paramBuilder = InviteParamBuilder(channelId, active_id, request_id)
        NIMClient.getService(SignallingService::class.java)
            .cancelInvite(paramBuilder)
            .setCallback(CancelInviteCallback())
    }

    /**
     * Rejects with the given channelId. This is routed through TxSignalManager, whereas the cancel
     * above goes straight to SignallingService.
     */
    fun desToResumeRejectNotice(channelId: String?) {
        val paramBuilder = InviteParamBuilder(channelId, active_id, request_id)
            TxSignalManager.sharedInstance().reject(paramBuilder, RejectInviteCallback())
    }

    private class CancelInviteCallback : RequestCallback<Void> {
        override fun onSuccess(param: Void?) {
        }

        override fun onFailed(code: Int) {
        }

        override fun onException(throwable: Throwable) {
        }
    }

    /**
     * The callback receives 200 on success and 201 on any other code, so callers cannot see the
     * original failure code.
     */
    fun cancelNotice(unit: (Int) -> Unit) {
        TxSignalManager.sharedInstance()
            .cancel(object : RequestCallbackWrapper<Void>() {
                override fun onResult(code: Int, result: Void?, exception: Throwable?) {
                    KLog.d("hangup code = $code,result=$result")
                    if (code == 200) {
                        CallKitPointHelper.onSignalling("signalling cancel success")
                        unit(200)
                    } else {
                        CallKitPointHelper.onSignalling("signalling cancel failed code = $code")
                        unit(201)
                        try {
                            if (result == null || result.toString().isBlank()) {
                                // Code 10410 never produces a toast here, because onFailed already
                                // handles it by hanging up.
                                if (code != 10410) {
                                    showToast("取消失败")
                                }
                            } else {
                                if (code != 10410) {
                                    showToast(result.toString())
                                }
                            }
                        } catch (e: Exception) {
                            ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
                        }
                    }
                }

                override fun onFailed(code: Int) {
                    // On code 10410 the cancel is followed by a hang-up whose result is discarded.
                    // super.onFailed still runs afterwards, so onResult reports 201 for the same
                    // code.
                    if (code == 10410) {
                        KLog.d("hangup code = $code,result=用户已经接受")
                        //this.cancel 的时候，有可能已经接听成功了
                        CallKitPointHelper.onSignalling("signalling cancel failed result=用户已经接受")
                        hangUpNotice {}
                    }
                    super.onFailed(code)
                }
            })
    }

    private class HangUpCallback(private val unit: (Int) -> Unit) : RequestCallbackWrapper<Void>() {
        override fun onResult(code: Int, result: Void?, exception: Throwable?) {
            KLog.d("hangup code = $code,result=$result")
            // Code 200, code 20005, or any non-null exception all report 200. For example, code
            // 408 with no exception reports 201 and shows a toast.
            val isSuccessful = (code == 200) || (code == 20005 || exception != null)
            if (isSuccessful) {
                CallKitPointHelper.onSignalling("signalling hangup finished code = $code, exception = ${exception?.message}")
                unit(200)
            } else {

                CallKitPointHelper.onSignalling("signalling hangup failed code = $code")
                unit(201)
                try {
                    if (result == null || result.toString().isBlank()) {
                        showToast("挂断失败")
                    } else {
                        showToast(result.toString())
                    }
                } catch (e: Exception) {
                    ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
                }
            }
        }
    }

    fun rejectNotice(unit: (Int) -> Unit) {
        // Rejects using the stored fields and reuses HangUpCallback, so the caller sees the same
        // 200/201 result as for a hang-up.
        TxSignalManager.sharedInstance().reject(InviteParamBuilder(channel_id, active_id, request_id), HangUpCallback(unit))
    }

    fun hangUpNotice(unit: (Int) -> Unit) {
        // Passes null instead of an invite builder; which channel is left is decided by
        // TxSignalManager.
        TxSignalManager.sharedInstance().hangup(null, HangUpCallback(unit))
    }

    fun closeSessions(exitCode: Int) {
        // A second call after the first completes does nothing, so neither the message nor the
        // toast is repeated.
        if (close) return
        KLog.d(TAG, "close session -> ${AVChatExitReasons.getExitString(exitCode)},call type=$call_type")
        // Only an unanswered call with exit code 5, 19 or 20 forwards a message; for example, 19
        // forwards "Canceled" with the current call_type, active_id and request_id. Any other code
        // maps to null and nothing is sent.
        if (!call_received) {
            val s = when (exitCode) {
                5 -> "Rejected"
                19 -> "Canceled"
                20 -> "Missed"
                else -> null
            }
            if (StringUtil.isNoEmpty(s)) {
                MsgHandler.forwardAVChatMsg(0, call_type, s, active_id, request_id)
            }
        }
        // The toast is shown whether or not the call was received, and close is set only after it.
        showQuitToast(exitCode)
        close = true
    }

    // Shows the string resource that matches the exit code
    fun showQuitToast(code: Int) {
        // Codes not listed here, such as 5, 19 and 20, show no toast.
        when (code) {
            4, 8, 10 -> showToast(2131886214)
            6 -> showToast(2131886223)
            21 -> showToast(2131886211)
            12 -> showToast(2131886213)
            13 -> showToast(2131886225)
            14 -> showToast(2131886210)
        }
    }

    companion object {
        /**
         * Written into the invitation's sup_type field; sendInvitationNotice defaults to the
         * Tencent value when no type is passed.
         */
        const val SUP_TYPE_TENCENT = "tencent"
        const val SUP_TYPE_AGORA = "agora"
    }
}
