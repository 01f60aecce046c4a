// Stand-in for the NetEase NERTC call kit (nertcvideocall): engine callback that does nothing unless overridden.
package com.netease.yunxin.nertc.nertcvideocall.model.impl;

import com.netease.lava.nertc.sdk.LastmileProbeResult;
import com.netease.lava.nertc.sdk.NERtcAsrCaptionResult;
import com.netease.lava.nertc.sdk.NERtcCallbackEx;
import com.netease.lava.nertc.sdk.NERtcUserJoinExtraInfo;
import com.netease.lava.nertc.sdk.NERtcUserLeaveExtraInfo;
import com.netease.lava.nertc.sdk.audio.NERtcAudioStreamType;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;

import java.nio.ByteBuffer;

public class NERtcCallbackExTemp implements NERtcCallbackEx {
    @Override
    public void onActiveLicense(int code, String license, String message) {
    }

    @Override
    public void onAiData(String type, String data) {
    }

    @Override
    public void onAsrCaptionResult(NERtcAsrCaptionResult[] result, int resultCount) {
    }

    @Override
    public void onAsrCaptionStateChanged(int state, int code, String message) {
    }

    @Override
    public void onAudioEffectTimestampUpdate(long effectId, long timestampMs) {
    }

    @Override
    public void onFirstVideoDataReceived(NERtcVideoStreamType streamType, long uid) {
    }

    @Override
    public void onFirstVideoFrameDecoded(long uid, int width, int height) {
    }

    @Override
    public void onFirstVideoFrameDecoded(NERtcVideoStreamType streamType, long uid, int width, int height) {
    }

    @Override
    public void onFirstVideoFrameRender(long uid, NERtcVideoStreamType streamType, int width, int height, long elapsedTime) {
    }

    @Override
    public void onJoinChannel(int result, long channelId, long elapsed) {
    }

    @Override
    public void onLabFeatureCallback(String key, Object param) {
    }

    @Override
    public void onLastmileProbeResult(LastmileProbeResult result) {
    }

    @Override
    public void onLastmileQuality(int quality) {
    }

    @Override
    public void onLicenseExpireWarning(long remainingTime) {
    }

    @Override
    public void onLocalAudioFirstPacketSent(NERtcAudioStreamType audioStreamType) {
    }

    @Override
    public void onLocalAudioVolumeIndication(int volume, boolean vadFlag) {
    }

    @Override
    public void onLocalVideoRenderSizeChanged(NERtcVideoStreamType videoStreamType, int width, int height) {
    }

    @Override
    public void onLocalVideoWatermarkState(NERtcVideoStreamType videoStreamType, int state) {
    }

    @Override
    public void onMediaRightChange(boolean isAudioBannedByServer, boolean isVideoBannedByServer) {
    }

    @Override
    public void onPermissionKeyWillExpire() {
    }

    @Override
    public void onRemoteVideoSizeChanged(long userId, NERtcVideoStreamType streamType, int width, int height) {
    }

    @Override
    public void onUpdatePermissionKey(String key, int error, int timeout) {
    }

    @Override
    public void onUserAudioMute(long uid, boolean muted) {
    }

    @Override
    public void onUserDataBufferedAmountChanged(long userId, long previousAmount) {
    }

    @Override
    public void onUserDataReceiveMessage(long userId, ByteBuffer data, long length) {
    }

    @Override
    public void onUserDataStart(long uid) {
    }

    @Override
    public void onUserDataStateChanged(long userId) {
    }

    @Override
    public void onUserDataStop(long uid) {
    }

    @Override
    public void onUserJoined(long uid, NERtcUserJoinExtraInfo joinExtraInfo) {
    }

    @Override
    public void onUserLeave(long uid, int reason, NERtcUserLeaveExtraInfo leaveExtraInfo) {
    }

    @Override
    public void onUserVideoMute(long uid, boolean muted) {
    }

    @Override
    public void onUserVideoMute(NERtcVideoStreamType streamType, long uid, boolean muted) {
    }

    @Override
    public void onUserVideoStart(long uid, NERtcVideoStreamType streamType, int maxProfile) {
    }

    @Override
    public void onUserVideoStop(long uid, NERtcVideoStreamType streamType) {
    }

    @Override
    public void onVirtualBackgroundSourceEnabled(boolean enabled, int reason) {
    }

    @Override
    public void onApiCallExecuted(String apiName, int result, String message) {
    }

    @Override
    public void onJoinChannel(int result, long channelId, long elapsed, long uid) {
    }

    @Override
    public void onLeaveChannel(int result) {
    }

    @Override
    public void onUserJoined(long uid) {
    }

    @Override
    public void onUserLeave(long uid, int reason) {
    }

    @Override
    public void onUserAudioStart(long uid) {
    }

    @Override
    public void onUserAudioStop(long uid) {
    }

    @Override
    public void onUserVideoStart(long uid, int maxProfile) {
    }

    @Override
    public void onUserVideoStop(long uid) {
    }

    @Override
    public void onDisconnect(int reason) {
    }
}
