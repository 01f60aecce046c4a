// Stand-in for the NetEase NERTC SDK (native RTC engine, not available here): the engine's further events.
package com.netease.lava.nertc.sdk;

import com.netease.lava.nertc.sdk.audio.NERtcAudioStreamType;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;

import java.nio.ByteBuffer;

public interface NERtcCallbackEx extends NERtcCallback {
    void onActiveLicense(int code, String license, String message);

    void onAiData(String type, String data);

    void onAsrCaptionResult(NERtcAsrCaptionResult[] result, int resultCount);

    void onAsrCaptionStateChanged(int state, int code, String message);

    void onAudioEffectTimestampUpdate(long effectId, long timestampMs);

    void onFirstVideoDataReceived(NERtcVideoStreamType streamType, long uid);

    void onFirstVideoFrameDecoded(long uid, int width, int height);

    void onFirstVideoFrameDecoded(NERtcVideoStreamType streamType, long uid, int width, int height);

    void onFirstVideoFrameRender(long uid, NERtcVideoStreamType streamType, int width, int height, long elapsedTime);

    void onJoinChannel(int result, long channelId, long elapsed);

    void onLabFeatureCallback(String key, Object param);

    void onLastmileProbeResult(LastmileProbeResult result);

    void onLastmileQuality(int quality);

    void onLicenseExpireWarning(long remainingTime);

    void onLocalAudioFirstPacketSent(NERtcAudioStreamType audioStreamType);

    void onLocalAudioVolumeIndication(int volume, boolean vadFlag);

    void onLocalVideoRenderSizeChanged(NERtcVideoStreamType videoStreamType, int width, int height);

    void onLocalVideoWatermarkState(NERtcVideoStreamType videoStreamType, int state);

    void onMediaRightChange(boolean isAudioBannedByServer, boolean isVideoBannedByServer);

    void onPermissionKeyWillExpire();

    void onRemoteVideoSizeChanged(long userId, NERtcVideoStreamType streamType, int width, int height);

    void onUpdatePermissionKey(String key, int error, int timeout);

    void onUserAudioMute(long uid, boolean muted);

    void onUserDataBufferedAmountChanged(long userId, long previousAmount);

    void onUserDataReceiveMessage(long userId, ByteBuffer data, long length);

    void onUserDataStart(long uid);

    void onUserDataStateChanged(long userId);

    void onUserDataStop(long uid);

    void onUserJoined(long uid, NERtcUserJoinExtraInfo joinExtraInfo);

    void onUserLeave(long uid, int reason, NERtcUserLeaveExtraInfo leaveExtraInfo);

    void onUserVideoMute(long uid, boolean muted);

    void onUserVideoMute(NERtcVideoStreamType streamType, long uid, boolean muted);

    void onUserVideoStart(long uid, NERtcVideoStreamType streamType, int maxProfile);

    void onUserVideoStop(long uid, NERtcVideoStreamType streamType);

    void onVirtualBackgroundSourceEnabled(boolean enabled, int reason);

    void onApiCallExecuted(String apiName, int result, String message);
}
