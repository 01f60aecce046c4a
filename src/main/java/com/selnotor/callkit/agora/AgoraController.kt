/*
 * Runs one Agora call on top of BaseCallController. enterRoom stores the room and token, creates a
 * single RtcEngine on first need and joins the channel; join failures go through onJoinFailed,
 * which retries or hangs up. AgoraRoomHandler receives the engine's callbacks and filters them to
 * the peer from mCallInfo. On the first peer arrival it moves the call to STATE_TALKING. The view
 * methods wrap FrameLayouts in SurfaceViews and hand them to the engine as local or remote
 * canvases. exitRoom leaves the channel and clears the peer binding, so the next enterRoom starts
 * fresh.
 */
package com.selnotor.callkit.agora

import android.os.Bundle
import android.view.SurfaceView
import android.widget.FrameLayout
import com.selnotor.callkit.core.BaseCallController
import com.selnotor.callkit.core.CallState
import com.selnotor.callkit.helper.CallKitPointHelper
import com.selnotor.common.base.AppConfig
import com.selnotor.common.base.BaseApplication
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.video.VideoCanvas
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 声网通话：房间号和 Token 由 BaseCallController 取得，这里负责进出频道、画面绑定和对端事件
 */
class AgoraController : BaseCallController() {

    /**
     * Created at most once by ensureEngine and reused for later calls; exitRoom only leaves the
     * channel and nothing in this class releases the engine.
     */
    var mRtcEngine: RtcEngine? = null
    /**
     * Room and token from the latest enterRoom; they are internal, so other files of this module
     * can read them.
     */
    internal var curRoomId: String = ""
    internal var curToken: String = ""
    /**
     * Join-attempt counter that enterRoom resets to 0; once it is 2 or more, onJoinFailed hangs up
     * instead of retrying.
     */
    internal var reEnterNum = 0
    internal var curTryEnterInterval = 0L
    /**
     * When non-null, exitRoom and bindFloatWindowViews use this uid in place of peerUid; exitRoom
     * resets it to null.
     */
    internal var mRemoteBoundUid: Int? = null
    /**
     * Guards handlePeerEntered so the talking transition runs once per call. It is volatile
     * because the engine's callbacks write it while the controller's own methods read and reset
     * it.
     */
    @Volatile
    private var isPeerEnteredHandled = false

    /**
     * Local Agora uid. AppConfig.userId must be a decimal integer string within Int range, because
     * toInt throws otherwise.
     */
    private val selfUid: Int
        get() = AppConfig.userId.toInt()

    /**
     * Peer uid from mCallInfo.tUid after normalizeUid. It is null when there is no call info or
     * the text is not an Int, and then the handler's peer filters let any uid through.
     */
    private val peerUid: Int?
        get() = normalizeUid(mCallInfo?.tUid)?.toIntOrNull()

    /**
     * Without an app id, no engine is created here.
     */
    override fun initSdk() {
        if (agoraAppId.isNotBlank()) {
            ensureEngine()
        }
    }

    /**
     * The single engine is bound to AgoraRoomHandler, so every callback in the handler below comes
     * from this engine.
     */
    private fun ensureEngine(): RtcEngine? {
        if (mRtcEngine == null) {
            mRtcEngine = RtcEngine.create(BaseApplication.sInstance, agoraAppId, AgoraRoomHandler())
        }
        return mRtcEngine
    }

    /**
     * Per-call state is reset before joining, so a previous call's network quality, retry count or
     * peer flag cannot carry into this one.
     */
    override fun enterRoom(roomId: String, sigStr: String) {
        isPeerEnteredHandled = false
        mLocalNetQuality = 0
        mRemoteNetQuality = 0
        reEnterNum = 0
        curRoomId = roomId
        curToken = sigStr
        ensureEngine()
        toJoinChannel(roomId, sigStr)
        curTryEnterInterval = System.currentTimeMillis()
    }

    /**
     * Video is enabled only for callType "video"; audio is always enabled. A negative join result
     * goes straight to the retry path, while a non-negative one waits for onJoinChannelSuccess or
     * onError.
     */
    internal fun toJoinChannel(roomId: String, token: String) {
        val rtc = mRtcEngine ?: return
        if (mCallInfo?.callType == "video") rtc.enableVideo()
        rtc.enableAudio()
        val result = rtc.joinChannel(token, roomId, "", selfUid)
        CallKitPointHelper.onTrtcState("agora joinChannel roomId=$roomId uid=$selfUid result=$result")
        if (result < 0) {
            onJoinFailed()
        }
    }

    /** 进频道失败：重试两次，仍失败则挂断 */
    private fun onJoinFailed() {
        // Example: right after enterRoom, reEnterNum is 0, so a failure shows a toast and
        // schedules a delayed rejoin. Only at 2 or more is hangUpUnit told the current state
        // before the call is hung up.
        if (reEnterNum >= 2) {
            hangUpUnit?.invoke(mState)
            hangup()
            CallKitPointHelper.onTrtcState("agora reEnterRoom maxNum=hangup")
            return
        }
        // The toast and the 800 ms rejoin are started on the main dispatcher because this path is
        // also reached from engine callbacks.
        GlobalScope.launch(Dispatchers.Main) {
            showPoorNetworkToast()
            reEnterRoomDelayed(800, this@AgoraController)
        }
    }

    override fun exitRoom() {
        // exitRoomTask gets the bound remote uid, or the peer uid if none was bound, before the
        // channel is left.
        exitRoomTask(mRemoteBoundUid ?: peerUid)
        mRtcEngine?.leaveChannel()
        // Cleared together with the flag so handlePeerEntered can fire again for the next call.
        mRemoteBoundUid = null
        isPeerEnteredHandled = false
    }

    override fun muteLocalVideo(mute: Boolean) {
        mRtcEngine?.muteLocalVideoStream(mute)
    }

    override fun muteLocalAudio(mute: Boolean) {
        mRtcEngine?.muteLocalAudioStream(mute)
    }

    override fun muteAllRemoteAudio(mute: Boolean) {
        mRtcEngine?.muteAllRemoteAudioStreams(mute)
    }

    override fun muteAllRemoteVideoStreams(mute: Boolean) {
        mRtcEngine?.muteAllRemoteVideoStreams(mute)
    }

    /**
     * Codes 10 to 14 each map to one engine call, and 20 or 21 hang up; every code, listed or not,
     * is logged as a button click.
     */
    override fun sendAction(action: Int, data: Bundle?) {
        when (action) {
            10 -> mRtcEngine?.muteLocalAudioStream(true)
            11 -> mRtcEngine?.muteLocalAudioStream(false)
            12 -> mRtcEngine?.switchCamera()
            13 -> mRtcEngine?.setEnableSpeakerphone(false)
            14 -> mRtcEngine?.setEnableSpeakerphone(true)
            20, 21 -> hangup()
        }
        CallKitPointHelper.onButtonClick("agora Action $action")
    }

    override fun startLocalView() {
        val rtc = mRtcEngine ?: return
        if (mCallInfo?.callType == "video") {
            startLocalViewTask(rtc, mVideoViewProvider?.getMainVideoView())
        }
    }

    override fun startPushVideoView() {
        val rtc = mRtcEngine ?: return
        // Skipped when there is no call info or the call is audio-only; for video, the task gets
        // the minor and main containers and the peer uid.
        if (mCallInfo == null || mCallInfo?.callType == "audio") return
        startPushVideoViewTask(rtc, mVideoViewProvider?.getMinorVideoView(), mVideoViewProvider?.getMainVideoView(), peerUid)
    }

    override fun startRemoteView(userId: String) {
        val rtc = mRtcEngine ?: return
        if (mCallInfo?.callType != "video") return
        // The userId goes through normalizeUid and must parse as an Int; otherwise the task
        // receives a null uid.
        startRemoteViewTask(rtc, mVideoViewProvider?.getMinorVideoView(), mVideoViewProvider?.getMainVideoView(), normalizeUid(userId)?.toIntOrNull())
    }

    /** 悬浮窗：远端画面放大窗，本地画面放小窗 */
    fun bindFloatWindowViews(remote: FrameLayout, local: FrameLayout) {
        val rtc = mRtcEngine ?: return
        // For an audio call the local container is replaced by null, so only the remote side is
        // bound.
        val local2 = if (mCallInfo?.callType == "video") local else null
        bindFloatWindowViewsTask(rtc, local2, remote, mRemoteBoundUid ?: peerUid)
    }

    /**
     * Replaces whatever the container held with a new full-size SurfaceView (-1 is MATCH_PARENT)
     * and makes it the local canvas. onTop puts the surface in the media-overlay layer, so it can
     * draw above another video surface.
     */
    internal fun bindLocalView(engine: RtcEngine, container: FrameLayout?, onTop: Boolean = false) {
        if (container == null) return
        val surface = SurfaceView(container.context)
        if (onTop) surface.setZOrderMediaOverlay(true)
        container.removeAllViews()
        container.addView(surface, -1, -1)
        engine.setupLocalVideo(VideoCanvas(surface, 1, 0))
    }

    internal fun bindRemoteView(engine: RtcEngine, container: FrameLayout?, uid: Int?) {
        // Remote canvases are keyed by uid, so without both a container and a uid nothing is
        // bound.
        if (container == null || uid == null) return
        val surface = SurfaceView(container.context)
        container.removeAllViews()
        container.addView(surface, -1, -1)
        engine.setupRemoteVideo(VideoCanvas(surface, 1, uid))
    }

    /** 对端进入（首次）：通知进房、开始计时并进入通话中 */
    private fun handlePeerEntered(uid: Int) {
        // Returns early once the call is no longer alive or the peer was already handled, so a
        // repeated onUserJoined cannot re-run the talking transition.
        if (!isCallAlive() || isPeerEnteredHandled) return
        isPeerEnteredHandled = true
        roomStateLintener?.onRemoteUserEnterRoom(uid.toString())
        onRoomEntered(uid.toString())
        // isStartSumTime is not reset in this class, so the timer event is dispatched at most once
        // even if the flag is cleared by exitRoom and the peer enters again.
        if (!isStartSumTime) {
            dispatchEvent(4)
            isStartSumTime = true
        }
        startPushVideoView()
        changeToState(CallState.STATE_TALKING)
    }

    inner class AgoraRoomHandler : IRtcEngineEventHandler() {
        /**
         * Fires for the local user, so the uid passed to onRoomEntered here is the local one,
         * whereas handlePeerEntered passes the peer's.
         */
        override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
            CallKitPointHelper.onTrtcState("agora onJoinChannelSuccess channel=$channel uid=$uid")
            roomStateLintener?.onEnterRoom(elapsed.toLong())
            onRoomEntered(uid.toString())
        }

        override fun onUserJoined(uid: Int, elapsed: Int) {
            val peer = peerUid
            // With a known peer uid, other users in the channel are ignored; with an unknown one,
            // the first user to join is taken as the peer.
            if (peer != null && peer != uid) return
            CallKitPointHelper.onTrtcState("agora onUserJoined uid=$uid")
            handlePeerEntered(uid)
        }

        override fun onUserOffline(uid: Int, reason: Int) {
            val peer = peerUid
            // The same peer filter as onUserJoined; the leave reason is passed on to both
            // listeners as received.
            if (peer != null && peer != uid) return
            CallKitPointHelper.onTrtcState("agora onUserOffline uid=$uid reason=$reason")
            roomStateLintener?.onRemoteUserLeaveRoom(uid.toString(), reason)
            onRoomLeft(uid.toString(), reason.toString())
        }

        override fun onError(err: Int) {
            CallKitPointHelper.onTrtcState("agora onError code=$err")
            // Errors lead to a retry only while mState is in 1..3 and the peer has not entered;
            // for example, an error during the talking phase is only logged.
            if (mState in 1..3 && !isPeerEnteredHandled) {
                onJoinFailed()
            }
        }

        override fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
            // 0：对端停止发送视频，解绑其画布
            if (state == 0) {
                mRtcEngine?.remoteVideoStateChangedTask(uid)
            }
        }
    }
}
