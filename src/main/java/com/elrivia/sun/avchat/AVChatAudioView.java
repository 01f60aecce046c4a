/*
 * Drives the audio-call panel inside a root view. The constructor wires the receive, refuse and
 * hang-up buttons to the given actions. Each call-state change then shows or hides the panel and
 * sets which buttons and status text appear. The two static helpers are shared with
 * AVChatVideoView, so both panels use the same button rules and wording. The remaining methods
 * only store the values they are given in fields and do not touch the views.
 */
package com.elrivia.sun.avchat;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.elrivia.sun.R;
import com.elrivia.sun.avchat.constant.CallStateEnum;

/**
 * 音频通话界面：随通话状态显示/隐藏，记录静音、时长、频道与网络状况；来电时给出接听、拒绝，其余状态给出挂断
 */
public class AVChatAudioView {
    private final View root;
    private int duration;
    private long channelId;
    private String channelName;
    private boolean audioMute;
    private int networkQuality;
    private boolean finishTipVisible;

    public AVChatAudioView(Context context, View root, AVChatUIController manager, AVChatUiActions actions,
                           int duration, long appointmentId, String requestId, long recordId) {
        this.root = root;
        this.duration = duration;
        bindControls(root, actions);
    }

    /** 接听、拒绝、挂断交给 actions（AVChatUIController） */
    static void bindControls(View root, AVChatUiActions actions) {
        // A null root skips the wiring. Otherwise the layout must contain all three button ids,
        // because a missing one makes findViewById return null here.
        if (root != null) {
            root.findViewById(R.id.avchat_receive).setOnClickListener(v -> actions.onReceive());
            root.findViewById(R.id.avchat_refuse).setOnClickListener(v -> actions.onRefuse());
            root.findViewById(R.id.avchat_hangup).setOnClickListener(v -> actions.onHangUp());
        }
    }

    static void showControls(View root, CallStateEnum state) {
        if (root == null) {
            return;
        }
        // Both incoming states count, so an incoming video call also shows receive and refuse.
        // Every other state shows only hang-up.
        boolean incoming = state == CallStateEnum.INCOMING_AUDIO_CALLING || state == CallStateEnum.INCOMING_VIDEO_CALLING;
        root.findViewById(R.id.avchat_receive).setVisibility(incoming ? View.VISIBLE : View.GONE);
        root.findViewById(R.id.avchat_refuse).setVisibility(incoming ? View.VISIBLE : View.GONE);
        root.findViewById(R.id.avchat_hangup).setVisibility(incoming ? View.GONE : View.VISIBLE);
        String text;
        if (incoming) {
            text = state == CallStateEnum.INCOMING_VIDEO_CALLING ? "邀请你视频通话" : "邀请你语音通话";
        } else if (state == CallStateEnum.AUDIO_CONNECTING || state == CallStateEnum.VIDEO_CONNECTING) {
            text = "连接中...";
        } else if (state == CallStateEnum.AUDIO || state == CallStateEnum.VIDEO) {
            text = "通话中";
        } else {
            // All remaining states fall through to the waiting text, including the outgoing ones,
            // OUTGOING_AUDIO_TO_VIDEO and INVALID.
            text = "正在等待对方接受邀请";
        }
        ((TextView) root.findViewById(R.id.avchat_state)).setText(text);
    }

    public void onCallStateChange(CallStateEnum state) {
        if (root != null) {
            // The panel hides in every video-mode state and in INVALID. For example,
            // VIDEO_CONNECTING hides it while AUDIO_CONNECTING shows it. The buttons are updated
            // either way.
            root.setVisibility(CallStateEnum.isVideoMode(state) || state == CallStateEnum.INVALID ? View.GONE : View.VISIBLE);
        }
        showControls(root, state);
    }

    public void closeSession(int exitCode) {
        if (root != null) {
            // Hides the panel whatever exitCode is.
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

    public void showNetworkCondition(int quality) {
        networkQuality = quality;
    }
}
