/*
 * After a successful request, turns off the AUTO_INPUT flag in AppConfig2 storage, writing it
 * through the chatting activity's context.
 */
package com.elrivia.sun.ui.activity.doctor;

import com.elrivia.sun.net.callback.SimpleApiCallback;

import io.ganguo.library.AppConfig2;

class AutoInputResetCallback extends SimpleApiCallback<String> {
    final ChattingActivity chattingActivity;

    AutoInputResetCallback(ChattingActivity chattingActivity) {
        this.chattingActivity = chattingActivity;
    }

    @Override
    protected void handleResponse(String response) {
        AppConfig2.putBoolean("AUTO_INPUT", false, this.chattingActivity.mContext);
    }
}
