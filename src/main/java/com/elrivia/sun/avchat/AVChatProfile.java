/*
 * Process-wide singleton holding one flag that records whether a call is in progress. The nested
 * holder class creates the single instance when getInstance first touches it, and callers read or
 * set the flag through the accessors.
 */
package com.elrivia.sun.avchat;

public class AVChatProfile {
    private final String TAG = "AVChatProfile";

    public static AVChatProfile getInstance() {
        return InstanceHolder.instance;
    }

    private boolean isAVChatting = false;   //是否通话正在进行中
    // 通话是否正在进行

    public boolean isAVChatting() {
        return isAVChatting;
    }

    // 设置 通话正在进行标志
    public void setAVChatting(boolean isAVChatting) {
        this.isAVChatting = isAVChatting;
    }

    private static class InstanceHolder {
        public final static AVChatProfile instance = new AVChatProfile();
    }
}
