/*
 * On a successful group-send request, hides the loading overlay and broadcasts the refresh_history
 * action with no extras, so listening screens can reload. It then closes GroupSendMsgActivity.
 */
package com.elrivia.sun.ui.activity.doctor;

import android.content.Intent;

import com.elrivia.sun.net.callback.SimpleApiCallback;

import io.ganguo.library.ui.LoadingHelper;

class GroupSendCallback extends SimpleApiCallback<String> {
    final GroupSendMsgActivity groupSendMsgActivity;

    GroupSendCallback(GroupSendMsgActivity groupSendMsgActivity) {
        this.groupSendMsgActivity = groupSendMsgActivity;
    }

    @Override
    protected void handleResponse(String response) {
        LoadingHelper.hideMaterLoading();
        Intent intent = new Intent();
        intent.setAction("refresh_history");
        this.groupSendMsgActivity.mContext.sendBroadcast(intent);
        this.groupSendMsgActivity.finish();
    }
}
