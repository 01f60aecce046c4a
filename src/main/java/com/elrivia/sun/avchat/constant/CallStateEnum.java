/*
 * Lists the call screen's states and tells which of them belong to video mode.
 */
package com.elrivia.sun.avchat.constant;

/**
 * 通话页面的状态。
 */
public enum CallStateEnum {
    INVALID,
    OUTGOING_AUDIO_CALLING,
    OUTGOING_VIDEO_CALLING,
    INCOMING_AUDIO_CALLING,
    INCOMING_VIDEO_CALLING,
    AUDIO_CONNECTING,
    VIDEO_CONNECTING,
    AUDIO,
    VIDEO,
    OUTGOING_AUDIO_TO_VIDEO;

    public static boolean isVideoMode(CallStateEnum state) {
        // Every video state counts, including an audio call switching to video. Audio states,
        // INVALID and null all give false.
        return state == OUTGOING_VIDEO_CALLING || state == INCOMING_VIDEO_CALLING || state == VIDEO_CONNECTING
                || state == VIDEO || state == OUTGOING_AUDIO_TO_VIDEO;
    }
}
