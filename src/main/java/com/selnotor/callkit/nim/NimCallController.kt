/*
 * Drives a NERtc call through the shared NERtcEx instance. enterRoom joins with the signalling
 * token, exitRoom leaves, and local audio and video toggles go straight to the SDK; remote muting
 * and view binding are no-ops here.
 */
package com.selnotor.callkit.nim

import android.os.Bundle
import com.netease.lava.nertc.sdk.NERtcEx
import com.selnotor.callkit.core.BaseCallController
import com.selnotor.callkit.helper.CallKitPointHelper
import com.selnotor.common.base.AppConfig

/**
 * 云信通话：NERtc 由 TxSignalManager 初始化，这里负责进出频道和本地音视频开关；画面由 AVChatActivity 绑定
 */
class NimCallController : BaseCallController() {

    override fun initSdk() {
    }

    override fun enterRoom(roomId: String, sigStr: String) {
        // Joins with the user id from AppConfig. Any non-zero result tells hangUpUnit the current
        // state and hangs up at once, with no retry.
        val result = NERtcEx.getInstance().joinChannel(sigStr, roomId, AppConfig.userId)
        CallKitPointHelper.onTrtcState("nim joinChannel roomId=$roomId result=$result")
        if (result != 0) {
            hangUpUnit?.invoke(mState)
            hangup()
        }
    }

    override fun exitRoom() {
        NERtcEx.getInstance().leaveChannel()
    }

    override fun muteLocalVideo(mute: Boolean) {
        // NERtc takes an enable flag, so mute is inverted: mute=true disables local video.
        NERtcEx.getInstance().enableLocalVideo(!mute)
    }

    override fun muteLocalAudio(mute: Boolean) {
        NERtcEx.getInstance().enableLocalAudio(!mute)
    }

    override fun muteAllRemoteAudio(mute: Boolean) {
    }

    override fun muteAllRemoteVideoStreams(mute: Boolean) {
    }

    override fun startLocalView() {
    }

    override fun startPushVideoView() {
    }

    override fun startRemoteView(userId: String) {
    }

    override fun sendAction(action: Int, extras: Bundle?) {
        // Codes not listed here are only logged.
        when (action) {
            10 -> NERtcEx.getInstance().enableLocalAudio(false)
            11 -> NERtcEx.getInstance().enableLocalAudio(true)
            12 -> NERtcEx.getInstance().switchCamera()
            13 -> NERtcEx.getInstance().setSpeakerphoneOn(false)
            14 -> NERtcEx.getInstance().setSpeakerphoneOn(true)
            20, 21 -> hangup()
        }
        CallKitPointHelper.onButtonClick("nim Action $action")
    }
}
