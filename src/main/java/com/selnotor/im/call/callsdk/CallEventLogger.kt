/*
 * Supplies logging-only default bodies for the call SDK's delegate callbacks, so an implementing
 * class needs to override only the events it acts on and still gets a log line for the rest. Each
 * default writes one line tagged with the runtime class's simple name, so the tag names the
 * implementer rather than this interface. Routine call events are logged at debug level, while
 * onDisconnect and onError are logged at error level. No state is kept and no call order is
 * required.
 */
package com.selnotor.im.call.callsdk

import com.netease.nimlib.sdk.avsignalling.constant.ChannelType
import com.netease.nimlib.sdk.util.Entry
import com.netease.yunxin.nertc.nertcvideocall.bean.InvitedInfo
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCCallingDelegate
import com.selnotor.common.log.ZyLog

/**
 * Call delegate whose default callbacks only log the event under the implementing class's name.
 */
interface CallEventLogger : NERTCCallingDelegate {
    /**
     * Overriding a callback replaces its log line; an implementer that also wants the log must
     * call super<CallEventLogger>.onInvited(invitedInfo) or log by itself.
     */
    override fun onInvited(invitedInfo: InvitedInfo?) {
        ZyLog.d(
            this::class.java.simpleName,
            "onInvited invitedInfo=$invitedInfo"
        )

    }

    /**
     * Nullable String arguments such as userId print as the text null in the message when the SDK
     * passes no value.
     */
    override fun onUserEnter(userId: String?) {
        ZyLog.d(
            this::class.java.simpleName,
            "onUserEnter userId=$userId"
        )

    }

    override fun onCancelByUserId(userId: String?) {
        ZyLog.d(
            this::class.java.simpleName,
            "onCancelByUserId userId=$userId"
        )

    }

    override fun onCallTypeChange(type: ChannelType?) {
        ZyLog.d(
            this::class.java.simpleName,
            "onCallTypeChange type=$type"
        )

    }

    /**
     * uid and rtcChannelId are non-null Longs, so they always print a number, while accId and
     * channelName may print as null.
     */
    override fun onJoinChannel(
        accId: String?, uid: Long, channelName: String?, rtcChannelId: Long
    ) {
        ZyLog.d(
            this::class.java.simpleName,
            "onJoinChannel accId=$accId uid=$uid channelName=$channelName rtcChannelId=$rtcChannelId"
        )

    }

    override fun onCameraAvailable(userId: String?, isVideoAvailable: Boolean) {
        ZyLog.d(
            this::class.java.simpleName,
            "onCameraAvailable userId=$userId isVideoAvailable=$isVideoAvailable"
        )

    }

    override fun onAudioAvailable(userId: String?, isAudioAvailable: Boolean) {
        ZyLog.d(
            this::class.java.simpleName,
            "onAudioAvailable userId=$userId isAudioAvailable=$isAudioAvailable"
        )

    }

    /**
     * actionId and resultCode are logged as raw integers; nothing here maps them to names or
     * treats a code as failure.
     */
    override fun onLocalAction(actionId: Int, resultCode: Int) {
        ZyLog.d(
            this::class.java.simpleName,
            "onLocalAction actionId=$actionId resultCode=$resultCode"
        )
    }

    override fun onFirstVideoFrameDecoded(userId: String?, width: Int, height: Int) {
        ZyLog.d(
            this::class.java.simpleName,
            "onFirstVideoFrameDecoded userId=$userId width=$width height=$height"
        )

    }

    override fun onVideoMuted(userId: String?, mute: Boolean) {
        ZyLog.d(
            this::class.java.simpleName,
            "onVideoMuted userId=$userId isMuted=$mute"
        )

    }

    override fun onAudioMuted(userId: String?, mute: Boolean) {
        ZyLog.d(
            this::class.java.simpleName,
            "onAudioMuted userId=$userId isMuted=$mute"
        )

    }

    override fun onRejectByUserId(userId: String?) {
        ZyLog.d(
            this::class.java.simpleName,
            "onRejectByUserId userId=$userId"
        )

    }

    override fun onUserLeave(userId: String?) {

        ZyLog.d(
            this::class.java.simpleName,
            "onUserLeave userId=$userId"
        )


    }

    override fun onUserDisconnect(userId: String?) {
        ZyLog.d(
            this::class.java.simpleName,
            "onUserDisconnect userId=$userId"
        )

    }

    override fun onUserBusy(userId: String?) {
        ZyLog.d(
            this::class.java.simpleName,
            "onUserBusy userId=$userId"
        )
    }

    /**
     * stats is put straight into the string template, so the line shows the array's default string
     * form rather than each entry.
     */
    override fun onUserNetworkQuality(stats: Array<out Entry<String, Int>>?) {
        ZyLog.d(
            this::class.java.simpleName,
            "onUserNetworkQuality stats=$stats"
        )

    }

    override fun onCallEnd(userId: String?) {

        ZyLog.d(
            this::class.java.simpleName,
            "onCallEnd userId=$userId"
        )

    }

    /**
     * Logged at error level, unlike most callbacks here, with the reason under the key res.
     */
    override fun onDisconnect(reason: Int) {

        ZyLog.e(
            this::class.java.simpleName,
            "onDisconnect res=$reason"
        )

    }

    /**
     * Also at error level; needFinish is only logged, and nothing in this default ends the call.
     */
    override fun onError(errorCode: Int, errorMsg: String?, needFinish: Boolean) {
        ZyLog.e(
            this::class.java.simpleName,
            "NERTCCallingDelegateEmptyImpl onError errorCode=$errorCode  errorMsg=$errorMsg needFinish=$needFinish"
        )

    }

    /**
     * Takes no arguments, so the line carries only the event name.
     */
    override fun timeOut() {
        ZyLog.d(
            this::class.java.simpleName,
            "timeOut"
        )


    }

}
