// Stand-in for the NetEase live/VOD player (neliveplayer; native decoder, not available here): a player with no decoder: it keeps the play state and a wall-clock position, and tells its observers.
package com.netease.neliveplayer.playerkit.sdk;

import android.os.SystemClock;
import android.view.View;

import com.netease.neliveplayer.playerkit.sdk.model.MediaInfo;
import com.netease.neliveplayer.playerkit.sdk.model.StateInfo;
import com.netease.neliveplayer.playerkit.sdk.model.VideoOptions;
import com.netease.neliveplayer.playerkit.sdk.model.VideoScaleMode;

import java.util.concurrent.CopyOnWriteArrayList;

public class VodPlayer {
    private final CopyOnWriteArrayList<VodPlayerObserver> observers = new CopyOnWriteArrayList<>();
    private final VideoOptions options;
    private String url;
    private boolean prepared;
    private boolean playing;
    private long position;
    private long startedAt;

    VodPlayer(String url, VideoOptions options) {
        this.url = url;
        this.options = options;
    }

    public void registerPlayerObserver(VodPlayerObserver observer, boolean register) {
        if (register) observers.addIfAbsent(observer);
        else observers.remove(observer);
    }

    /**
     * Nothing is drawn onto the view in this stub, unlike the real player, which renders decoded
     * video into it.
     */
    public void setupRenderView(View view, VideoScaleMode mode) {
    }

    public void start() {
        if (url == null || url.isEmpty()) {
            for (VodPlayerObserver o : observers) o.onError(-10001, 0);
            return;
        }
        if (!prepared) {
            for (VodPlayerObserver o : observers) o.onPreparing();
            prepared = true;
            MediaInfo info = new MediaInfo(url, 0);
            for (VodPlayerObserver o : observers) o.onPrepared(info);
        }
        if (!playing) {
            playing = true;
            startedAt = SystemClock.elapsedRealtime();
            state(StateInfo.PlayerState.PLAYING);
        }
    }

    public void pause() {
        if (!playing) return;
        position = getCurrentPosition();
        playing = false;
        state(StateInfo.PlayerState.PAUSED);
    }

    public void stop() {
        playing = false;
        prepared = false;
        position = 0;
        state(StateInfo.PlayerState.STOPPED);
    }

    public boolean isPlaying() {
        return playing;
    }

    /**
     * The duration is always 0 here, while the real player reports the media's length once it is
     * prepared.
     */
    public long getDuration() {
        return 0;
    }

    /**
     * The position counts wall-clock time since start or the last seek, not decoded media time as
     * in the real player.
     */
    public long getCurrentPosition() {
        return playing ? position + SystemClock.elapsedRealtime() - startedAt : position;
    }

    public void seekTo(long to) {
        position = Math.max(0, to);
        startedAt = SystemClock.elapsedRealtime();
        for (VodPlayerObserver o : observers) o.onSeekCompleted();
    }

    public void switchContentUrl(String url) {
        stop();
        this.url = url;
        start();
    }

    /** Without background play the player pauses when its screen stops. */
    public void onActivityStop(boolean mute) {
        if (options != null && !options.isPlayLongTimeBackground) pause();
    }

    public void onActivityResume(boolean mute) {
        if (options != null && !options.isPlayLongTimeBackground && prepared) start();
    }

    private void state(StateInfo.PlayerState state) {
        StateInfo info = new StateInfo(state);
        for (VodPlayerObserver o : observers) o.onStateChanged(info);
    }
}
