/*
 * Wraps one RtcEngine inside a view model. init creates and configures the engine once, and
 * setClientRole picks broadcaster or audience. joinChannel and leaveChannel track whether the
 * channel is joined, and prepareRtcVideo and removeRtcVideo bind SurfaceViews kept in a map keyed
 * by uid, with the local preview under 0. Engine callbacks reach LiveEventHandler and are
 * forwarded to the LiveVideoViewModel given to init. Engine calls are skipped before init, and
 * onCleared leaves the channel and destroys the engine.
 */
package com.elrivia.sun.live.push.utils;

import android.app.Application;
import android.content.Context;
import android.util.SparseArray;
import android.view.SurfaceView;

import androidx.annotation.NonNull;

import com.elrivia.sun.base.BaseViewModel;
import com.elrivia.sun.live.pull.vm.LiveVideoViewModel;
import com.elrivia.sun.util.KLog;
import com.elrivia.sun.util.Utils;

import java.io.File;

import io.agora.rtc2.Constants;
import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.video.VideoCanvas;

/**
 * 直播的声网引擎：主播推流（broadcaster）或观众拉流（audience），频道事件转给 LiveVideoViewModel。
 */
public class LiveVideoManager extends BaseViewModel {

    private static final String APP_ID = "";

    /**
     * Null until init and again after onCleared; each method checks it before touching the engine.
     */
    private RtcEngine rtcEngine;
    private LiveVideoViewModel videoViewModel;
    /**
     * Holds the bound views by uid, with 0 for the local preview; leaveChannel empties it.
     */
    private final SparseArray<SurfaceView> views = new SparseArray<>();
    private boolean hasPpt;
    private boolean anchor;
    /**
     * Starts true because local video is not muted until changeCamera(false).
     */
    private boolean show = true;
    private boolean blur;
    private boolean joined;

    public LiveVideoManager(@NonNull Application application) {
        super(application);
    }

    public LiveVideoManager() {
        this(Utils.getApplication());
    }

    public static String getLogFileDir() {
        return new File(Utils.getApplication().getExternalFilesDir(null), "agorasdk").getAbsolutePath();
    }

    public void init(Context context, LiveVideoViewModel viewModel, boolean hasPpt) {
        this.videoViewModel = viewModel;
        this.hasPpt = hasPpt;
        // The engine is created only on the first call. Later calls just replace the view model
        // and the PPT flag, and the new flag only affects views prepared afterwards.
        if (rtcEngine == null) {
            // Uses the application context, so the engine doesn't keep an Activity alive.
            rtcEngine = RtcEngine.create(context == null ? getApplication() : context.getApplicationContext(), APP_ID, new LiveEventHandler());
            rtcEngine.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);
            rtcEngine.enableVideo();
            // Reports speaker volumes to onAudioVolumeIndication every 500 ms, with smoothing 3
            // and no voice-activity detection.
            rtcEngine.enableAudioVolumeIndication(500, 3, false);
        }
    }

    /**
     * true：主播，推本地音视频；false：观众，只拉流。
     */
    public void setClientRole(boolean anchor) {
        // The flag is stored even before init, but init doesn't apply it, so the engine only
        // receives the role when this runs after init.
        this.anchor = anchor;
        if (rtcEngine != null) {
            rtcEngine.setClientRole(anchor ? Constants.CLIENT_ROLE_BROADCASTER : Constants.CLIENT_ROLE_AUDIENCE);
        }
    }

    /**
     * Returns the same flag as isAnchor: true means broadcaster.
     */
    public boolean getClientRole() {
        return anchor;
    }

    public boolean isAnchor() {
        return anchor;
    }

    /**
     * 0 为成功，小于 0 为失败（未初始化、频道名为空或已在频道中）。
     */
    public int joinChannel(String token, String channelName, String info) {
        if (rtcEngine == null) {
            // Returns a negative code without touching the engine when init hasn't run.
            return -7;
        }
        // A uid of 0 lets the engine assign one, which then arrives in onJoinChannelSuccess.
        int uid = 0;
        int result = rtcEngine.joinChannel(token, channelName, info == null ? "" : info, uid);
        // joined only becomes true on a 0 result, so leaveChannel skips the engine call after a
        // failed join.
        if (result == 0) {
            joined = true;
        }
        KLog.i("LIVE_TAG", "加入频道：channel = " + channelName + "\tresult = " + result);
        return result;
    }

    public void leaveChannel() {
        if (rtcEngine != null && joined) {
            rtcEngine.leaveChannel();
        }
        joined = false;
        // Emptying the map makes updateRenderMode do nothing until views are prepared again.
        views.clear();
    }

    /**
     * 为该用户建一个画面并绑定到引擎；local 为本地预览（uid 0）。
     */
    public SurfaceView prepareRtcVideo(int uid, boolean local) {
        // The view is created and stored even without an engine, so callers always get a
        // SurfaceView back.
        SurfaceView view = new SurfaceView(getApplication());
        if (rtcEngine != null) {
            // With a PPT, the video is fitted inside the view; otherwise it fills the view and is
            // cropped.
            int mode = hasPpt ? Constants.RENDER_MODE_FIT : Constants.RENDER_MODE_HIDDEN;
            if (local) {
                rtcEngine.setupLocalVideo(new VideoCanvas(view, mode, 0));
                rtcEngine.startPreview();
            } else {
                rtcEngine.setupRemoteVideo(new VideoCanvas(view, mode, uid));
            }
        }
        // Local views go under key 0 whatever uid was passed, so prepareRtcVideo(1234, true) is
        // stored at 0.
        views.put(local ? 0 : uid, view);
        return view;
    }

    public void removeRtcVideo(int uid, boolean local) {
        if (rtcEngine != null) {
            if (local) {
                // Binding a null view detaches local rendering before the preview stops.
                rtcEngine.setupLocalVideo(new VideoCanvas(null, Constants.RENDER_MODE_HIDDEN, 0));
                rtcEngine.stopPreview();
            } else {
                rtcEngine.setupRemoteVideo(new VideoCanvas(null, Constants.RENDER_MODE_HIDDEN, uid));
            }
        }
        views.remove(local ? 0 : uid);
    }

    /**
     * A uid of 0 means the local preview, matching how prepareRtcVideo stores it.
     * updateRenderMode(0, RENDER_MODE_FIT) re-binds the local view, not a remote user 0.
     */
    public void updateRenderMode(int uid, int renderMode) {
        SurfaceView view = views.get(uid);
        // Does nothing before init or for a uid that has no prepared view.
        if (rtcEngine == null || view == null) {
            return;
        }
        if (uid == 0) {
            rtcEngine.setupLocalVideo(new VideoCanvas(view, renderMode, 0));
        } else {
            rtcEngine.setupRemoteVideo(new VideoCanvas(view, renderMode, uid));
        }
    }

    public void onLocalAudioMute(boolean mute) {
        if (rtcEngine != null) {
            rtcEngine.muteLocalAudioStream(mute);
        }
    }

    public void changeCamera(boolean show) {
        this.show = show;
        if (rtcEngine != null) {
            // Hiding stops both sending local video and the preview; showing resumes both.
            rtcEngine.muteLocalVideoStream(!show);
            if (show) {
                rtcEngine.startPreview();
            } else {
                rtcEngine.stopPreview();
            }
        }
    }

    public boolean isShow() {
        return show;
    }

    public void switchCamera() {
        if (rtcEngine != null) {
            rtcEngine.switchCamera();
        }
    }

    /**
     * 背景虚化开关；替身引擎不处理画面，这里只记下状态。
     */
    public void changeBlur(boolean blur) {
        this.blur = blur;
    }

    public boolean isBlur() {
        return blur;
    }

    public void pause() {
        if (rtcEngine != null) {
            // Mutes every remote audio and video stream without leaving the channel; play, and
            // resume through it, unmute them.
            rtcEngine.muteAllRemoteAudioStreams(true);
            rtcEngine.muteAllRemoteVideoStreams(true);
        }
    }

    public void play() {
        if (rtcEngine != null) {
            rtcEngine.muteAllRemoteAudioStreams(false);
            rtcEngine.muteAllRemoteVideoStreams(false);
        }
    }

    public void resume() {
        play();
    }

    @Override
    protected void onCleared() {
        // Leaves the channel while the engine still exists, then destroys it and drops the
        // reference, so any later call on this object is skipped.
        leaveChannel();
        RtcEngine.destroy();
        rtcEngine = null;
        super.onCleared();
    }

    /**
     * Each callback checks videoViewModel because it is null until init sets it.
     */
    private class LiveEventHandler extends IRtcEngineEventHandler {
        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            // Only a broadcaster adds itself as a local view; an audience only gets remote views
            // through onUserJoined.
            if (videoViewModel != null && anchor) {
                videoViewModel.add(uid, true);
            }
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            if (videoViewModel != null) {
                videoViewModel.add(uid, false);
            }
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            if (videoViewModel != null) {
                videoViewModel.remove(uid);
            }
        }

        @Override
        public void onRemoteAudioStateChanged(int uid, int state, int reason, int elapsed) {
            if (videoViewModel != null) {
                // Audio passes true when state is 0, while video passes true for any non-zero
                // state.
                videoViewModel.audioChange(uid, state == 0);
            }
        }

        @Override
        public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
            if (videoViewModel != null) {
                videoViewModel.videoChange(uid, state != 0);
            }
        }

        @Override
        public void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {
            if (videoViewModel != null) {
                videoViewModel.videoSizeChange(uid, width, height);
            }
        }

        @Override
        public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
            if (videoViewModel != null) {
                videoViewModel.audioVolumeChange(speakers, totalVolume);
            }
        }
    }

    // BaseViewModel.onCreate declares checked exceptions that IBaseViewModel.onCreate does not; nothing to do here.
    @Override
    public void onCreate() {
    }
}
