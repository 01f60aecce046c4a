/*
 * Holds the state of the current audio or video call in volatile fields on one singleton and
 * updates it from CallEventLogger callbacks. cacheCallParams opens a call by clearing the end flag
 * and storing its ids and type. Invite, user-enter and first-frame events fill in the call type
 * and the other party. Reject, leave, disconnect, cancel, call end and some successful local
 * actions all lead to callEnd. callEnd runs once per call: it closes the call screen and floating
 * window, detaches the video views, clears the cached fields and stops the foreground service. The
 * calling-state queries read TxSignalManager rather than these fields, and the hint helpers use
 * them to tell the user a call is already running.
 */
package com.selnotor.im.call

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.base.ui.dialog.CommonDialog
import com.elrivia.sun.R
import com.elrivia.sun.avchat.activity.AVChatActivity
import com.elrivia.sun.util.NumParseUtils
import com.elrivia.sun.util.Utils
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType
import com.netease.nimlib.sdk.util.Entry
import com.netease.yunxin.nertc.nertcvideocall.bean.InvitedInfo
import com.selnotor.callkit.core.RtcCallInfo
import com.selnotor.common.log.ZyLog
import com.selnotor.common.util.showToast
import com.selnotor.im.call.callsdk.CallEventLogger
import com.selnotor.txvideo.CallingForegroundService
import com.selnotor.txvideo.state.TxSignalManager
import io.ganguo.library.ActivityStack

object CallStateManager : CallEventLogger {
    /**
     * Set by cacheCallParams and reset to an empty string, not null, when the call ends, like the
     * other id fields below.
     */
    @Volatile
    var requestId: String? = ""

    //通道号
    @Volatile
    var channelId: String? = ""

    //我的id
    @Volatile
    var activeId: String? = ""

    //语音视频通话
    @Volatile
    var callType = ChannelType.AUDIO.value

    //是否接电话
    @Volatile
    var callReceived = false

    //切换到视频过程中不允许再切
    @Volatile
    var canSwitchCamera: Boolean = false

    //是否静音
    @Volatile
    var micInMute: Boolean = false

    //是否扬声器
    @Volatile
    var speakerOn: Boolean = false

    //开始连接时间
    @Volatile
    var baseTime: Long = 0

    //对方用户id
    @Volatile
    var oppositeId: String? = ""

    //被邀请信息
    @Volatile
    var invitedInfo: InvitedInfo? = null

    @Volatile
    var callState: Int = -1

    /**
     * Filled by the string overload of setCurrentUserId; a null string leaves the previous value
     * in place.
     */
    @Volatile
    var currentUserId = 0L

    /**
     * Reset to null at call end, together with lastIsCaller going back to true.
     */
    @Volatile
    var lastCallInfo: RtcCallInfo? = null

    @Volatile
    var lastIsCaller: Boolean = true

    @Volatile
    var isVoicePrompt: Boolean = false

    @Volatile
    var isKillRevive = false

    /**
     * Derived from the numeric call type in cacheCallParams and onInvited; callEnd does not reset
     * it, so it keeps the last call's kind, which picks the audio or video hint text.
     */
    @Volatile
    var channelType = ChannelType.AUDIO

    @Volatile
    var killStartTime = 0

    @Volatile
    var killStartCurTime = 0L

    @Volatile
    var killSumBaseTimeTime = 0L

    @Volatile
    var killInvitedInfo: InvitedInfo? = null

    @Volatile
    var killBundle: Bundle? = null

    //通话结束
    @Volatile
    var callEnd: Boolean = false

    @Suppress("HasPlatformType", "PropertyName")
    @Volatile
    var roomId: String? = ""

    @Suppress("HasPlatformType", "PropertyName")
    @Volatile
    var sigStr: String? = ""


    /**
     * Synchronized and guarded by the callEnd flag, so when several end events arrive for one call
     * (for example a user leave followed by a disconnect) the cleanup runs once; cacheCallParams
     * clears the flag for the next call.
     */
    @Synchronized
    private fun callEnd() {
        if (callEnd) {
            return
        }
        callEnd = true
        ZyLog.v("callEnd", "callEnd = $callEnd")
        ActivityStack.finishActivity(AVChatActivity::class.java)
        CallFloatingWindowHelper.get().close()
        // Detaching the remote view needs oppositeId, so it must run before clearCallParamsCache
        // empties that field.
        TxSignalManager.sharedInstance().setupRemoteView(null, oppositeId)
        TxSignalManager.sharedInstance().setupLocalView(null)
        clearCallParamsCache()
        stopCallingForegroundService()
    }

    /**
     * 清除缓存的呼叫参数
     */
    private fun clearCallParamsCache() {
        requestId = ""
        channelId = ""
        activeId = ""
        callType = ChannelType.AUDIO.value
        callReceived = false
        canSwitchCamera = false
        micInMute = false
        speakerOn = false
        baseTime = 0L
        oppositeId = ""
        invitedInfo = null
        lastCallInfo = null
        lastIsCaller = true
    }

    //是否已接通
    val isCallingConnect: Boolean
        get() = TxSignalManager.sharedInstance().currentState == 3

    //是否正在被呼叫
    val isCallingInvited: Boolean
        get() {
            return TxSignalManager.sharedInstance().currentState == 1
        }

    /**
     * 是否正在通话
     *
     * @return true表示正在通话，false表示没有通话
     */
    val isCalling: Boolean
        get() {
            // Based on TxSignalManager's state rather than the fields here, so it stays accurate
            // after callEnd clears them; every state value other than 0 counts as calling.
            return TxSignalManager.sharedInstance().currentState != 0
        }

    @StringRes
    internal fun getCallingHintStringRes(): Int {
        // Every channel type other than AUDIO gets the video hint.
        return if (this.channelType == ChannelType.AUDIO) {
            R.string.calling_audio_hint
        } else {
            R.string.calling_video_hint
        }
    }

    private fun showCallingDialogHint(context: Context?, owner: LifecycleOwner?) {
        // The context must be non-null, since the !! throws otherwise; the single OK button only
        // dismisses the dialog.
        val dialog = CommonDialog(context!!) { textView: TextView ->
            textView.setText(getCallingHintStringRes())
        }
        dialog.singleButton = true
        dialog.singleText =
                Utils.getApplication().getString(R.string.ok)
        dialog.singleBtnClickListener = { dialog.dismiss() }
        dialog.show()
        //页面销毁时关闭弹窗
        owner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                dialog.dismiss()
            }
        })
    }

    //弹出是否正在通话
    fun showCallingDialog(context: Context?, owner: LifecycleOwner?): Boolean {
        return showCallingHint(context, 1, owner)
    }

    //弹出是否正在通话
    fun showCallingHint(context: Context?, type: Int, owner: LifecycleOwner?): Boolean {
        // Returns true while a call is in progress, so callers can stop what they were about to
        // start; type 1 shows the dialog, any other value shows a toast, and nothing is shown when
        // idle.
        if (isCalling) {
            if (type == 1) {
                showCallingDialogHint(context, owner)
            } else {
                showToast(getCallingHintStringRes())
            }
            return true
        }
        return false
    }

    fun showCallingToast(context: Context?): Boolean {
        // The context is not read on the toast path, and no owner is needed because a toast needs
        // no dismissal.
        return showCallingHint(context, 2, null)
    }

    private fun stopCallingForegroundService() {
        // Failures while stopping the service are logged and swallowed, so callEnd still completes
        // after its other cleanup.
        try {
            val application = Utils.getApplication()
            CallingForegroundService.stop(application)
        } catch (e: Exception) {
            ZyLog.v("callEnd", "stop calling foreground service error: $e")
        }
    }

    fun cacheCallParams(
        requestId: String?,
        channelId: String?,
        activeId: String?,
        callType: Int,
        callReceived: Boolean,
    ) {
        // Clearing the flag re-arms callEnd for this call; without it, a previous call's end would
        // block cleanup of this one.
        callEnd = false
        this.requestId = requestId
        this.channelId = channelId
        this.activeId = activeId
        this.callType = callType
        this.callReceived = callReceived
        // Derived from the same integer as callType, so passing ChannelType.AUDIO.value makes the
        // hint text read as an audio call.
        this.channelType = ChannelType.retrieveType(callType)
    }

    fun setCurrentUserId(currentUserId: String?): CallStateManager {
        if (currentUserId != null) {
            // The parsed value goes to the private Long overload; both overloads return this, so
            // calls can be chained.
            setCurrentUserId(NumParseUtils.parseLong(currentUserId))
        }
        return this
    }

    private fun setCurrentUserId(currentUserId: Long): CallStateManager {
        this.currentUserId = currentUserId
        return this
    }

    //被邀请加入房间
    override fun onInvited(invitedInfo: InvitedInfo?) {
        // Each override first calls the CallEventLogger default, so the logging behaviour it
        // provides is kept.
        super.onInvited(invitedInfo)
        CallStateManager.invitedInfo = invitedInfo
        // A null invite clears invitedInfo but leaves channelType as it was.
        CallStateManager.invitedInfo?.let {
            this.channelType = ChannelType.retrieveType(it.channelType)
        }
    }

    //本地人加入房间
    override fun onJoinChannel(accId: String?, uid: Long, channelName: String?, rtcChannelId: Long) {
        super.onJoinChannel(accId, uid, channelName, rtcChannelId)
    }

    //对方加入房间
    override fun onUserEnter(userId: String?) {
        super.onUserEnter(userId)
        // A null id is stored as an empty string, the same value the field has after callEnd.
        oppositeId = userId ?: ""
    }

    //接收到对方视频流
    override fun onFirstVideoFrameDecoded(userId: String?, width: Int, height: Int) {
        super.onFirstVideoFrameDecoded(userId, width, height)
        // The first-frame event also sets oppositeId, so whichever of the two events arrives first
        // fills it in.
        oppositeId = userId ?: ""
    }

    //超时
    override fun timeOut() {
        // A timeout only forwards to the default here and does not call callEnd.
        super.timeOut()
    }

    //对方主动拒绝接听
    override fun onRejectByUserId(userId: String?) {
        super.onRejectByUserId(userId)
        callEnd()
    }

    //对方挂断电话
    override fun onUserLeave(userId: String?) {
        super.onUserLeave(userId)
        callEnd()
    }

    /**
     * A user disconnect ends the call in the same way as a leave or a reject; repeats of these
     * events are absorbed by the callEnd guard.
     */
    override fun onUserDisconnect(userId: String?) {
        super.onUserDisconnect(userId)
        callEnd()
    }

    //连接断开
    override fun onDisconnect(result: Int) {
        super.onDisconnect(result)
        callEnd()
    }

    //对方正忙
    override fun onUserBusy(userId: String?) {
        super.onUserBusy(userId)
    }

    override fun onCallTypeChange(type: ChannelType?) {
        super.onCallTypeChange(type)
    }

    override fun onLocalAction(actionId: Int, resultCode: Int) {
        super.onLocalAction(actionId, resultCode)
        // Only the action ids listed in isFinishCallAction end the call, and only when their
        // result code is 0; any other id or a nonzero code leaves the state as it is.
        if (isFinishCallAction(actionId) && resultCode == 0) {
            callEnd()
        }
    }

    /**
     * The action ids treated as ending the call are 2, 4, 5 and 7.
     */
    private fun isFinishCallAction(actionId: Int): Boolean {
        return actionId == 2
                || actionId == 4
                || actionId == 5
                || actionId == 7
    }

    override fun onError(errorCode: Int, message: String?, fatal: Boolean) {
        super.onError(errorCode, message, fatal)
    }

    override fun onUserNetworkQuality(entrys: Array<out Entry<String, Int>>?) {
        super.onUserNetworkQuality(entrys)
    }

    override fun onCallEnd(userId: String?) {
        super.onCallEnd(userId)
        callEnd()
    }

    //对方取消呼叫
    override fun onCancelByUserId(userId: String?) {
        super.onCancelByUserId(userId)
        callEnd()
    }

    override fun onVideoMuted(userId: String?, muted: Boolean) {
        super.onVideoMuted(userId, muted)
    }

    override fun onAudioMuted(userId: String?, muted: Boolean) {
        super.onAudioMuted(userId, muted)
    }

    override fun onCameraAvailable(userId: String?, available: Boolean) {
        super.onCameraAvailable(userId, available)
    }

    override fun onAudioAvailable(userId: String?, available: Boolean) {
        super.onAudioAvailable(userId, available)
    }
}
