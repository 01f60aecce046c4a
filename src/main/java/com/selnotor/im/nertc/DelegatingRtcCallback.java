/*
 * Wraps an existing NERtcCallbackExTemp and takes every RTC SDK event in its place. Only the
 * channel lifecycle events and the per-user audio and video events in their older signatures are
 * passed on to the wrapped delegate. Newer overloads and the license, ASR, data-channel and probe
 * events go only to the local log helper. Each handler first calls log with a name and some of its
 * arguments; where the event is forwarded, it then calls the same-named delegate method with the
 * arguments unchanged. The static assertAllCovered uses reflection to report which methods of the
 * two SDK callback interfaces cannot be resolved on this class.
 */
package com.selnotor.im.nertc;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.lava.nertc.sdk.LastmileProbeResult;
import com.netease.lava.nertc.sdk.NERtcAsrCaptionResult;
import com.netease.lava.nertc.sdk.NERtcCallback;
import com.netease.lava.nertc.sdk.NERtcCallbackEx;
import com.netease.lava.nertc.sdk.NERtcUserJoinExtraInfo;
import com.netease.lava.nertc.sdk.NERtcUserLeaveExtraInfo;
import com.netease.lava.nertc.sdk.audio.NERtcAudioStreamType;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcCallbackExTemp;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class DelegatingRtcCallback extends NERtcCallbackExTemp {

    private static final String TAG = "ZYNERtcCallbackEx";

    private static final boolean VERBOSE = false;

    /**
     * The wrapped callback is non-null and fixed at construction, and it is the only receiver of
     * forwarded events; no handler checks it for null.
     */
    @NonNull
    private final NERtcCallbackExTemp delegate;

    public DelegatingRtcCallback(@NonNull NERtcCallbackExTemp delegate) {
        this.delegate = delegate;
    }

    /**
     * 校验 SDK 所有接口方法是否均被覆写。
     *
     * @return 所有未被覆写的方法列表
     */
    @NonNull
    public static List<String> assertAllCovered() {
        // Both interfaces are scanned separately because collectNotCovered reads only the methods
        // declared directly on the interface it is given, not those it inherits; an empty list
        // means every lookup succeeded.
        List<String> result = new ArrayList<>();
        collectNotCovered(NERtcCallbackEx.class, result);
        collectNotCovered(NERtcCallback.class, result);
        return result;
    }

    private static void collectNotCovered(@NonNull Class<?> target, @NonNull List<String> result) {
        // Classes are skipped so that only interface contracts are compared; a non-interface
        // argument adds nothing to the result.
        if (!target.isInterface()) return;
        for (Method method : target.getDeclaredMethods()) {
            try {
                // getMethod resolves public methods by exact name and parameter types, including
                // ones inherited from superclasses, so a method counts as covered even when
                // NERtcCallbackExTemp rather than this class supplies it.
                DelegatingRtcCallback.class.getMethod(method.getName(), method.getParameterTypes());
            } catch (NoSuchMethodException e) {
                // Entries read as the interface's simple name, a hash sign and the method name;
                // for example, a missing onFoo in NERtcCallback gives NERtcCallback#onFoo, and
                // overloads that all fail produce duplicate entries.
                result.add(target.getSimpleName() + "#" + method.getName());
            }
        }
    }

    /**
     * Takes an event name plus varargs; the body is empty, so calls produce no output and do
     * nothing beyond building the argument array.
     */
    private static void log(@NonNull String name, @Nullable Object... args) {
    }

    @Override
    public void onActiveLicense(int code, @Nullable String license, @Nullable String message) {
        log("onActiveLicense", code);
    }

    @Override
    public void onAiData(String type, String data) {
        log("onAiData", type);
    }

    @Override
    public void onAsrCaptionResult(NERtcAsrCaptionResult[] result, int resultCount) {
        log("onAsrCaptionResult", result, resultCount);
    }

    @Override
    public void onAsrCaptionStateChanged(int state, int code, String message) {
        log("onAsrCaptionStateChanged", state, code, message);
    }

    @Override
    public void onAudioEffectTimestampUpdate(long effectId, long timestampMs) {
        log("onAudioEffectTimestampUpdate", effectId, timestampMs);
    }

    /**
     * Forwarded handlers like this one pass their arguments to the delegate unchanged and add no
     * behaviour of their own, so the delegate decides the outcome.
     */
    @Override
    public void onDisconnect(int reason) {
        log("onDisconnect", reason);
        delegate.onDisconnect(reason);
    }

    /**
     * Stream-typed video events like this one stop here, and the delegate is not called.
     */
    @Override
    public void onFirstVideoDataReceived(NERtcVideoStreamType streamType, long uid) {
        log("onFirstVideoDataReceived(new)", streamType, uid);
    }

    @Override
    public void onFirstVideoFrameDecoded(long uid, int width, int height) {
        log("onFirstVideoFrameDecoded", uid, width, height);
        delegate.onFirstVideoFrameDecoded(uid, width, height);
    }

    @Override
    public void onFirstVideoFrameRender(long uid, NERtcVideoStreamType streamType, int width, int height, long elapsedTime) {
        log("onFirstVideoFrameRender", uid, streamType, width, height, elapsedTime);
    }

    /**
     * Both onJoinChannel overloads, this four-argument one and the three-argument one further
     * down, are forwarded, so the delegate receives whichever one the SDK invokes.
     */
    @Override
    public void onJoinChannel(int result, long channelId, long elapsed, long uid) {
        log("onJoinChannel(4)", result, channelId, elapsed, uid);
        delegate.onJoinChannel(result, channelId, elapsed, uid);
    }

    @Override
    public void onLabFeatureCallback(String key, Object param) {
        log("onLabFeatureCallback", key);
    }

    @Override
    public void onLastmileProbeResult(LastmileProbeResult result) {
        log("onLastmileProbeResult", result);
    }

    @Override
    public void onLastmileQuality(int quality) {
        log("onLastmileQuality", quality);
    }

    @Override
    public void onLeaveChannel(int result) {
        log("onLeaveChannel", result);
        delegate.onLeaveChannel(result);
    }

    @Override
    public void onLicenseExpireWarning(long remainingTime) {
        log("onLicenseExpireWarning", remainingTime);
    }

    @Override
    public void onLocalAudioFirstPacketSent(NERtcAudioStreamType audioStreamType) {
        log("onLocalAudioFirstPacketSent", audioStreamType);
    }

    @Override
    public void onLocalAudioVolumeIndication(int volume, boolean vadFlag) {
        log("onLocalAudioVolumeIndication", volume, vadFlag);
    }

    @Override
    public void onLocalVideoRenderSizeChanged(NERtcVideoStreamType videoStreamType, int width, int height) {
        log("onLocalVideoRenderSizeChanged", videoStreamType, width, height);
    }

    @Override
    public void onLocalVideoWatermarkState(NERtcVideoStreamType videoStreamType, int state) {
        log("onLocalVideoWatermarkState", videoStreamType, state);
    }

    @Override
    public void onMediaRightChange(boolean isAudioBannedByServer, boolean isVideoBannedByServer) {
        log("onMediaRightChange", isAudioBannedByServer, isVideoBannedByServer);
    }

    @Override
    public void onPermissionKeyWillExpire() {
        log("onPermissionKeyWillExpire");
    }

    @Override
    public void onRemoteVideoSizeChanged(long userId, NERtcVideoStreamType streamType, int width, int height) {
        log("onRemoteVideoSizeChanged", userId, streamType, width, height);
    }

    /**
     * Only error and timeout are passed to log; the key argument is dropped.
     */
    @Override
    public void onUpdatePermissionKey(String key, int error, int timeout) {
        log("onUpdatePermissionKey", error, timeout);
    }

    @Override
    public void onUserAudioMute(long uid, boolean muted) {
        log("onUserAudioMute", uid, muted);
        delegate.onUserAudioMute(uid, muted);
    }

    @Override
    public void onUserAudioStart(long uid) {
        log("onUserAudioStart", uid);
        delegate.onUserAudioStart(uid);
    }

    @Override
    public void onUserAudioStop(long uid) {
        log("onUserAudioStop", uid);
        delegate.onUserAudioStop(uid);
    }

    @Override
    public void onUserDataBufferedAmountChanged(long userId, long previousAmount) {
        log("onUserDataBufferedAmountChanged", userId, previousAmount);
    }

    /**
     * The ByteBuffer is not passed on; only the user id and the declared length reach log, so the
     * payload is left unread.
     */
    @Override
    public void onUserDataReceiveMessage(long userId, ByteBuffer data, long length) {
        log("onUserDataReceiveMessage", userId, length);
    }

    @Override
    public void onUserDataStart(long uid) {
        log("onUserDataStart", uid);
    }

    @Override
    public void onUserDataStateChanged(long userId) {
        log("onUserDataStateChanged", userId);
    }

    @Override
    public void onUserDataStop(long uid) {
        log("onUserDataStop", uid);
    }

    @Override
    public void onUserJoined(long uid) {
        log("onUserJoined", uid);
        delegate.onUserJoined(uid);
    }

    @Override
    public void onUserLeave(long uid, int reason) {
        log("onUserLeave", uid, reason);
        delegate.onUserLeave(uid, reason);
    }

    @Override
    public void onUserVideoMute(long uid, boolean muted) {
        log("onUserVideoMute", uid, muted);
        delegate.onUserVideoMute(uid, muted);
    }

    @Override
    public void onUserVideoStart(long uid, int maxProfile) {
        log("onUserVideoStart", uid, maxProfile);
        delegate.onUserVideoStart(uid, maxProfile);
    }

    @Override
    public void onUserVideoStop(long uid) {
        log("onUserVideoStop", uid);
        delegate.onUserVideoStop(uid);
    }

    @Override
    public void onVirtualBackgroundSourceEnabled(boolean enabled, int reason) {
        log("onVirtualBackgroundSourceEnabled", enabled, reason);
    }

    /**
     * Unlike the three-argument onFirstVideoFrameDecoded above, this stream-typed overload is not
     * forwarded, so the delegate sees decoded-frame events only through the older signature.
     */
    @Override
    public void onFirstVideoFrameDecoded(NERtcVideoStreamType stremType, long uid, int width, int height) {
        log("onFirstVideoFrameDecoded(new)", stremType, uid, width, height);
    }

    @Override
    public void onJoinChannel(int result, long channelId, long elapsed) {
        log("onJoinChannel(3)", result, channelId, elapsed);
        delegate.onJoinChannel(result, channelId, elapsed);
    }

    /**
     * The overloads from here on that carry extra info or a stream type are consumed without
     * forwarding, while their older counterparts onUserJoined, onUserLeave, onUserVideoMute,
     * onUserVideoStart and onUserVideoStop reach the delegate.
     */
    @Override
    public void onUserJoined(long uid, NERtcUserJoinExtraInfo userJoinExtraInfo) {
        log("onUserJoined(new)", uid, userJoinExtraInfo);
    }

    @Override
    public void onUserLeave(long uid, int reason, NERtcUserLeaveExtraInfo userLeaveExtraInfo) {
        log("onUserLeave(new)", uid, reason, userLeaveExtraInfo);
    }

    @Override
    public void onUserVideoMute(final NERtcVideoStreamType streamType, long uid, final boolean muted) {
        log("onUserVideoMute(new)", streamType, uid, muted);
    }

    @Override
    public void onUserVideoStart(long uid, NERtcVideoStreamType streamType, int profile) {
        log("onUserVideoStart(new)", uid, streamType, profile);
    }

    @Override
    public void onUserVideoStop(long uid, NERtcVideoStreamType streamType) {
        log("onUserVideoStop(new)", uid, streamType);
    }

    /**
     * This handler neither logs nor forwards, so the call has no effect.
     */
    @Override
    public void onApiCallExecuted(String className, int code, String msg) {
    }
}
