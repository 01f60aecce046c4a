// Stand-in for the NetEase NERTC SDK (native RTC engine, not available here): the engine; keeps its callback and audio routing, and has no media.
package com.netease.lava.nertc.sdk;

import android.content.Context;

import com.netease.lava.nertc.sdk.stats.NERtcStatsObserver;

public class NERtcEx {
    private static final NERtcEx INSTANCE = new NERtcEx();

    private NERtcCallback callback;
    private NERtcStatsObserver statsObserver;
    private boolean speakerphoneOn;
    private long channelUid;

    public static NERtcEx getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appKey, NERtcCallback callback, NERtcOption option) {
        if (appKey == null || appKey.isEmpty()) throw new IllegalArgumentException("NERtc appKey is empty");
        this.callback = callback;
    }

    public void release() {
        callback = null;
        statsObserver = null;
    }

    public void setSpeakerphoneOn(boolean on) {
        speakerphoneOn = on;
    }

    public boolean isSpeakerphoneOn() {
        return speakerphoneOn;
    }

    /**
     * The parameters are dropped here, while the real engine applies them to its configuration.
     */
    public void setParameters(NERtcParameters parameters) {
    }

    public int setAudioProfile(int profile, int scenario) {
        return 0;
    }

    public void setStatsObserver(NERtcStatsObserver observer) {
        statsObserver = observer;
    }

    /** Joins at once (no media server): the callback hears onJoinChannel with result 0 on the main thread. */
    public int joinChannel(String token, String channelName, long uid) {
        if (callback == null) return 30005;
        channelUid = uid;
        final NERtcCallback cb = callback;
        final long channelId = channelName == null ? 0 : channelName.hashCode() & 0xffffffffL;
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> cb.onJoinChannel(0, channelId, 0, uid));
        return 0;
    }

    public int leaveChannel() {
        if (callback == null || channelUid == 0) return 30005;
        channelUid = 0;
        final NERtcCallback cb = callback;
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> cb.onLeaveChannel(0));
        return 0;
    }

    /**
     * This returns 0 without touching the microphone, while the real engine starts or stops local
     * audio capture.
     */
    public int enableLocalAudio(boolean enable) {
        return 0;
    }

    public int enableLocalVideo(boolean enable) {
        return 0;
    }

    public int switchCamera() {
        return 0;
    }

    public int setupLocalVideoCanvas(Object canvas) {
        return 0;
    }

    public int setupRemoteVideoCanvas(Object canvas, long uid) {
        return 0;
    }
}
