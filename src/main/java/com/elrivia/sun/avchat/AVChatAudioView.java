package com.elrivia.sun.avchat;

import android.content.Context;
import android.view.View;

import com.elrivia.sun.avchat.constant.CallStateEnum;

/**
 * 音频通话界面：随通话状态显示/隐藏，记录静音、时长、频道与网络状况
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
    }

    public void onCallStateChange(CallStateEnum state) {
        if (root != null) {
            root.setVisibility(CallStateEnum.isVideoMode(state) || state == CallStateEnum.INVALID ? View.GONE : View.VISIBLE);
        }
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

    public void showNetworkCondition(int quality) {
        networkQuality = quality;
    }
}
