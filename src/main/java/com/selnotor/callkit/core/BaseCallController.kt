/*
 * Drives one audio or video call through its states and keeps the backend in step, leaving the
 * SDK-specific work (room entry, views, muting) to subclasses. On the calling side, startCall
 * moves to calling, fetches a room id and signature, and enters the room; when our own uid is
 * reported as entered, onRoomEntered sends the invite; when the other uid enters, it reports
 * acceptance once. On the answering side, acceptCall fetches a signature, enters the room it was
 * given, reports acceptance and moves to connecting. Every state change goes through
 * changeToState, which stops the ringtone from connecting onward and sends event 1 to every
 * listener. closeCall reaches finish once and then tears everything down.
 */
package com.selnotor.callkit.core

import android.os.Bundle
import com.base.net.ApiRequestManager
import com.selnotor.callkit.CallKitMessageEvent
import com.selnotor.callkit.ICallKitApiService
import com.selnotor.callkit.helper.CallKitPointHelper
import com.selnotor.common.base.AppConfig

abstract class BaseCallController : CallActionHandler {

    var mVideoViewProvider: VideoViewProvider? = null
    /**
     * The current call; null before startCall or acceptCall and again after closeCall, and
     * getRoomId, acceptSync, sendInvite and hangupSync quietly do nothing while it is null.
     */
    var mCallInfo: RtcCallInfo? = null
    /**
     * Guarded by synchronizing on the set itself; being a set, adding the same listener twice
     * keeps a single entry.
     */
    private val eventListeners = HashSet<CallEventHandler>()

    /**
     * States are compared with >= in changToConnecting and changeToState, so CallState values are
     * ordered and later states are larger.
     */
    @Volatile
    var mState = CallState.STATE_UNSET
    /**
     * True for the dialing side (startCall, killToReStartCall) and false for the answering side;
     * onRoomEntered uses it to decide whether a remote arrival triggers acceptSync.
     */
    var isCallMaster = true
    var isKillRestarted = false
    /**
     * Keeps sendInvite to at most one call per startCall; startCall resets it.
     */
    private var isInviteSent = false
    /**
     * Written only from a successful "AGORA_CLOUD" room lookup.
     */
    var agoraAppId = ""
    @Volatile
    var isStartSumTime = false
    /**
     * Set once acceptSync has been sent from onRoomEntered, so the dialing side reports acceptance
     * only once per call; reset by startCall and killToReStartCall.
     */
    var isStartRequestApi = false
    /** 本地网络质量 */
    @Volatile var mLocalNetQuality = 0
    /** 远端网络质量 */
    @Volatile var mRemoteNetQuality = 0

    var sendInviteUnit: ((String) -> Unit)? = null

    var acceptInviteUnit: (() -> Unit)? = null
    @Volatile
    var hangUpUnit: ((Int) -> Unit)? = null
    var roomInfoUnit: ((String, String) -> Unit)? = null

    var roomStateLintener :RoomEventListener? = null

    abstract fun initSdk()
    abstract fun muteAllRemoteAudio(mute: Boolean)
    abstract fun muteAllRemoteVideoStreams(mute: Boolean)
    abstract fun startLocalView()
    abstract fun startPushVideoView()
    abstract fun startRemoteView(userId: String)
    abstract fun muteLocalVideo(mute: Boolean)
    abstract fun muteLocalAudio(mute: Boolean)

    /** IM 透传消息过来的时候触发 */
    open fun onReceiveMsg(event: CallKitMessageEvent){}

    /**
     * The local user fills its own role and the other role gets tUid: with userType "doctor",
     * userId 7 and tUid 9, doctorId is "7" and patientId "9". If userType is neither role, both
     * ids become tUid. On failure the callback gets two empty strings, which callers treat as
     * failure; with no mCallInfo the callback never runs.
     */
    private fun getRoomId(callback: (String,String) -> Unit) {
        val info = mCallInfo ?: return
        val doctorId = (if (AppConfig.userType == "doctor") AppConfig.userId else info.tUid).toString()
        val patientId = (if (AppConfig.userType == "patient") AppConfig.userId else info.tUid).toString()

        // "AGORA_CLOUD" calls use their own endpoint and also store the returned appId; the return
        // after it keeps the other request from running.
        if (info.sdkType == "AGORA_CLOUD") {
            ApiRequestManager.request(ICallKitApiService::class.java, { getAgoraCallRoomId(info.recordId, doctorId, patientId, info.appointmentId) }, { o ->
                val value = o.data?.value ?: ""
                val sigStr = o.data?.user_sig ?: ""
                o.data?.let { agoraAppId = it.appId }
                callback.invoke(value, sigStr)
                CallKitPointHelper.onNetApi("agora getRoomId success doctorId=$doctorId patientId=$patientId roomId=$value")

            },
            { _, _ -> callback.invoke("", "")
                CallKitPointHelper.onNetApi("agora getRoomId failure doctorId=$doctorId patientId=$patientId")
            })
            return
        }
        ApiRequestManager.request(ICallKitApiService::class.java, { getCallRoomId(info.recordId, doctorId, patientId, info.appointmentId) }, { o ->
            val value = o.data?.value ?: ""
            val um_sigStr = o.data?.user_sig ?: ""
            callback.invoke(value, um_sigStr)
            CallKitPointHelper.onNetApi("getRoomId success doctorId=$doctorId patientId=$patientId roomId=$value")

        },
        { _, _ -> callback.invoke("", "")
            CallKitPointHelper.onNetApi("getRoomId failure doctorId=$doctorId patientId=$patientId")
        })
    }

    protected fun normalizeUid(raw: String?): String? {
        if (raw == null) return null
        val s = raw
            .replace("\u00A0", "")
            .replace("\uFEFF", "")
            .replace("\u200B", "")
            .replace("\u3000", "")
            .trim()
        return s.ifEmpty { null }
    }

    /**
     * Ignores our own uid and only moves forward, so a call already connecting or later is never
     * set back.
     */
    fun changToConnecting(uid: String){
        if (AppConfig.userId.toString() == uid){
            return
        }
        if(mState >= CallState.STATE_CONNECTING){
            return
        }
        changeToState(CallState.STATE_CONNECTING)
    }

    open fun addEventLister(listener: CallEventHandler){
        synchronized(eventListeners){
            eventListeners.add(listener)
        }
    }
    open fun removeEventListener(listener: CallEventHandler){
        synchronized(eventListeners){
            eventListeners.remove(listener)
        }
    }
    /**
     * Listeners are called while the lock is held, in the set's unordered iteration order.
     */
    fun dispatchEvent(event: Int,msg:String? = null,data: Bundle? = null){
        synchronized(eventListeners){
            eventListeners.forEach {
                it.onEvent(event,msg,data)
            }
        }
    }

    /**
     * kill进程之后，已在进行通话重启APP,恢复状态
     */
    private fun restoreStateForKillRestart() {
        // Only an unset or finished state is replaced; an active state is kept. mState is assigned
        // directly, so no event is dispatched and the ringtone is not stopped.
        if (mState == CallState.STATE_UNSET || mState == CallState.STATE_FINISH) {
            mState = CallState.STATE_CONNECTING
            CallKitPointHelper.onTencentCalling("restoreStateForKillRestart -> mState=STATE_CONNECTING")
        }
    }
    /**
     * kill进程之后，已在进行通话重启APP,恢复
     * 主动拨打方
     */
    fun killToReStartCall(callInfo: RtcCallInfo, roomId: String?, sigStr: String?){
        isStartSumTime = false
        isStartRequestApi = false
        mCallInfo = callInfo
        isCallMaster = true
        CallKitPointHelper.onTencentCalling("killToReStartCall state=$mState roomId=$roomId")
        mCallInfo?.roomId = roomId ?: ""
        restoreStateForKillRestart()
        enterRoom(roomId ?: "" ,sigStr ?: "")

    }
    fun killToReAcceptCall(callInfo: RtcCallInfo,roomId: String?, sigStr: String?){
        isStartSumTime = false
        CallKitPointHelper.onTencentCalling("killToReAcceptCall state=$mState roomId=$roomId")
        mCallInfo = callInfo
        isCallMaster = false
        restoreStateForKillRestart()
        enterRoom(roomId ?: "", sigStr ?: "")

    }
    open fun setViewProvider(provider: VideoViewProvider) {
        this.mVideoViewProvider = provider
    }

    open fun startCall(callInfo: RtcCallInfo){
        // A second startCall while already calling is ignored, because changeToState returns false
        // for an unchanged state.
        if (!changeToState(CallState.STATE_CALLING)) {
            return
        }
        isStartSumTime = false
        isStartRequestApi = false
        isInviteSent = false
        isCallMaster = true
        mCallInfo = callInfo
        CallKitPointHelper.onTencentCalling("startCall tUid=${mCallInfo?.tUid}, recordId=${mCallInfo?.recordId}")
        getRoomId{ roomId,sigStr ->
            if (roomId.isNotBlank()  && sigStr.isNotBlank()) {
                mCallInfo?.roomId = roomId
                //拨打端加入房间
                enterRoom(roomId, sigStr)
                roomInfoUnit?.invoke(roomId, sigStr)
            } else {
                // 获取房间号失败，立即挂断
                changeToState(CallState.STATE_UNSET)
                hangUpUnit?.invoke(mState)
            }
        }
    }
    open fun acceptCall(callInfo:RtcCallInfo){
        isStartSumTime = false
        CallKitPointHelper.onTencentCalling("acceptCall roomId=${callInfo.roomId} callType=${callInfo.callType}")
        mCallInfo = callInfo
        getRoomId{ roomId,sigStr ->
            if (roomId.isNotBlank() && sigStr.isNotBlank()) {
                isCallMaster = false
                // Enters the room from callInfo; the looked-up room id is only checked for being
                // non-blank.
                enterRoom(callInfo.roomId, sigStr)
                //接听端反馈接听成功
                acceptInviteUnit?.invoke()
                // Connecting is set after entering the room and reporting acceptance, and this
                // also stops the ringtone.
                changeToState(CallState.STATE_CONNECTING)
                roomInfoUnit?.invoke(callInfo.roomId, sigStr)
            } else {
                changeToState(CallState.STATE_UNSET)
                hangUpUnit?.invoke(mState)
            }
        }
    }

    /** 通知后端接听成功 */
    protected fun acceptSync() {
        val info = mCallInfo ?: return
        // Any callType other than "video" is reported as PHONE_CALL.
        val type = if (info.callType == "video") "VIDEO_CALL" else "PHONE_CALL"
        val appointmentId = info.appointmentId
        val roomId = info.roomId
        val nimId = info.nimId
        CallKitPointHelper.onNetApi("acceptSync callType=$type roomId=$roomId, appointmentId=$appointmentId nimId=$nimId")

        ApiRequestManager.request(ICallKitApiService::class.java, {
            if (info.sdkType == "AGORA_CLOUD") {
                syncAgoraAcceptSuccess(
                    info.recordId,
                    info.tUid,
                    info.appointmentId,
                    info.nimId,
                    info.roomId,
                    type,
                )
            } else {
                syncAcceptSuccess(
                    info.recordId,
                    info.tUid,
                    info.appointmentId,
                    info.nimId,
                    info.roomId,
                    type,
                )
            }
        }, { CallKitPointHelper.onNetApi("syncAcceptSuccess success") },
        { _, _ ->  CallKitPointHelper.onNetApi("syncAcceptSuccess failure")})
    }

    abstract fun enterRoom(roomId: String, sigStr: String)
    abstract fun exitRoom()
    /** 进入房间成功；若本端是主动拨打方且尚未发过邀请，则在此发送 sendInvite。 */
    fun onRoomEntered(uid: String){
        CallKitPointHelper.onTrtcState("[DBG] onRoomEntered uid=$uid selfUid=${AppConfig.userId} mState=$mState isCallMaster=$isCallMaster")
        // When a remote uid enters, the dialing side reports acceptance once and returns; only our
        // own entry can lead to an invite.
        if (AppConfig.userId.toString() != uid ) {
            if (isCallMaster && !isStartRequestApi){
                acceptSync()
                isStartRequestApi = true
            }
            return
        }
        // 仅处理自己进入房间事件，呼叫中且尚未发过邀请时发送邀请
        if (mState ==  CallState.STATE_CALLING && !isInviteSent) {
            isInviteSent = true
            sendInvite()
        }
    }
    fun onRoomLeft(uid:String, reason:String){

    }
    /** 拨打方进入房间后，向后端发送呼叫邀请。 */
    protected fun sendInvite() {
        val info = mCallInfo ?: return
        val type = if (info.callType == "video") "VIDEO_CALL" else "PHONE_CALL"
        // The room id is handed to sendInviteUnit before the backend request is made.
        sendInviteUnit?.invoke(info.roomId)
        val appointmentId = info.appointmentId
        val roomId = info.roomId
        val nimId = info.nimId
        CallKitPointHelper.onNetApi("sendInvite callType=$type roomId=$roomId, appointmentId=$appointmentId nimId=$nimId")
        ApiRequestManager.request(
            ICallKitApiService::class.java,
            {
                if (info.sdkType == "AGORA_CLOUD") {
                    sendAgoraCall(
                        info.recordId,
                        info.tUid,
                        info.appointmentId,
                        info.nimId,
                        info.roomId,
                        info.sdkType,
                        type,
                    )
                } else {
                    sendCall(
                        info.recordId,
                        info.tUid,
                        info.appointmentId,
                        info.nimId,
                        info.roomId,
                        info.sdkType,
                        type,
                    )
                }
            },
            { CallKitPointHelper.onNetApi("sendCall success") }, { _, _ -> CallKitPointHelper.onNetApi("sendCall failure") })
    }
    open fun hangup(){
        CallKitPointHelper.onTencentCalling("hangup state=$mState")
        closeCall()
    }
    open fun destroySdk(){
        CallKitPointHelper.onTencentCalling("destroySdk")
        closeCall()
    }
    /** 向后端同步挂断状态。 */
    fun hangupSync() {
        val info = mCallInfo ?: return
        val type = if (info.callType == "video") "VIDEO_CALL" else "PHONE_CALL"
        val appointmentId = info.appointmentId
        val roomId = info.roomId
        val nimId = info.nimId
        CallKitPointHelper.onNetApi("hangupSync callType=$type roomId=$roomId, appointmentId=$appointmentId nimId=$nimId")
        // Only nimId, appointmentId and roomId are filled; every other field is an empty string.
        val p = ICallKitApiService.HangupInfo(
            "",
            "",
            info.nimId,
            info.appointmentId,
            info.roomId,
            ICallKitApiService.HangupInfoContent("", "", "", "", "", "")
        )
        ApiRequestManager.request(ICallKitApiService::class.java, {
            if (info.sdkType == "AGORA_CLOUD") {
                syncAgoraHangup(p)
            } else {
                syncHangup(p)
            }
        }, { CallKitPointHelper.onNetApi("syncHangup success") },
        { _, _ ->  CallKitPointHelper.onNetApi("syncHangup failure")})
    }

    protected fun isCallAlive(): Boolean {
        // True only while a call is set and the state is neither finished nor unset.
        return mState != CallState.STATE_FINISH && mState != CallState.STATE_UNSET && mCallInfo != null
    }

    fun closeCall(code : Int = -1){
        // Only the first transition to finish tears down; later calls find the state unchanged and
        // do nothing. Listeners receive the finish event before they are cleared.
        if (changeToState(CallState.STATE_FINISH)){
            RingPlayerManager.stop()
            synchronized(eventListeners){
                eventListeners.clear()
            }
            exitRoom()
            mVideoViewProvider = null
            mCallInfo = null
        }
    }

    override fun sendAction(action: Int, data: Bundle?) {
    }

    /**
     * Returns false without dispatching when the state is unchanged; any other state is accepted
     * with no check on the transition, and every change dispatches event 1.
     */
    open fun changeToState(state: Int): Boolean {
        CallKitPointHelper.onTencentCalling("changeToState state=$state old=$mState")
        if (state == mState) {
            return false
        }
        // 进入连接中及之后的状态时停止铃声
        if (state >= CallState.STATE_CONNECTING){
            RingPlayerManager.stop()
        }
        mState = state
        dispatchEvent(1)
        return true
    }


}
