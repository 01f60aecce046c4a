/*
 * Hosts one audio or video call screen and ties the call view model to the signalling callbacks,
 * the room events, notifications and the floating window. Callers enter through the companion
 * start methods. In initViews, call parameters are read from the Intent and from the process-wide
 * CallStateManager cache, the view-model hang-up and accept hooks are wired to TxCallController,
 * and after permission is granted the call is started fresh or rebuilt after a process kill.
 * Signalling callbacks and the hang-up path each end the page with finish, which releases audio
 * and stops the foreground service once no call is active. State shared with CallStateManager lets
 * a killed-and-revived process restore the call, its timers and its prompts.
 */
package com.selnotor.txvideo

import com.elrivia.sun.R
import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.alibaba.fastjson.JSON
import com.elrivia.sun.avchat.AVChatSoundPlayer
import com.elrivia.sun.entity.AVChatExtentMessage
import com.elrivia.sun.global.ZyCustomViewModelActivity
import com.elrivia.sun.im.cache.NimUserInfoCache
import com.elrivia.sun.util.EventLogUtil
import com.elrivia.sun.util.KLog
import com.elrivia.sun.util.StringUtil
import com.gyf.immersionbar.ImmersionBar
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType
import com.netease.nimlib.sdk.util.Entry
import com.netease.yunxin.nertc.nertcvideocall.bean.InvitedInfo
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCCallingDelegate
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCStatistics
import com.selnotor.callkit.agora.AgoraController
import com.selnotor.callkit.core.RtcCallInfo
import com.selnotor.callkit.core.CallState
import com.selnotor.callkit.core.RoomEventListener
import com.selnotor.callkit.core.RingPlayerManager
import com.selnotor.callkit.CallKitComponent
import com.selnotor.callkit.databinding.ActivityRtccallBinding
import com.selnotor.callkit.helper.CallKitPointHelper
import com.selnotor.callkit.ui.RtcCallViewModel
import com.selnotor.common.base.dp
import com.selnotor.common.base.toColorInt
import com.selnotor.common.component.ComponentManager
import com.selnotor.common.log.ZyLog
import com.selnotor.common.util.NetworkStatusManager
import com.selnotor.common.util.SharedPrefsUtils
import com.selnotor.common.util.ThreadPools
import com.selnotor.common.util.showToast
import com.selnotor.im.call.CallFloatingWindowHelper
import com.selnotor.im.call.CallStateManager
import com.selnotor.im.call.callsdk.CallSdkManager
import com.selnotor.txvideo.state.RtcEngineHolder
import com.selnotor.txvideo.state.TxSignalManager
import io.ganguo.library.util.NetworkUtils
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.elrivia.sun.UserSession
import com.elrivia.sun.avchat.AVChatProfile

class TxRtcCallActivity : ZyCustomViewModelActivity<RtcCallViewModel>() {
    /**
     * Room event listener passed to the view model's start and killToRestart. Only the
     * remote-user-entered event acts; every other callback is empty.
     */
    private val iRoomStateListener = object : RoomEventListener {
        override fun onNetworkQuality(localQuality: TRTCCloudDef.TRTCQuality?, remoteQuality: ArrayList<TRTCCloudDef.TRTCQuality>?) {}

        override fun onEnterRoom(roomId: Long) {}
        override fun onExitRoom(reason: Int) {}
        override fun onRemoteUserEnterRoom(userId: String?) {
            // Tells the engine holder which remote uid joined. A null id is sent as 0.
            RtcEngineHolder.getImplInstance().onTrtcUserEnter(userId?.toLong() ?: 0)
            // On the calling side, the callee entering the room counts as acceptance. On the
            // receiving side the call is already accepted locally.
            if (!call_received) {
                activityViewModel?.onRemoteAcceptCall()
            }
        }

        override fun onUserVideoAvailable(userId: String?, available: Boolean) {}
        override fun onUserAudioAvailable(userId: String?, available: Boolean) {}
        override fun onError(code: Int, msg: String?, extra: Bundle?) {}
        override fun onRemoteUserLeaveRoom(userId: String?, reason: Int) {}
        override fun onFirstVideoFrame(userId: String?, streamType: Int, width: Int, height: Int) {}
        override fun onFirstAudioFrame(userId: String) {}
        override fun onStatistics(statistics: TRTCStatistics?) {}
        override fun onRecvCustomCmdMsg(userId: String?, cmdId: Int, seq: Int, message: ByteArray?) {}
    }

    var duration = 0 //通话时长(单位分钟)
    var appointment_id: Long = 0 //问诊ID
    var record_id: Long = 0 //记录（订单）ID
    /**
     * Filled from the Intent, or from the invite attachment on the receiving side.
     */
    var session_id: String? = null
    /**
     * Carries the signalling actions (cancel, reject, accept, hang-up notices, closeSessions).
     * initData copies the call parameters into it.
     */
    var txCallController = TxCallController()
    /**
     * Inflated in setContentView. Most UI updates go through safe calls, so they do nothing while
     * it is null.
     */
    var binding: ActivityRtccallBinding? = null
    /**
     * Supplies the two video surfaces to the view model. Both getters dereference binding with !!,
     * so the provider may only be used after setContentView has inflated it.
     */
    private val videoViewProvider = object : com.selnotor.callkit.core.VideoViewProvider {
        override fun getMainVideoView() = binding!!.mainVideo
        override fun getMinorVideoView() = binding!!.minorVideoView
    }
    /**
     * Either "TENCENT_CLOUD" or "AGORA_CLOUD". It is read from the Intent, then overwritten by
     * onInvited on the receiving side. It selects the floating-window variant and the poor-network
     * toast suppression.
     */
    var sdkType = "TENCENT_CLOUD"

    /**
     * request_id, channel_id, active_id, call_type and call_received come from the Intent in
     * initData. When a connected call is being reopened, they are replaced by the CallStateManager
     * values.
     */
    private var request_id: String? = null
    private var channel_id: String? = null
    private var active_id: String? = null
    private var call_type = 0
    var player: MediaPlayer? = null
    /**
     * Local RTC user id. Receiving side: own VoIP account. Calling side: active_id.
     */
    private var user_id: String? = null

    /**
     * Launches the risk voice prompt. It is cancelled before each new prompt and in finish.
     */
    private var autoVoicePromptJob: Job? = null
    /**
     * elapsedRealtime at the first talking-time tick, used as the floating window's timer base.
     * Zero means no tick has arrived yet.
     */
    private var sumBaseTime = 0L
    private var callingNotification: Notification? = null

    /**
     * 累计通话时间展示日志只记录一次的标记
     */
    private var cumulativeLogged = false

    private var call_received = false //是否为被叫方
    private var sumRunTime = 0 //当前通话已进行的时间
    private var isSyncHangup = false //是否已同步了挂断状态
    /**
     * compareAndSet in handleHangup lets exactly one caller through. The flag is never reset, so
     * every later hang-up request for this Activity instance is logged and skipped.
     */
    private val hangupHandled = java.util.concurrent.atomic.AtomicBoolean(false) //防重入：确保 hangUpUnit 只执行一次完整挂断逻辑
    /**
     * Created near the end of initViews. The notifier helpers do nothing until it exists.
     */
    private var notifier: CallNotificationHelper? = null

    /**
     * Signalling callbacks, registered in initViews and removed in onDestroy. Most terminal events
     * stop the ringer, tell the view model to leave, clear the stored channel id and finish.
     */
    private val nertcCallingDelegate = object : NERTCCallingDelegate {
        override fun onAudioAvailable(userId: String, available: Boolean) {
            KLog.d("NERTC/isAudioAvailable =  $available")
        }

        override fun onAudioMuted(userId: String, muted: Boolean) {
            KLog.d("NERTC/onAudioMuted isMuted = $muted")
        }

        override fun onCallEnd(userId: String) {
            try {
                CallKitPointHelper.onSignalling("通话结束：${userId},type=${call_type}")
                KLog.d("NERTC/通话结束：${userId},type=${call_type}")
                // Only a call that reached connecting or talking gets a hang-up sync. isSyncHangup
                // is set by handleHangup after its own sync, which keeps the sync from being sent
                // twice.
                RingPlayerManager.stop(); if (activityViewModel?.callState == CallState.STATE_TALKING || activityViewModel?.callState == CallState.STATE_CONNECTING) {
                    if(!isSyncHangup){
                        //正在通话的时候通话结束，发送挂断状态
                        activityViewModel?.hangupSync()
                    }
                }
                // The recording hint is shown only for a call that was talking. showRecordTips
                // also requires some elapsed run time.
                if (activityViewModel?.callState == CallState.STATE_TALKING) {
                    showRecordTips()
                }
                // Each path passes its own session close code: 2 for call end or disconnect, 5 for
                // reject or busy, 19 for timeout, 20 for a local hang-up before connecting.
                txCallController.closeSessions(2)
                activityViewModel?.finshLeavePage()
                clearLocalChannelId()
                finish()
            } catch (e: Exception) {
                KLog.e(e)
            }
        }

        override fun onCallTypeChange(type: ChannelType) {
            KLog.d("NERTC/onCallTypeChange ${type.name}")
        }

        override fun onCameraAvailable(userId: String, available: Boolean) {
            KLog.d("NERTC/远端用户摄像头是否打开：$available")
        }

        override fun onCancelByUserId(userId: String) {
            CallKitPointHelper.onSignalling("onCancelByUserId")
            KLog.d("NERTC/onCancelByUserId $userId")
            RingPlayerManager.stop()
            cancelCallingNotifier()
            // A missed-call notification is shown only on the receiving side when the caller
            // cancels before the state ever reached connecting.
            if (call_received && !isCallEstablished) {
                activeMissCallNotifier()
            }
            activityViewModel?.finshLeavePage()
            clearLocalChannelId()
            finish()
        }

        override fun onDisconnect(reason: Int) {
            KLog.d("NERTC/音视频异常断开连接reason = $reason")
            CallKitPointHelper.onSignalling("音视频异常断开连接reason = $reason")
            RingPlayerManager.stop()
            // A hang-up sync is sent only when the state is talking; a disconnect during
            // connecting closes without one.
            if (activityViewModel?.callState == CallState.STATE_TALKING && !isSyncHangup) {
                activityViewModel?.hangupSync()
            }
            txCallController.closeSessions(2)
            activityViewModel?.finshLeavePage()
            //通话结束
            finish()
        }

        override fun onError(code: Int, errorMsg: String, fatal: Boolean) {
            KLog.e("NERTC/calling errorCode = $code,errorMsg=$errorMsg")
            // Every non-blank error message is shown as a toast. Only the two codes below also
            // close the page; all other codes leave the call running.
            if (errorMsg.isNotBlank()) showToast(errorMsg)

            if (code == 2001 || code == 2002) {
                // 被其他设备接听或者是拒绝了
                when (code) {
                    // Per the log tags, 2001 and 2002 mean another client of the same account
                    // accepted or rejected the call.
                    2001 -> TxRtcCallLogger.onVideoCalling("OTHER_CLIENT_ACCEPT")
                    2002 -> TxRtcCallLogger.onVideoCalling("OTHER_CLIENT_REJECT")
                }
                RingPlayerManager.stop()
                activityViewModel?.finshLeavePage()
                clearLocalChannelId()
                finish()
            }
        }

        override fun onFirstVideoFrameDecoded(userId: String, width: Int, height: Int) {
            KLog.d("NERTC/onFirstVideoFrameDecoded userId =  $userId")
        }

        override fun onInvited(invitedInfo: InvitedInfo) {
            // On the calling side the invite is ignored. On the receiving side it may also be
            // replayed from the cached invite in initData.
            if (!call_received) {
                return
            }
            KLog.d("NERTC/calling onInvited:$invitedInfo,type=${call_type}")
            //解析附带的通话时长、会话、约诊单信息
            try {
                // Parses the invite attachment JSON into the call's minute quota, appointment,
                // session, record and room. Any parse or field error falls to the catch, and
                // fields already assigned before the failure keep their new values.
                val attachment: AVChatExtentMessage = JSON.parseObject(invitedInfo.attachment, AVChatExtentMessage::class.java)
                appointment_id = attachment.appointment_id
                session_id = attachment.session_id
                record_id = attachment.record_id
                duration = attachment.minute
                CallKitPointHelper.onCallTime("signalling recv[callee-rtc] supType=${attachment.sup_type} channelType=${call_type} minute=${attachment.minute} called_minute=${attachment.called_minute} total_minute=${attachment.total_minute}")
                val roomId = attachment.room_id
                //通道类型：agora -> 声网，其余 -> 腾讯云
                sdkType = when(attachment.sup_type){
                    "agora"->{
                        "AGORA_CLOUD"
                    }else->{
                        "TENCENT_CLOUD"
                    }
                }
                //本端用户在Rtc中的id
                val tUid = if (UserSession.isDoctor()) {
                    if (invitedInfo.invitor.isNullOrBlank()) "" else invitedInfo.invitor
                } else {
                    if (invitedInfo.invitor.isNullOrBlank()) "" else invitedInfo.invitor
                }

                // A channel type equal to the VIDEO value maps to "video"; every other value maps
                // to "audio".
                val callTyp = if (ChannelType.VIDEO.value == call_type) "video" else "audio"

                // Negative minute counts from the attachment are clamped to zero. For example,
                // called_minute = -1 and total_minute = 60 become 0 and 60.
                val callInfo = RtcCallInfo(
                    roomId.orEmpty(),
                    tUid,
                    appointment_id.toString(),
                    record_id.toString(),
                    session_id.orEmpty(),
                    sdkType,
                    callTyp,
                    duration,
                    attachment.called_minute.coerceAtLeast(0),
                    attachment.total_minute.coerceAtLeast(0)
                )
                // The call info is written both to the view model and to CallStateManager.
                // resolveCallInfo can then restore it when the page is reopened during a connected
                // call.
                activityViewModel?.let { vm ->
                    vm.callInfo = callInfo
                    vm.isCaller = false
                    CallStateManager.lastCallInfo = callInfo
                    CallStateManager.lastIsCaller = false
                }
                CallKitPointHelper.onTrtcState("[DBG] activity.onInvited supType=${attachment.sup_type} -> sdkType=$sdkType, channelType=$call_type -> callTyp=$callTyp, roomId=$roomId, tUid=$tUid, invitor=${invitedInfo.invitor}")
            } catch (e: Exception) {
                e.printStackTrace()
                KLog.e("NERTC/calling onInvited error:$e")
            }
        }

        override fun onJoinChannel(accId: String, uid: Long, channelName: String, channelId: Long) {
            KLog.d("NERTC/onJoinChannel channel_id = $channelId,uid=$uid")
        }


        override fun onLocalAction(actionId: Int, resultCode: Int) {
            KLog.d("NERTC/onLocalAction actionId =  $actionId  resultCode=$resultCode")
        }


        override fun onRejectByUserId(userId: String) {
            CallKitPointHelper.onSignalling("onRejectByUserId userId=$userId")
            KLog.d("nertc/拒绝接听 $userId")
            // Reject and busy take identical paths: the peer-reject tone, the same toast, session
            // close code 5 and finish.
            AVChatSoundPlayer.instance().play(AVChatSoundPlayer.RingerTypeEnum.PEER_REJECT)
            showToast("对方拒绝接听")
            txCallController.closeSessions(5)
            activityViewModel?.finshLeavePage()
            clearLocalChannelId()
            finish()
        }

        override fun onUserBusy(userId: String) {
            CallKitPointHelper.onSignalling("onUserBusy userId=$userId")
            KLog.d("NERTC/占线")
            AVChatSoundPlayer.instance().play(AVChatSoundPlayer.RingerTypeEnum.PEER_REJECT)
            showToast("对方拒绝接听")
            txCallController.closeSessions(5)
            activityViewModel?.finshLeavePage()
            clearLocalChannelId()
            finish()
        }

        override fun onUserDisconnect(userId: String) {
            KLog.d("NERTC/有用户断开了链接：${userId},callType=${call_type}")
            CallKitPointHelper.onSignalling("有用户断开了链接：${userId},callType=${call_type}")
        }

        override fun onUserEnter(userId: String) {
            KLog.d("NERTC/onUserEnter：$userId")
        }

        override fun onUserLeave(userId: String) {
            KLog.d("NERTC/有用户离开了：$userId")
        }

        override fun onUserNetworkQuality(stats: Array<Entry<String, Int>>) {
        }

        override fun onVideoMuted(userId: String, muted: Boolean) {
            KLog.d("NERTC/onVideoMuted isMuted = $muted")
        }

        override fun timeOut() {

            KLog.d("NERTC/呼叫超时")
            CallKitPointHelper.onSignalling("呼叫超时")
            RingPlayerManager.stop()

            //呼叫超时这个回调里面也需要挂断电话
            clearLocalChannelId()
            if (activityViewModel?.callState == CallState.STATE_CALLING || activityViewModel?.callState == CallState.STATE_INVITING) {
                txCallController.closeSessions(19)
                //被叫方显示未接来电通知
                if (call_received) {
                    // Receiving side: missed-call notification. Calling side: a toast suggesting
                    // the private number.
                    activeMissCallNotifier()
                } else {
                    showToast("对方可能不在线。您可拨打保密电话联系对方，对方不会看到您的手机号请放心使用。", true)
                }
                activityViewModel?.finshLeavePage()
                finish()
            }
        }
    }

    /**
     * Used as the request code of the calling notification's PendingIntent.
     */
    private val CALLING_NOTIFY_ID = 111

    /**
     * Resolved on first use, from the application context.
     */
    private val notificationManager: NotificationManager by lazy {
        application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    /**
     * Posts the ongoing-call notification unless the page is being closed by finish. This keeps
     * onStop after finish from posting it again.
     */
    private fun activeCallingNotifier() {
        if (notifier != null) {
            if (!isUserFinish) {
                notifier?.activeCallingNotification(true)
            }
        }
    }

    private fun activeMissCallNotifier() {
        if (notifier != null) {
            notifier?.activeMissCallNotification(true)
        }
    }

    /**
     * Builds the notification handed to the foreground service. Tapping it reopens this Activity;
     * with SINGLE_TOP, an existing top instance gets onNewIntent instead of a new instance. The
     * display name is substituted into the calling text, and initViews passes an empty name.
     */
    private fun buildCallingNotification(displayName: String): Notification {
        val config = CallNotificationConfig()

        val intent = Intent()
        intent.setClass(application, TxRtcCallActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        val tickerText: String = String.format(application.getString(R.string.call_ui_calling_notification), displayName)

        val iconId: Int = config.notificationIconRes
        // FLAG_IMMUTABLE is added from API 23 on. FLAG_UPDATE_CURRENT keeps a single PendingIntent
        // for this request code and refreshes its extras.
        val pendingIntent = PendingIntent.getActivity(application, CALLING_NOTIFY_ID, intent, if (Build.VERSION.SDK_INT >= 23) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT)
        makeCallingNotificationChanel(config)
        // With ring and vibrate both false, the builder's defaults end up as lights only.
        val builder = makeNotificationBuilder(
            config.callingChannelId, pendingIntent, "【网络通话】",
            tickerText, tickerText,
            iconId, false, false
        )
        // Overrides the setAutoCancel(true) applied inside makeNotificationBuilder, so tapping the
        // notification does not dismiss it.
        builder.setAutoCancel(false)
        builder.setFullScreenIntent(pendingIntent, false)
        return builder.build()
    }

    /**
     * Asks the notifier to hide the calling notification. It runs in onResume, so the notification
     * goes away whenever the call screen comes back.
     */
    private fun cancelCallingNotifier() {
        if (notifier != null) {
            notifier?.activeCallingNotification(false)
        }
    }

    /**
     * 清除本地保存的房间标识
     */
    fun clearLocalChannelId() {
        // Overwrites the "TxCallChannelId" value in the "config_data" preferences, on every path
        // that ends a call.
        SharedPrefsUtils.putSpString("TxCallChannelId", "", "config_data")
    }

    /**
     * Looks up the call-kit component under "component_call_kit" and asks it for the Agora
     * controller. Returns null if either is absent or has another type. The floating window uses
     * it for Agora calls.
     */
    fun getAgoraController(): AgoraController? {
        val componentMap = ComponentManager.getComponentArray()
        val comp = componentMap["component_call_kit"] as? CallKitComponent
        return comp?.getController("AGORA_CLOUD") as? AgoraController
    }

    /**
     * 根据当前 callState 执行对应的完整挂断逻辑。
     * 由 hangUpUnit 调用，只执行一次。
     */
    private fun handleHangup(state: Int) {
        // The first caller flips the flag and continues; any concurrent or repeated caller returns
        // here.
        if (!hangupHandled.compareAndSet(false, true)) {
            CallKitPointHelper.onTencentCalling("hangUpUnit SKIP already handled state=$state")
            return
        }
        when (state) {
            CallState.STATE_CALLING -> {
                CallKitPointHelper.onTencentCalling("STATE_CALLING hangUp")
                clearLocalChannelId()
                // Calling side before connect: send a cancel notice, then close the session and
                // leave immediately, without waiting for the notice result.
                txCallController.cancelNotice { }
                txCallController.closeSessions(20)
                RingPlayerManager.stop()
                activityViewModel?.finshLeavePage()
                finish()
            }

            CallState.STATE_INVITING -> {
                CallKitPointHelper.onTencentCalling("STATE_INVITING hangUp")
                clearLocalChannelId()
                // Receiving side before accepting: the hang-up is sent as a reject notice.
                txCallController.rejectNotice { }
                RingPlayerManager.stop()
                activityViewModel?.finshLeavePage()
                finish()
            }

            CallState.STATE_CONNECTING, CallState.STATE_TALKING -> {
                clearLocalChannelId()
                val msg = if (state == CallState.STATE_TALKING) "STATE_TALKING hangUp" else "STATE_CONNECTING hangUp"
                CallKitPointHelper.onTencentCalling(msg)
                // During connecting or talking, the session close, hang-up sync and finish all run
                // only inside the notice callback, so the page stays open until that callback
                // fires.
                txCallController.hangUpNotice { _ ->
                    isSyncHangup = true
                    txCallController.closeSessions(2)
                    activityViewModel?.hangupSync()
                    showRecordTips()
                    finish()
                }
            }

            else -> {
                CallKitPointHelper.onTencentCalling("STATE_OTHER($state) hangUp")
                clearLocalChannelId()
                txCallController.closeSessions(20)
                RingPlayerManager.stop()
                activityViewModel?.finshLeavePage()
                finish()
            }
        }
    }

    /**
     * 数据初始化
     */
    private fun initData() {
        // Reads the signalling parameters. Because initIntentData runs first, any cached
        // killBundle merged into the Intent there is already visible here.
        request_id = intent.getStringExtra("invent_requestId")
        channel_id = intent.getStringExtra("invent_channelId")
        active_id = intent.getStringExtra("invent_fromAccountId")
        call_type = intent.getIntExtra("invent_channel_type", ChannelType.AUDIO.value)
        call_received = intent.getBooleanExtra("invent_call_received", false)

        // duration and appointment_id already hold the Intent values from initIntentData. The
        // controller is filled before the CallStateManager restore below, so it holds the values
        // read from the Intent.
        txCallController.duration = duration
        txCallController.appointmentId = appointment_id
        txCallController.active_id = active_id
        txCallController.request_id = request_id
        txCallController.channel_id = channel_id
        txCallController.call_type = call_type
        txCallController.call_received = call_received

        // When a connected call is reopened, the cached parameters replace the Intent ones and are
        // then written back to the cache unchanged.
        if (CallStateManager.isCallingConnect) {
            request_id = CallStateManager.requestId
            channel_id = CallStateManager.channelId
            active_id = CallStateManager.activeId
            call_type = CallStateManager.callType
            call_received = CallStateManager.callReceived
        }
        //保存数据
        CallStateManager.cacheCallParams(request_id,channel_id,active_id,call_type,call_received)
        CallKitPointHelper.onTrtcState("[DBG] activity.initData callType=$call_type callReceived=$call_received sdkType=$sdkType isCallingConnect=${CallStateManager.isCallingConnect}")

        //通话未建立时，按主叫/被叫确定 user_id
        if (!CallStateManager.isCallingConnect) {
            // For a new call, a pending invite cached for the receiving side is replayed through
            // onInvited once and then dropped.
            if (call_received) {
                //被叫方：处理缓存的邀请信令
                if (StringUtil.isNoEmpty(CallStateManager.invitedInfo)) {
                    nertcCallingDelegate.onInvited(CallStateManager.invitedInfo!!)
                    //置空被叫方信令数据
                    CallStateManager.invitedInfo = null
                }
                user_id = UserSession.getVoipAccount()
            } else {
                user_id = active_id
            }
            // 记录当前用户 id
            CallStateManager.currentUserId = user_id?.toLong() ?: 0
        } else {
            user_id = CallStateManager.currentUserId.toString()
        }
        // After a process-kill revive on the receiving side, the invite kept for revival is
        // replayed as well. It is not cleared, so a later revive can replay it again.
        if(CallStateManager.isKillRevive){
            if (call_received) {
                //被叫方：处理缓存的邀请信令
                if (StringUtil.isNoEmpty(CallStateManager.killInvitedInfo)) {
                    nertcCallingDelegate.onInvited(CallStateManager.killInvitedInfo!!)
                }
                user_id = UserSession.getVoipAccount()
            }
        }
        // 通知栏跳转过来的
        if (intent.getBooleanExtra("notification_open_click", false)) {
            CallSdkManager.getInstance().setBgInvitedInfo(null)
        }
    }


    /**
     * 接收被别人叫需要解析一下请求过来的数据
     */
    private fun initIntentData() {
        // The view-model call info is rebuilt by resolveCallInfo at the end of this method, after
        // the Intent may have been extended.
        duration = intent.getIntExtra("KEY_DURATION", 0)
        appointment_id = intent.getLongExtra("KEY_APPOINTMENT_ID",0)
        record_id = intent.getLongExtra("KEY_RECORD_ID",0)
        session_id = intent.getStringExtra("KEY_SESSION_ID")
        sdkType = intent.getStringExtra("KEY_SDK_TYPE") ?: "TENCENT_CLOUD"
        // The long start method always sets killRevive = true, which selects the else branch. Any
        // Intent without that flag, such as one from the call_info start method, is treated as a
        // revive: the flag is raised and the cached killBundle extras are merged into the current
        // Intent.
        if(intent == null || !intent.getBooleanExtra("killRevive",false)){
            CallStateManager.isKillRevive = true
            CallStateManager.killBundle?.let { bundle ->
                intent?.putExtras(bundle)
            }
            TxRtcCallLogger.onCallSpecialState("is kill by revive")
        }else{
            CallStateManager.isKillRevive = false
        }
        //清除全局的后台邀请数据
        CallSdkManager.getInstance().setUserQuickToHomeBgInvitedInfo(null)
        // This is the second resolveCallInfo run for this creation, after initByIntentData. It
        // picks up a call_info that was merged in from killBundle.
        resolveCallInfo()
    }

    /**
     * Notification channels exist only from API 26. The channel id doubles as its user-visible
     * name, and an existing channel is left as it is.
     */
    private fun makeCallingNotificationChanel(config: CallNotificationConfig) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return

        // 渠道已存在则不重复创建
        if (notificationManager.getNotificationChannel(config.callingChannelId) != null) {
            return
        }
        val channel = NotificationChannel(
            config.callingChannelId, config.callingChannelId,
            NotificationManager.IMPORTANCE_DEFAULT
        )
        channel.enableLights(false)
        channel.setShowBadge(false)
        notificationManager.createNotificationChannel(channel)
    }

    /**
     * Returns an ongoing, high-priority builder. Lights are always among the defaults; vibration
     * and sound are added only when requested.
     */
    private fun makeNotificationBuilder(
        channelId: String, pendingIntent: PendingIntent, title: String,
        content: String, tickerText: String, iconId: Int, ring: Boolean,
        vibrate: Boolean
    ): NotificationCompat.Builder {
        val builder: NotificationCompat.Builder = NotificationCompat.Builder(application, channelId)
            .setContentTitle(title).setContentText(content).setAutoCancel(true).setOngoing(true).setContentIntent(pendingIntent).setTicker(tickerText)
            .setSmallIcon(iconId)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The reminder category is set only on API 23 and later.
            builder.setCategory(Notification.CATEGORY_REMINDER)
        }

        var flags: Int = Notification.DEFAULT_LIGHTS
        if (vibrate) {
            flags = flags or Notification.DEFAULT_VIBRATE
        }
        if (ring) {
            flags = flags or Notification.DEFAULT_SOUND
        }
        builder.priority = NotificationCompat.PRIORITY_HIGH
        builder.setDefaults(flags)
        return builder
    }

    @SuppressLint("SetTextI18n")
    private fun onGetQuality(local: Int, remote: Int) {
        binding?.apply {
            tvSelfQuality.text = "网络：" + getQualityName(local)
            tvRemoteQuality.text = "网络：" + getQualityName(remote)

            if (activityViewModel?.callState == CallState.STATE_TALKING) {
                val now = SystemClock.elapsedRealtime()
                val talkingAt = talkingStartAt
                // agora 进入通话后的静默窗口内不提示网络差，之后按 30s 间隔提示
                val suppressToast = sdkType == "AGORA_CLOUD"
                        && talkingAt > 0
                        && (now - talkingAt) < POOR_NET_SILENT_WINDOW
                // Each side has its own 30 s throttle. Example: a first poor report at 200000 ms
                // toasts (last is 0); another at 215000 ms is only 15000 ms later and stays
                // silent; one at 230000 ms toasts again.
                if (local > 3 && !suppressToast && now - lastLocalPoorToastAt >= POOR_NET_TOAST_INTERVAL) {
                    lastLocalPoorToastAt = now
                    showToast("您当前通话网络状态较差")
                }
                if (remote > 3 && !suppressToast && now - lastRemotePoorToastAt >= POOR_NET_TOAST_INTERVAL) {
                    lastRemotePoorToastAt = now
                    showToast("对方当前通话网络状态较差")
                }
                callHeadView.showNetworkCondition(local)
            }
        }
    }

    /**
     * Statistics are observed from the view model, but nothing is displayed.
     */
    @SuppressLint("SetTextI18n")
    private fun onStatistics(mStatistics: TRTCStatistics) {
    }

    /**
     * 网络差提示上一次的时间，用于 30s 间隔提示。
     */
    private var lastLocalPoorToastAt: Long = 0L
    /**
     * Zero until that side has shown its first toast.
     */
    private var lastRemotePoorToastAt: Long = 0L

    /**
     * 进入 STATE_TALKING 的时间点（elapsedRealtime），用于 agora 静默窗口判定。
     */
    private var talkingStartAt: Long = 0L

    /**
     * Only the calling state changes the window: a white background behind the dialling UI.
     */
    private fun onStateChanged(state: Int) {
        if (state == CallState.STATE_CALLING) {
            //拨号状态
            window.decorView.background = ColorDrawable(R.color.white.toColorInt())
        }
    }

    /**
     * 从 Intent 解析本次通话的 callInfo / caller，写入 ViewModel。
     */
    private fun resolveCallInfo() {
        // No view model, no restore.
        val vm = activityViewModel ?: return
        val infoFromIntent = intent?.getParcelableExtra<RtcCallInfo>("call_info")
        // A missing flag means the calling side (true).
        val isCallerFromIntent = intent?.getBooleanExtra("isCaller", true) ?: true
        CallKitPointHelper.onCallTime(
            "restore[rtc] infoFromIntent=${infoFromIntent != null}" +
                " isCaller=$isCallerFromIntent" +
                " cached=${CallStateManager.lastCallInfo != null}" +
                " callState=${vm.callState}"
        )
        // 优先使用 Intent 传递的数据：全量覆盖
        if (infoFromIntent != null) {
            vm.callInfo = infoFromIntent
            vm.isCaller = isCallerFromIntent
            // 同步缓存
            CallStateManager.lastCallInfo = infoFromIntent
            CallStateManager.lastIsCaller = isCallerFromIntent
            CallKitPointHelper.onCallTime(
                "restore[rtc] fromIntent duration=${infoFromIntent.duration} usedMinute=${infoFromIntent.usedMinute} totalMinute=${infoFromIntent.totalMinute}"
            )
        } else if (CallStateManager.isCallingConnect) {
            // Intent 无数据但通话进行中，从缓存恢复：全量覆盖
            vm.callInfo = CallStateManager.lastCallInfo
            vm.isCaller = CallStateManager.lastIsCaller
        } else if (vm.callState == CallState.STATE_UNSET || vm.callState == CallState.STATE_FINISH) {
            // Intent 无 callInfo 且通话未推进，清空残留的 callInfo
            vm.callInfo = null
            vm.isCaller = isCallerFromIntent
        }
        // else: callState 已推进，保持不变
        CallKitPointHelper.onTrtcState("[DBG] resolveCallInfo fromIntent=${infoFromIntent != null} callInfo=${vm.callInfo != null} isCaller=${vm.isCaller} isCallingConnect=${CallStateManager.isCallingConnect}")
    }

    /**
     * Reads layout params of the inflated views, so it must run after binding is set;
     * setContentView calls it right after inflating.
     */
    private fun setStatusBarColor() {
        val statusBarHeight = ImmersionBar.getStatusBarHeight(this)
        val layoutParam = binding?.callHeadView?.layoutParams as   ConstraintLayout.LayoutParams
        layoutParam.topMargin = statusBarHeight
        binding?.callHeadView?.layoutParams = layoutParam

        // 小窗视频避让状态栏
        val layoutMinorParam = binding?.minorVideoView?.layoutParams as ConstraintLayout.LayoutParams
        // The small video window sits 30 dp below the status bar; the cumulative-time label sits 8
        // dp below it.
        layoutMinorParam.topMargin = statusBarHeight + 30.dp
        binding?.minorVideoView?.layoutParams = layoutMinorParam

        // 累计通话时间同样避让状态栏
        binding?.tvCumulativeCallTime?.let { tv ->
            val lp = tv.layoutParams as ConstraintLayout.LayoutParams
            lp.topMargin = statusBarHeight + 8.dp
            tv.layoutParams = lp
        }

        // The bar is transparent and the layout draws underneath it, which is why the margins
        // above are needed.
        ImmersionBar.with(this).statusBarColor(com.elrivia.sun.R.color.transparent).autoStatusBarDarkModeEnable(true).fitsSystemWindows(false)
            .init()
    }

    /**
     * 1 to 6 map to labels from very good to unusable. Any other value, including 0, shows "未知".
     */
    private fun getQualityName(quality: Int): String {
        return when (quality) {
            1 -> "非常好"
            2 -> "良好"
            3 -> "一般"
            4 -> "较差(可能出现卡顿和通话延迟)"
            5 -> "很差(无法保证通讯质量)"
            6 -> "非常差(无法通话)"
            else -> "未知"
        }
    }

    /**
     * Nothing is shown when the call never reported run time through curTimeUnit, or when the
     * recording switch is off.
     */
    private fun showRecordTips() {
        if (sumRunTime <= 0) {
            return
        }
        if (UserSession.isIm_record_switch()) {
            // Audio calls get the "通话" prefix; every other channel type gets "视频".
            showToast((if (ChannelType.AUDIO.value == call_type) "通话" else "视频") + "内容可在【我】>【我的录音/录像】中查看")
        }
    }

    /**
     * Inverse of the sup_type mapping in onInvited: only "AGORA_CLOUD" becomes "agora"; every
     * other value becomes "tencent".
     */
    fun supTypeOf(sdkType: String): String {
        return if (sdkType == "AGORA_CLOUD") "agora" else "tencent"
    }

    /**
     * Shows "label + used + total" with the used part coloured. If either value is null or blank,
     * the label is hidden.
     */
    private fun updateCumulativeCallTime(current: String?, total: String?) {
        val view = binding?.tvCumulativeCallTime ?: return
        if (!current.isNullOrBlank() && !total.isNullOrBlank()) {
            val label = getString(com.selnotor.callkit.R.string.cumulative_call_time_label)
            val totalText = getString(com.selnotor.callkit.R.string.cumulative_call_time_total, total)
            val text = label + current + totalText
            // The shown text is logged once per Activity instance; later updates are not logged.
            if (!cumulativeLogged) {
                cumulativeLogged = true
                CallKitPointHelper.onCallTime("cumulative show[rtc] text=$text")
            }
            // 高亮已用时长部分
            val start = label.length
            val end = start + current.length
            val spannable = SpannableString(text)
            spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, 2131099916)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            view.text = spannable
            view.visibility = View.VISIBLE
            return
        }
        view.visibility = View.GONE
    }

    private fun voicePrompt(context: Context) {
        CallKitPointHelper.onTencentCalling("voicePrompt play")
        UserSession.isDoctor()
        // A new player is created on every call. The completion listener re-applies the current
        // mute state to the view model and CallStateManager, then releases the player.
        player = MediaPlayer.create(context, R.raw.risk_alert_voice)
        player?.run {
            isLooping = false
            setOnCompletionListener {
                try {
                    activityViewModel?.muteOrNot(activityViewModel?.isMute ?: false)
                    CallStateManager.micInMute = activityViewModel?.isMute ?: false
                    player?.let {
                        it.release()
                        player = null
                    }
                } catch (e: Exception) {
                    ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
                }
            }
            setVolume(1f, 1f)
        }
        // Only the latest prompt job is kept. start runs on the main thread even though the launch
        // begins on the IO dispatcher.
        autoVoicePromptJob?.cancel()
        autoVoicePromptJob = GlobalScope.launch(ThreadPools.ioCoroutineDispatcher) {
            withContext(Dispatchers.Main) { player?.start() }
        }
    }

    /**
     * Set by finish and by the self-closing paths. While true, the calling notification is not
     * posted and finish does not move the app to the foreground again.
     */
    private var isUserFinish = false

    /**
     * 关闭通话界面
     */
    override fun finish() {
        CallKitPointHelper.onCallRestore("TxRtcCallActivity.finish isUserFinish=$isUserFinish isFinishing=${isFinishing} isCalling=${CallStateManager.isCalling} from=${CallKitPointHelper.callerStack(5)}")
        if (!isUserFinish) {
            // Only the first finish brings the app to the foreground; repeated finish calls skip
            // this.
            CallFloatingWindowHelper.get().moveAppToForeground()
        }
        isUserFinish = true
        try {
            autoVoicePromptJob?.cancel()
        } catch (e: Exception) {
            ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
        }
        player?.release()
        player = null

        // 通话已结束时关闭前台 Service
        if (!CallStateManager.isCalling) {
            try {
                CallingForegroundService.stop(application)
            } catch (e: Exception) {
                ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
            }
        }

        super.finish()
    }

    /**
     * Runs the base handling first, then restores the call info into the view model before
     * initViews.
     */
    override fun initByIntentData(): Boolean {
        val initByIntentData = super.initByIntentData()
        resolveCallInfo()
        return initByIntentData
    }

    override fun getViewModelClass(): Class<RtcCallViewModel>? {
        return RtcCallViewModel::class.java
    }

    /**
     * Zero because the content view is built from view binding in setContentView.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    /**
     * initIntentData must run before initData: it merges any cached kill-revive extras into the
     * Intent and sets duration and appointment_id, which initData copies into the controller.
     */
    override fun initViews() {
        initIntentData()
        initData()
        // Without an inflated layout, nothing is wired.
        val binding = binding ?: return
        // Every hang-up from the UI goes through handleHangup, which runs only once.
        activityViewModel?.hangUpUnit = { state ->
            handleHangup(state)
        }
        activityViewModel?.acceptInviteUnit = {
            txCallController.acceptInviteNotice { }
        }
        activityViewModel?.roomInfoUnit = { _, _ -> }
        // Stores the elapsed call time together with the current wall-clock time, so a revived
        // process can restore the timer.
        activityViewModel?.curTimeUnit = { timeLong ->
            CallStateManager.killStartTime = timeLong
            sumRunTime = timeLong
            CallStateManager.killStartCurTime = System.currentTimeMillis()
        }
        TxRtcCallLogger.onActivityState("onCreate")
        //监听网易云信接收事件
        TxSignalManager.sharedInstance().addServiceDelegate(nertcCallingDelegate)
        // When the engine asks for the invite page to be recreated, this page leaves and finishes.
        RtcEngineHolder.getImplInstance().setOnCustomActionListener(object : RtcEngineHolder.OnCustomActionListener {
            override fun onReCreateInvitePage() {
                TxRtcCallLogger.onVideoCalling("onReCreateInvitePage")
                activityViewModel?.finshLeavePage()
                finish()
            }
        })
        // The call starts only inside the permission callback. A denied permission leaves the page
        // open without starting anything.
        requestPermission(1103) { code, granted ->
            CallKitPointHelper.onTrtcState("[DBG] activity.permCallback granted=$granted code=$code")
            if (granted) {
                //无网络时提示并关闭页面
                if (!NetworkUtils.isConnected(this)) {
                    showToast(R.string.cannot_connect_network)
                    finish()
                    return@requestPermission
                }
                // 权限通过后启动前台 Service
                try {
                    CallingForegroundService.start(
                        application,
                        buildCallingNotification("")
                    )
                    CallKitPointHelper.onTrtcState("[DBG] activity.startForegroundService called (granted)")
                } catch (e: Exception) {
                    ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
                }
                // Revive path: view-model state, timers, room and signalling string come from
                // CallStateManager, and the room is rejoined. Otherwise a fresh start, with the
                // voice-prompt flag reset so the prompt can play once in this call.
                if (CallStateManager.isKillRevive) {
                    activityViewModel?.callState = CallStateManager.callState
                    activityViewModel?.killStartTime = CallStateManager.killStartTime
                    activityViewModel?.killStartCurTime = CallStateManager.killStartCurTime
                    activityViewModel?.killToRestart(
                        videoViewProvider,
                        { },
                        iRoomStateListener,
                        CallStateManager.roomId,
                        CallStateManager.sigStr
                    )
                } else {
                    // 重置提示语播放标记
                    CallStateManager.isVoicePrompt = false
                    activityViewModel?.start(
                        videoViewProvider,
                        { },
                        iRoomStateListener
                    )
                }
            }
        }
        // 通话已连接但没有 callInfo 时直接关闭页面
        if (activityViewModel?.callInfo == null && CallStateManager.isCallingConnect) {
            CallKitPointHelper.onTrtcState("[DBG] activity.ghostPage connectedCall without callInfo -> finish")
            isUserFinish = true
            finish()
            return
        }
        notifier = CallNotificationHelper(this)
        // The notifier is keyed by the caller's account on the receiving side and by the request
        // id on the calling side.
        notifier?.init(if (call_received) active_id else request_id)
        isCallEstablished = false
        CallFloatingWindowHelper.get().bindAVChatActivity(this, true)
    }

    /**
     * Only the state observer sets it, once connecting is reached; onCancelByUserId reads it.
     */
    private var isCallEstablished = false // 通话是否已建立，用于 onCancelByUserId 判断是否显示未接来电

    @SuppressLint("SetTextI18n")
    override fun setupSubscribers() {
        super.setupSubscribers()
        val vm = activityViewModel ?: return
        // Each state is pushed to the head and bottom views together with the current call info,
        // then recorded in CallStateManager, which a revive restores in initViews.
        vm.currentState.observe(this) { state ->
            val ct = activityViewModel?.callInfo?.callType
            CallKitPointHelper.onTrtcState("[DBG] activity.stateObserved state=$state callType=$ct")
            binding?.callHeadView?.setCallInfo(activityViewModel?.callInfo)
            binding?.callBottomView?.setCallInfo(activityViewModel?.callInfo)
            binding?.callHeadView?.onStateChanged(state)
            binding?.callBottomView?.onStateChanged(state)
            onStateChanged(state)
            if (state == CallState.STATE_CONNECTING) {
                // 进入连接状态即视为通话已建立
                isCallEstablished = true
            } else if (state == CallState.STATE_TALKING && talkingStartAt == 0L) {
                talkingStartAt = SystemClock.elapsedRealtime()
            }
            // 将当前状态记录到 CallStateManager
            CallStateManager.callState = state
        }
        vm.targetUserInfo.observe(this) { userInfo -> binding?.callHeadView?.bindUserInfo(userInfo) }
        // The first tick fixes sumBaseTime. It is also cached for revival, except during a revive,
        // where the cached base from the earlier process is kept.
        vm.talkingTimeStr.observe(this) { s ->
            binding?.callBottomView?.updateTalkingTime(s)
            binding?.callHeadView?.updateTalkingTime(s)
            if (sumBaseTime == 0L) {
                sumBaseTime = SystemClock.elapsedRealtime()
                if (!CallStateManager.isKillRevive) {
                    CallStateManager.killSumBaseTimeTime = SystemClock.elapsedRealtime()
                }
            }
        }
        vm.cumulativeCallTime.observe(this) { (consumedStr, availableStr) ->
            updateCumulativeCallTime(consumedStr, availableStr)
        }
        // Both remaining-time labels are hidden first, then only the one matching the channel type
        // is shown. -1 hides it; for example, 5 on a video call shows the video label with 5
        // minutes.
        vm.bindTimeRemindPrompt.observe(this) { left ->
            // 立即隐藏所有通话时长提示，再根据通话类型控制对应提示
            binding?.callHeadView?.headerViewRemainingCallDurationAudio?.visibility = View.GONE
            binding?.tvRemainingCallDurationVideo?.visibility = View.GONE

            val target = if (ChannelType.VIDEO.value == call_type) {
                binding?.tvRemainingCallDurationVideo
            } else {
                binding?.callHeadView?.headerViewRemainingCallDurationAudio
            }
            target?.run {
                visibility = if (left == -1) View.GONE else View.VISIBLE
                text = "剩余通话时长少于 ${left} 分钟"
            }
        }
        vm.statistics.observe(this) { mStatistics -> onStatistics(mStatistics) }
        vm.netQuality.observe(this) { pair -> onGetQuality(pair.first, pair.second) }
        // After a revive, the cached base replaces the local one. elapsedRealtime counts from
        // boot, so the earlier process's base still yields the right elapsed time.
        vm.bindShowFloatWindow.observe(this) { b ->
            val isVideo = ChannelType.VIDEO.value == call_type
            if (CallStateManager.isKillRevive) {
                sumBaseTime = CallStateManager.killSumBaseTimeTime
            }
            //显示悬浮窗
            if (sdkType == "AGORA_CLOUD") {
                CallFloatingWindowHelper.get().showFloatWindowView(
                    sumBaseTime, isVideo, "",
                    { binding?.minorVideoView },
                    { _, _ -> getAgoraController() }
                )
            } else {
                CallFloatingWindowHelper.get().showFloatWindowView(sumBaseTime, isVideo)
            }
            CallKitPointHelper.onButtonClick("Action FloatWindow click")
        }

        // The prompt plays at most once per call, because CallStateManager.isVoicePrompt stays set
        // until a fresh start in initViews resets it.
        vm.bindVoicePrompt.observe(this) {
            if (CallStateManager.isVoicePrompt){
                return@observe
            }
            voicePrompt(this)
            CallStateManager.isVoicePrompt = true
        }

        // 使用 NetworkStatusManager 进行网络监听：
        NetworkStatusManager.registerObserver(this) { available ->
            if (available && NetworkStatusManager.netState == 2) {
                showToast("您正在使用移动网络，\n注意流量哦", false, true)
            }
        }

    }

    override fun onPause() {
        super.onPause()
        CallKitPointHelper.onCallRestore("TxRtcCallActivity.onPause isFinishing=${isFinishing}")
        TxRtcCallLogger.onActivityState("onPause")
    }

    // 通话界面屏蔽返回键
    override fun onBackPressed() {
    }

    /**
     * The calling notification goes up only when the foreground service is not already showing
     * one, and activeCallingNotifier also skips it after finish.
     */
    override fun onStop() {
        super.onStop()
        CallKitPointHelper.onCallRestore("TxRtcCallActivity.onStop isFinishing=${isFinishing}")
        // 前台 Service 运行中时不再弹出通话通知
        if (CallingForegroundService.isRunning()) {
            TxRtcCallLogger.onActivityState("onStop skipNotifier byForegroundService")
        } else {
            activeCallingNotifier()
        }
    }

    /**
     * Unregisters the delegate and the custom-action listener first, so signalling callbacks no
     * longer reach this destroyed page.
     */
    override fun onDestroy() {
        CallKitPointHelper.onCallRestore("TxRtcCallActivity.onDestroy isFinishing=${isFinishing}")
        //停止监听网易云信事件
        TxSignalManager.sharedInstance().removeDelegate(nertcCallingDelegate)
        RtcEngineHolder.getImplInstance().setOnCustomActionListener(null)
        try {
            EventLogUtil.pushAvChatVideo(
                "视频聊天界面关闭",
                appointment_id, duration, record_id
            )
        } catch (e: Exception) {
            ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
        }
        TxRtcCallLogger.onActivityState("onDestroy")
        super.onDestroy()
        // Chat-in-progress flag cleared and the user-info cache emptied on every destroy.
        AVChatProfile.getInstance().isAVChatting = false
        NimUserInfoCache.getInstance().clear()
        cancelCallingNotifier()

        // 兜底：确保前台 Service 被停止
        if (!CallStateManager.isCalling) {
            try {
                CallingForegroundService.stop(application)
            } catch (e: Exception) {
                ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
            }
        }
    }


    /**
     * Without the killRevive flag, the new Intent's extras are dropped. The current Intent, with
     * any cached killBundle merged in, is passed on instead.
     */
    override fun onNewIntent(intent: Intent?) {
        CallKitPointHelper.onCallRestore("TxRtcCallActivity.onNewIntent killRevive=${intent?.getBooleanExtra("killRevive",false)}")
        val killRevive = intent?.getBooleanExtra("killRevive",false)?:false
        var killIntent = if (killRevive) intent else getIntent()
        if(!killRevive)
            if(CallStateManager.killBundle!=null) CallStateManager.killBundle?.let { killIntent?.putExtras(it) }
        super.onNewIntent(killIntent)
    }

    /**
     * 在activity变为前台的时候调用
     */
    override fun onResume() {
        // Hides the calling notification every time the page returns.
        super.onResume()
        CallKitPointHelper.onCallRestore("TxRtcCallActivity.onResume taskId=$taskId hasCallInfo=${activityViewModel?.callInfo != null}")
        // 回到通话页时消除常驻通知，避免通知栏残留
        cancelCallingNotifier()
        TxRtcCallLogger.onActivityState("onResume")
        // 通话已结束但页面仍在前台时，关闭悬浮窗并结束页面
        val callState = activityViewModel?.currentState?.value
        // A finished call with no other call in progress closes the floating window and this page.
        if (callState == CallState.STATE_FINISH && !CallKitComponent.ongoingCallInProcess()) {
            CallKitPointHelper.onCallRestore("TxRtcCallActivity.onResume 通话已结束 → 兜底关闭悬浮窗并结束页面")
            isUserFinish = true
            CallFloatingWindowHelper.get().close()
            finish()
        }
    }

    // 在被系统回收之前保存当前视图的状态
    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun setContentView() {
        // Keeps the screen on for as long as the call window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        binding = ActivityRtccallBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        //需要在初始化layout之后设置状态栏
        setStatusBarColor()
    }

    companion object {
        @JvmStatic
        fun start(context: Context, callInfo: RtcCallInfo, isCaller: Boolean = true) {
            val intent = Intent(context, TxRtcCallActivity::class.java)
                .putExtra("call_info", callInfo)
                .putExtra("isCaller", isCaller)
            context.startActivity(intent)
        }

        @JvmStatic
        @JvmOverloads
        fun start(
            context: Context,
            request_id: String?,
            channel_id: String?,
            channel_type: Int,
            duration: Int,
            appointment_id: Long,
            record_id: Long,
            session_id: String?,
            isCaller: Boolean = false,  // 默认 false = 被叫；外呼方显式传 true
            sdkType: String = "TENCENT_CLOUD",
            calledMinute: Int = 0,
            totalMinute: Int = 0
        ) {
            val intent = Intent()
            intent.setClass(context, TxRtcCallActivity::class.java)
            intent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
            intent.putExtra(KEY_DURATION, duration)
            intent.putExtra(KEY_APPOINTMENT_ID, appointment_id)
            intent.putExtra(KEY_RECORD_ID, record_id)
            // The channel_id argument is stored as the "from account" extra, and the channel-id
            // extra is set to an empty string.
            intent.putExtra("invent_fromAccountId", channel_id)
            intent.putExtra("invent_requestId", request_id)
            intent.putExtra("invent_channelId", "")
            intent.putExtra("invent_channel_type", channel_type)
            intent.putExtra(KEY_SESSION_ID, session_id)
            // A null request id becomes an empty string in the call info, and the room id starts
            // empty.
            val sid = request_id ?: ""
            val callType = if (ChannelType.VIDEO.value == channel_type) "video" else "audio"
            val callInfo = RtcCallInfo(
                "",
                sid,
                appointment_id.toString(),
                record_id.toString(),
                session_id.orEmpty(),
                sdkType,
                callType,
                duration,
                calledMinute,
                totalMinute
            )
            intent.putExtra("call_info", callInfo)
            intent.putExtra("isCaller", isCaller)
            intent.putExtra(KEY_SDK_TYPE, sdkType)
            // Marks this launch as a normal start; without this extra, initIntentData treats the
            // launch as a revive.
            intent.putExtra("killRevive",true)
            // 通话发起时立即缓存数据到全局内存，防止杀进程后数据丢失
            CallStateManager.killBundle = Intent().apply {
                putExtras(intent.extras!!)
            }.extras
            context.startActivity(intent)
        }

        private const val KEY_DURATION = "KEY_DURATION" //通话时长
        const val KEY_APPOINTMENT_ID = "KEY_APPOINTMENT_ID" //约诊ID
        const val KEY_RECORD_ID = "KEY_RECORD_ID" //记录（订单）ID
        const val KEY_SESSION_ID = "KEY_SESSION_ID"
        const val KEY_SDK_TYPE = "KEY_SDK_TYPE"
        /**
         * Agora poor-network toast suppression after talking starts, in milliseconds.
         */
        private const val POOR_NET_SILENT_WINDOW = 10_000L
        /**
         * Minimum gap between two poor-network toasts for the same side, in milliseconds.
         */
        private const val POOR_NET_TOAST_INTERVAL = 30_000L
    }


}
