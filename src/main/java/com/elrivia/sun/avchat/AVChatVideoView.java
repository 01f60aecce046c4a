/*
 * Drives the video-call panel the same way AVChatAudioView drives the audio one, reusing its
 * static helpers for button wiring and status text. The visibility rule is the reverse: this panel
 * shows only in video-mode states. The getters and setters just keep values in fields.
 */
package com.elrivia.sun.avchat;

import android.content.Context;
import android.view.View;

import com.elrivia.sun.avchat.constant.CallStateEnum;

/**
 * 视频通话界面：随通话状态显示/隐藏，记录静音、时长与频道；接听、拒绝、挂断同音频通话界面
 */
public class AVChatVideoView {
    private final View root;
    private int duration;
    private long channelId;
    private String channelName;
    private boolean audioMute;
    private boolean finishTipVisible;

    public AVChatVideoView(Context context, View root, AVChatUIController manager, AVChatUiActions actions,
                           int duration, long appointmentId, String requestId, long recordId) {
        this.root = root;
        this.duration = duration;
        AVChatAudioView.bindControls(root, actions);
    }

    public void onCallStateChange(CallStateEnum state) {
        if (root != null) {
            // INVALID is not a video-mode state, so it hides this panel too.
            // OUTGOING_VIDEO_CALLING, for example, shows it.
            root.setVisibility(CallStateEnum.isVideoMode(state) ? View.VISIBLE : View.GONE);
        }
        AVChatAudioView.showControls(root, state);
    }

    public void closeSession(int exitCode) {
        if (root != null) {
            root.setVisibility(View.GONE);
        }
    }

    public boolean getAudio() {
        return audioMute;
    }

    public void setChannel_name(String channelName) {
        this.channelName = channelName;
    }

    public void updateChannelId(long channelId) {
        this.channelId = channelId;
    }

    public void updateDuration(int duration) {
        this.duration = duration;
    }

    public void finishTipVisibility() {
        finishTipVisible = true;
    }
}
