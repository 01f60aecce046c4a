/*
 * Runs a one-to-one call over the TRTC SDK. initSdk creates the shared TRTCCloud and attaches a
 * TrtcRoomListener; enterRoom resets the per-call flags, resolves the peer id and joins the room.
 * The listener then turns SDK callbacks into state changes, forwarded events and rendering calls.
 * When a peer id is known, remote callbacks from other users are dropped through isPeerUid. The
 * first callback that shows the peer online runs handlePeerEntered, which records remoteUserId
 * once. destroySdk only sets isPendingDestroy; the cloud is released when onExitRoom arrives
 * afterwards.
 */
package com.selnotor.callkit.tencent

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle

import com.tencent.liteav.device.TXDeviceManager
import com.tencent.rtmp.ui.TXCloudVideoView
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener
import com.tencent.trtc.TRTCStatistics
import com.elrivia.sun.R
import com.selnotor.callkit.core.BaseCallController
import com.selnotor.callkit.core.CallState
import com.selnotor.callkit.core.RtcCallInfo
import com.selnotor.callkit.helper.CallKitPointHelper
import com.selnotor.common.base.AppConfig
import com.selnotor.common.base.BaseApplication
import com.selnotor.common.log.ZyLog
import com.selnotor.common.util.showToast

import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TencentController : BaseCallController() {
    companion object{
        const val TEST_ROOM_ID = 101
        const val TX_MSG_CALL_ACCEPT = 2 //接听电话
        const val TX_MSG_CALL_CANCEL = 3//取消/拒绝电话
        const val TX_MSG_CALL_FINISH = 4 //通话结束
    }

    /**
     * Returns the TXCloudVideoView inside the main or minor container. A new one is created when
     * the container is empty or its first child is another view type, and all old children are
     * removed first, so the SDK view is always child 0 and later calls reuse it. Returns null and
     * logs when the provider or the container is missing.
     */
    private fun getTxVideoView(isMain: Boolean = true): TXCloudVideoView? {
        val videoParentView = if (isMain) {
            mVideoViewProvider?.getMainVideoView()
        } else {
            mVideoViewProvider?.getMinorVideoView()
        }

        if (videoParentView == null) {
            CallKitPointHelper.onTrtcState("onUserVideoAvailable failed! parent view is null isMain=$isMain")
            return null
        }
        return if (videoParentView.childCount == 0 || videoParentView.getChildAt(0) !is TXCloudVideoView) {
            videoParentView.removeAllViews()
            TXCloudVideoView(videoParentView.context).apply {
                // -1 is MATCH_PARENT, so the video view fills the container in both directions.
                videoParentView.addView(this, -1, -1)
            }
        } else {
            videoParentView.getChildAt(0) as TXCloudVideoView
        }
    }

    /**
     * mCloud must be assigned before setVideoEncoderParam runs, because that method does nothing
     * while mCloud is null.
     */
    override fun initSdk() {
        mCloud = TRTCCloud.sharedInstance(BaseApplication.sInstance)
        mCloud?.setListener(TrtcRoomListener())
        setVideoEncoderParam(600)
        // Any exception from decoding or applying the mute image is logged and swallowed, so
        // initSdk still completes. This covers a missing main view, which leaves the resources
        // null, and a null bitmap assigned to the non-null Bitmap.
        safeInvoke {
            val bitmap: Bitmap = BitmapFactory.decodeResource(
                mVideoViewProvider?.getMainVideoView()?.context?.resources, R.drawable.tx_mute_video_img
            )
            mCloud?.setVideoMuteImage(bitmap, 5)
        }
    }

    /**
     * Only marks the cloud for release. TrtcRoomListener.onExitRoom calls destroyCloud later, so
     * the instance outlives the exit callback.
     */
    override fun destroySdk() {
        super.destroySdk()
        isPendingDestroy = true
    }

    /** 当前对端 userId（通话目标），用于过滤非本通话的 SDK 回调。
     *  null 表示未解析出对端，此时不做过滤。*/
    @Volatile
    private var curPeerId: String? = null

    /**
     * Clears every per-call flag so a new call does not inherit a retry count, peer-entered
     * handling or old network quality. It stores roomId and sigStr so tryToReEnter can rejoin with
     * the same credentials. resolvePeerId runs before toEnterRoom, so peer filtering is in place
     * before any callback arrives.
     */
    override fun enterRoom(roomId: String, sigStr: String) {
        isAcceptSync = false
        isPeerEnteredHandled = false
        mLocalNetQuality = 0
        mRemoteNetQuality = 0
        isQualityDispatched = false
        reEnterNum = 0
        curRoomId = roomId
        curSigStr = sigStr
        resolvePeerId()
        toEnterRoom(roomId, sigStr)
    }

    /** 从 mCallInfo 解析对端 userId；解析不到则认为无 ACL，不做过滤。 */
    private fun resolvePeerId() {
        val peer = normalizeUid(mCallInfo?.tUid)
        // If tUid resolves to the local user's own id, filtering is turned off instead of
        // accepting only callbacks from ourselves.
        curPeerId = if (peer.isNullOrEmpty() || peer == AppConfig.userId.toString()) {
            null.also { CallKitPointHelper.onTrtcState("[DBG] tx peer acl UNAVAILABLE tUid=${mCallInfo?.tUid} -> remote callbacks unfiltered") }
        } else {
            peer.also { CallKitPointHelper.onTrtcState("[DBG] tx peer acl enabled peerId=$peer") }
        }
    }

    /** 判断某个 userId 是否为本通话对端；对端未知时放行。*/
    private fun isPeerUid(userId: String?): Boolean {
        // With peer "123", userId "456" or null gives false. With no peer, every id passes, null
        // included.
        val peer = curPeerId ?: return true
        return userId == peer
    }

    /**
     * Builds fresh params from the current app user id, room id and signature. tryToReEnter calls
     * it again on every retry.
     */
    internal fun toEnterRoom(roomId: String, sigStr: String) {
        val params = TRTCCloudDef.TRTCParams()
        // 正式包 / 测试包的 SDKAppID
        params.sdkAppId = if (AppConfig.isReleasePackage) 0 else 0
        params.userId = AppConfig.userId.toString()
        params.strRoomId = roomId
        params.userSig = sigStr
        // 2：语音通话场景，0：视频通话场景
        val type = if (mCallInfo?.callType == "audio") {
            2
        } else {
            0
        }

        mCloud?.enterRoom(params, type)
    }

    override fun muteLocalVideo(mute: Boolean) {
        mCloud?.muteLocalVideo(mute)
    }

    override fun muteLocalAudio(mute: Boolean) {
        mCloud?.muteLocalAudio(mute)
    }

    override fun muteAllRemoteAudio(mute: Boolean) {
        mCloud?.muteAllRemoteAudio(mute)
    }

    override fun muteAllRemoteVideoStreams(mute: Boolean) {
        mCloud?.muteAllRemoteVideoStreams(mute)
    }


    /**
     * Codes that are not listed are ignored. Codes 21 and 20 both send TX_MSG_CALL_CANCEL and
     * differ only in the payload text. The message is sent before hangup is invoked.
     */
    override fun sendAction(action: Int, data: Bundle?) {
        when (action) {
            10 -> {
                mCloud?.muteLocalAudio(true)
                CallKitPointHelper.onButtonClick("Action MUTE")
            }
            11 -> {
                mCloud?.muteLocalAudio(false)
                CallKitPointHelper.onButtonClick("Action CANCEL_MUTE")
            }
            12 -> {
                mCloud?.switchCamera()
                CallKitPointHelper.onButtonClick("Action CAMERA_TOGGLE")
            }
            13 -> {
                mCloud?.deviceManager?.setAudioRoute(TXDeviceManager.TXAudioRoute.TXAudioRouteEarpiece)
                CallKitPointHelper.onButtonClick("Action AUDIO_PHONE")
            }
            14 -> {
                mCloud?.deviceManager?.setAudioRoute(TXDeviceManager.TXAudioRoute.TXAudioRouteSpeakerphone)
                CallKitPointHelper.onButtonClick("Action AUDIO_SPEAKER")
            }
            21 -> {
                val msg = "cancel"
                sendMsg(TX_MSG_CALL_CANCEL, msg.toByteArray())
                hangup()
            }
            20 -> {
                val msg = "refuse"
                sendMsg(TX_MSG_CALL_CANCEL, msg.toByteArray())
                hangup()
            }
        }
    }

    /**
     * Runs the base accept first, then sends TX_MSG_CALL_ACCEPT so the peer learns of the answer.
     */
    override fun acceptCall(callInfo: RtcCallInfo) {
        super.acceptCall(callInfo)
        val msg = "accept"
        sendMsg(TX_MSG_CALL_ACCEPT, msg.toByteArray())
    }

    private fun sendMsg(cmd: Int, data: ByteArray?) {
        // The two true flags ask TRTC for reliable and ordered delivery of the custom command.
        mCloud?.sendCustomCmdMsg(cmd, data, true, true)
    }

    /**
     * Audio calls only start the microphone. Video calls show the local preview in the minor
     * container. The remote stream goes to the main container only when handlePeerEntered has
     * already recorded remoteUserId and that id passes the peer filter.
     */
    override fun startPushVideoView() {
        if (mCallInfo == null) return
        if (mCallInfo?.callType == "audio") {
            mCloud?.startLocalAudio(1)
            return
        }
        mCloud?.startLocalAudio(1)
        getTxVideoView(false)?.let { mCloud?.startLocalPreview(true, it) }
        val remoteUserId = this@TencentController.remoteUserId
        if (!remoteUserId.isNullOrBlank()) {
            if (!isPeerUid(remoteUserId)) {
                CallKitPointHelper.onTrtcState("[DBG] tx startPushVideoView SKIP non-peer remoteUserId=$remoteUserId peer=$curPeerId")
                return
            }
            getTxVideoView()?.let { mCloud?.startRemoteView(remoteUserId, 1, it) }
        }
    }


    override fun exitRoom() {
        // The finish message is sent before leaving, while the room is still joined.
        sendMsg(TX_MSG_CALL_FINISH, "hangup".toByteArray())
        safeInvoke {
            mCloud?.exitRoom()
            mCloud?.stopLocalAudio()
            mCloud?.stopLocalPreview()
        }
        // Cleared so a later startPushVideoView cannot attach the previous peer's stream.
        remoteUserId=null
    }


    private var mCloud: TRTCCloud? = null
    /**
     * Set only by handlePeerEntered and cleared by exitRoom. It is read from both SDK callbacks
     * and controller calls.
     */
    @Volatile
    private var remoteUserId: String? = null
    /*** 标记待销毁，在 onExitRoom 回调之后再销毁 TRTCCloud */
    @Volatile
    private var isPendingDestroy: Boolean = false


    /**
     * 更新audio对话状态，已接听
     */
    fun prepareAudioToTalking(userId: String) {
        if (AppConfig.userId.toString() == userId) return
        if (mCallInfo?.callType == "audio") {
            changeToState(CallState.STATE_TALKING)
        }
    }

    /**
     * 更新video对话状态，已接听
     */
    fun prepareVideoToTalking(userId: String) {
        if (AppConfig.userId.toString() == userId) return
        changeToState(CallState.STATE_TALKING)
    }

    /**
     * curRoomId and curSigStr keep the last join credentials for retries. reEnterNum counts
     * retries since enterRoom, enterCurTime marks when retrying began, and curTryEnterInterval
     * holds the timestamp of the latest attempt.
     */
    internal var curRoomId: String = ""
    internal var curSigStr: String = ""
    internal var reEnterNum = 0
    private var enterCurTime = 0L
    private var isAcceptSync = false
    internal var curTryEnterInterval = 0L

    /**
     * Most callbacks first forward to roomStateLintener and log. Peer callbacks are then filtered
     * by isPeerUid before they affect call state.
     */
    inner class TrtcRoomListener : TRTCCloudListener() {
        //enterRoom callback
        override fun onEnterRoom(result: Long) {
            roomStateLintener?.onEnterRoom(result)
            CallKitPointHelper.onTrtcState("onEnterRoom result=$result")
            // A positive result counts as entry: the local user is reported as entered and the
            // audio route is set. Any other result starts the retry logic.
            if (result > 0) {
                onRoomEntered(AppConfig.userId.toString())
                initSpeaker()
            } else {
                tryToReEnter()
            }
        }

        //sdk error message listener
        override fun onError(errCode: Int, errMsg: String?, bundle: Bundle?) {
            roomStateLintener?.onError(errCode, errMsg, bundle)
            CallKitPointHelper.onTrtcState("onError code=$errCode msg=$errMsg")
        }

        override fun onExitRoom(reason: Int) {
            roomStateLintener?.onExitRoom(reason)
            CallKitPointHelper.onTrtcState("onExitRoom reason=$reason")
            // The flag is cleared before destroyCloud, so a repeated onExitRoom cannot release the
            // instance twice.
            if (isPendingDestroy) {
                isPendingDestroy = false
                this@TencentController.destroyCloud()
            }
        }

        override fun onFirstAudioFrame(userId: String) {
            if (!isPeerUid(userId)) return
            roomStateLintener?.onFirstAudioFrame(userId)
            CallKitPointHelper.onTrtcState("onFirstAudioFrame userId=$userId")
        }

        override fun onFirstVideoFrame(userId: String?, streamType: Int, width: Int, height: Int) {
            if (!isPeerUid(userId)) return
            roomStateLintener?.onFirstVideoFrame(userId, streamType, width, height)
            CallKitPointHelper.onTrtcState("onFirstVideoFrame userId=$userId")
        }

        /**
         * Local quality comes from quality. Remote quality comes from the peer's entry, or from
         * the first entry when no peer is known, and 0 is used when none matches. Event 2 fires on
         * the first report and then only on a change: (2,3) then (2,3) again dispatches once, and
         * a later (2,4) dispatches again.
         */
        override fun onNetworkQuality(quality: TRTCCloudDef.TRTCQuality?, list: ArrayList<TRTCCloudDef.TRTCQuality>?) {
            roomStateLintener?.onNetworkQuality(quality, list)
            val localQuality = quality?.quality ?: 0
            val remoteList = list
            val peer = curPeerId
            val remoteQuality = if (remoteList != null && peer != null) {
                remoteList.firstOrNull { it.userId == peer }?.quality ?: 0
            } else {
                remoteList?.firstOrNull()?.quality ?: 0
            }
            if (localQuality != mLocalNetQuality || remoteQuality != mRemoteNetQuality || !isQualityDispatched) {
                mLocalNetQuality = localQuality
                mRemoteNetQuality = remoteQuality
                isQualityDispatched = true
                ZyLog.d("call_kit", "onNetworkQuality local=$localQuality remote=$remoteQuality")
                dispatchEvent(2)
            }
        }

        /**
         * Commands are forwarded only when they come from the peer and the call is still alive, so
         * late signalling after hangup is dropped.
         */
        override fun onRecvCustomCmdMsg(userId: String?, cmdID: Int, seq: Int, message: ByteArray?) {
            if (!isPeerUid(userId)) {
                CallKitPointHelper.onTrtcState("[DBG] tx onRecvCustomCmdMsg IGNORE non-peer userId=$userId cmdID=$cmdID")
                return
            }
            if (!isCallAlive()) {
                CallKitPointHelper.onTrtcState("[DBG] tx onRecvCustomCmdMsg SKIP call not alive cmdID=$cmdID")
                return
            }
            roomStateLintener?.onRecvCustomCmdMsg(userId, cmdID, seq, message)
        }

        /**
         * 监听对方进入房间
         */
        override fun onRemoteUserEnterRoom(userId: String?) {
            if (!isPeerUid(userId)) {
                CallKitPointHelper.onTrtcState("[DBG] tx onRemoteUserEnterRoom IGNORE non-peer userId=$userId peer=$curPeerId")
                return
            }
            CallKitPointHelper.onTrtcState("onRemoteUserEnterRoom userId=$userId")
            // Media starts only when handlePeerEntered accepts the user. For video, the front
            // camera preview starts with no view attached yet; for audio, the microphone starts.
            if (!handlePeerEntered(userId)) return
            if (mCallInfo?.callType == "video") {
                mCloud?.startLocalPreview(true, null)
            } else { //audio
                mCloud?.startLocalAudio(1)
            }
        }

        override fun onRemoteUserLeaveRoom(userId: String?, reason: Int) {
            if (!isPeerUid(userId)) {
                CallKitPointHelper.onTrtcState("[DBG] tx onRemoteUserLeaveRoom IGNORE non-peer userId=$userId reason=$reason")
                return
            }
            roomStateLintener?.onRemoteUserLeaveRoom(userId, reason)
            // A null userId becomes an empty string, and the numeric reason is passed on as text.
            this@TencentController.onRoomLeft(userId ?: "", reason.toString())
        }

        override fun onStatistics(statistics: TRTCStatistics?) {
            roomStateLintener?.onStatistics(statistics)
            // The snapshot is stored before event 3 is dispatched, so handlers reading mStatistics
            // see the new values.
            mStatistics = statistics
            dispatchEvent(3)
        }

        override fun onUserAudioAvailable(userId: String?, available: Boolean) {
            super.onUserAudioAvailable(userId, available)
            if (!isPeerUid(userId)) {
                CallKitPointHelper.onTrtcState("[DBG] tx onUserAudioAvailable IGNORE non-peer userId=$userId available=$available")
                return
            }
            roomStateLintener?.onUserAudioAvailable(userId, available)
            CallKitPointHelper.onTrtcState("onUserAudioAvailable uId=$userId, available=$available")
            // Only an available report goes through handlePeerEntered and prepareAudioToTalking;
            // an unavailable report does not change state.
            if (available) {
                if (!handlePeerEntered(userId)) return
                prepareAudioToTalking(userId ?: "")
            }
        }

        override fun onUserVideoAvailable(userId: String?, available: Boolean) {
            super.onUserVideoAvailable(userId, available)
            if (!isPeerUid(userId)) {
                CallKitPointHelper.onTrtcState("[DBG] tx onUserVideoAvailable IGNORE non-peer userId=$userId available=$available")
                return
            }
            roomStateLintener?.onUserVideoAvailable(userId, available)
            CallKitPointHelper.onTrtcState("onUserVideoAvailable uId=$userId, available=$available")
            // Video availability changes state only in video calls. When available, it starts the
            // microphone, the local preview (minor) and the remote view (main), then moves to
            // talking. When unavailable, it stops every remote view.
            if (mCallInfo?.callType == "video") {
                if (available) {
                    if (!handlePeerEntered(userId)) return
                    mCloud?.startLocalAudio(1)
                    getTxVideoView(false)?.let { mCloud?.startLocalPreview(true, it) }
                    getTxVideoView()?.let { mCloud?.startRemoteView(userId, 1, it) }
                    prepareVideoToTalking(userId ?: "")
                } else {
                    mCloud?.stopAllRemoteView()
                }
            }
        }
    }

    /**
     * Called after a successful entry: audio calls route sound to the earpiece, all other calls to
     * the speakerphone.
     */
    private fun initSpeaker() {
        if (mCallInfo?.callType == "audio") {
            mCloud?.deviceManager?.setAudioRoute(TXDeviceManager.TXAudioRoute.TXAudioRouteEarpiece)
        } else {
            mCloud?.deviceManager?.setAudioRoute(TXDeviceManager.TXAudioRoute.TXAudioRouteSpeakerphone)
        }
    }

    /**
     * The caller supplies the bitrate, with a floor of 100 and 15 fps. enableAdjustRes false keeps
     * the resolution fixed. It must run after mCloud is assigned.
     */
    private fun setVideoEncoderParam(bitrate: Int) {
        val encoderParam = TRTCCloudDef.TRTCVideoEncParam()
        encoderParam.videoResolution = 108
        encoderParam.videoFps = 15
        encoderParam.videoBitrate = bitrate
        encoderParam.minVideoBitrate = 100
        encoderParam.videoResolutionMode = 1
        encoderParam.enableAdjustRes = false
        mCloud?.setVideoEncoderParam(encoderParam)
    }

    /**
     * The first failure rejoins at once, records enterCurTime, shows a toast and sets the count to
     * 1. A later failure hangs up once 5000 ms (call master) or 3000 ms (otherwise) have passed
     * since enterCurTime. Otherwise it retries, waiting 800 ms if the last attempt was under 800
     * ms ago. Example for a non-master: failures at t=0, t=300 (retry near 1100) and t=3200, where
     * 3200 ≥ 3000 hangs up.
     */
    private fun tryToReEnter() {
        if (reEnterNum <= 0) {
            enterCurTime = System.currentTimeMillis()
            toEnterRoom(curRoomId, curSigStr)
            curTryEnterInterval = System.currentTimeMillis()
            showToast("您当前网络质量较差，系统正在为您连接")
            reEnterNum++
            CallKitPointHelper.onTrtcState("reEnterRoom reEnterNum=$reEnterNum")
        } else {
            val curTime = System.currentTimeMillis()
            if ((curTime - enterCurTime) >= (if (isCallMaster) 5000 else 3000)) {
                hangUpUnit?.invoke(mState)
                hangup()
                CallKitPointHelper.onTrtcState("reEnterRoom maxTime=hangup")
            } else {
                if (System.currentTimeMillis() - curTryEnterInterval < 800) {
                    GlobalScope.launch(Dispatchers.Main) {
                        delay(800)
                        // Checked after the delay so a call that ended meanwhile is not rejoined.
                        if (!isCallAlive()) return@launch
                        toEnterRoom(curRoomId, curSigStr)
                        curTryEnterInterval = System.currentTimeMillis()
                        reEnterNum++
                        CallKitPointHelper.onTrtcState("reEnterRoom reEnterNum=$reEnterNum")
                    }
                } else {
                    toEnterRoom(curRoomId, curSigStr)
                    curTryEnterInterval = System.currentTimeMillis()
                    reEnterNum++
                    CallKitPointHelper.onTrtcState("reEnterRoom reEnterNum=$reEnterNum")
                }
            }
        }
    }

    /**
     * Does nothing without a cloud or for a non-peer user. Video calls render the remote stream in
     * the main container, and both call types start the microphone.
     */
    override fun startRemoteView(userId: String) {
        val cloud = mCloud ?: return
        if (!isPeerUid(userId)) {
            CallKitPointHelper.onTrtcState("[DBG] tx startRemoteView SKIP non-peer userId=$userId peer=$curPeerId")
            return
        }
        if (mCallInfo?.callType == "video") {
            getTxVideoView()?.let { mCloud?.startRemoteView(userId, 1, it) }
        }
        cloud.startLocalAudio(1)
    }


    /**
     * Unlike the other paths, the local preview here goes into the main container, not the minor
     * one.
     */
    override fun startLocalView() {
        val cloud = mCloud ?: return
        if (mCallInfo?.callType == "video") {
            getTxVideoView()?.let { cloud.startLocalPreview(true, it) }
        }
        cloud.startLocalAudio(1)
    }

    /** 标记本对端是否已完成进房处理 */
    @Volatile
    private var isPeerEnteredHandled = false
    /**
     * Stays false until the first quality report, which forces that report to be dispatched even
     * when both values are 0.
     */
    private var isQualityDispatched = false

    /**
     * 远端用户"在线"信号入口（进房/视频可用/音频可用）：
     * userId 为空或通话已不活跃时返回 false；
     * 首次调用时记录对端、通知进房并开始计时；之后直接返回 true。
     */
    private fun handlePeerEntered(userId: String?): Boolean {
        if (userId.isNullOrEmpty()) {
            CallKitPointHelper.onTrtcState("[DBG] tx peer entered SKIP empty userId")
            return false
        }
        if (!isCallAlive()) {
            CallKitPointHelper.onTrtcState("[DBG] tx peer entered SKIP call not alive mState=$mState userId=$userId")
            return false
        }
        // Enter, audio-available and video-available callbacks can each arrive first. This flag
        // lets only the first one record remoteUserId and notify, so onRoomEntered fires once per
        // enterRoom.
        val firstHandle = !isPeerEnteredHandled
        if (firstHandle) {
            isPeerEnteredHandled = true
            remoteUserId = userId
            roomStateLintener?.onRemoteUserEnterRoom(userId)
            this@TencentController.onRoomEntered(userId)
            // isStartSumTime is not reset by enterRoom, so event 4 is dispatched at most once
            // while it stays true.
            if (!isStartSumTime) {
                dispatchEvent(4)
                isStartSumTime = true
            }
        }
        return true
    }

    /**
     * The listener is detached before the shared instance is destroyed, so no callback reaches
     * this controller after release. Failures are only logged.
     */
    private fun destroyCloud() {
        safeInvoke {
            mCloud?.setListener(null)
            mCloud = null
            TRTCCloud.destroySharedInstance()
        }
    }

    @Volatile
    var mStatistics: TRTCStatistics? = null
    /**
     * Catches Exception but not Error. It logs the class name and message, then returns normally,
     * so the caller continues as though the block had finished.
     */
    private fun safeInvoke(block: () -> Unit) {
        try {
            block()
        } catch (e: Exception) {
            ZyLog.v("ZyLog", "safeInvoke exception=${e::class.java.simpleName}}：${e.message}")
        }
    }
}
