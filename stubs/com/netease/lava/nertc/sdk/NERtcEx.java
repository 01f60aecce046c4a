// Stand-in for the NetEase NERTC SDK (native RTC engine, not available here): the engine; keeps its callback and audio routing, and has no media.
package com.netease.lava.nertc.sdk;

import android.content.Context;

import com.netease.lava.nertc.sdk.stats.NERtcStatsObserver;

public class NERtcEx {
    private static final NERtcEx INSTANCE = new NERtcEx();

    private NERtcCallback callback;
    private NERtcStatsObserver statsObserver;
    private boolean speakerphoneOn;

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

    public void setParameters(NERtcParameters parameters) {
    }

    public int setAudioProfile(int profile, int scenario) {
        return 0;
    }

    public void setStatsObserver(NERtcStatsObserver observer) {
        statsObserver = observer;
    }
}
