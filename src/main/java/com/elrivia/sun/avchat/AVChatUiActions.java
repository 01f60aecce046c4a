/*
 * Lists the button actions a call screen sends to its controller: camera, speaker, hang-up, answer
 * and refuse.
 */
package com.elrivia.sun.avchat;

public interface AVChatUiActions {
    /**
     * 切换摄像头
     */
    void switchCamera();

    /**
     * 控制开关摄像头
     */
    void closeCamera();

    /**
     * 控制扬声器
     */
    void toggleSpeaker();

    /**
     * 挂断或取消
     */
    void onHangUp();

    /**
     * 接听
     */
    void onReceive();

    /**
     * 拒绝
     */
    void onRefuse();
}
