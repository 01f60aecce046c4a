/*
 * Success handler for turning auto-reply on: it closes the loading dialog opened by AutoReply's
 * listener, marks the settings on, notifies bound views and broadcasts REFRESH_VISIT_FEE so
 * receivers for that action can reload.
 */
package com.elrivia.sun.entity;

import android.content.Context;
import android.content.Intent;

import com.elrivia.sun.net.callback.SimpleApiCallback;

import io.ganguo.library.ui.LoadingHelper;

class AutoReplyOnCallback extends SimpleApiCallback<String> {
    final AutoReply autoReply;
    final Context context;

    AutoReplyOnCallback(AutoReply autoReply, Context context) {
        super();
        this.autoReply = autoReply;
        this.context = context;
    }

    @Override
    protected void handleResponse(String data) {
        LoadingHelper.hideMaterLoading();
        // The held state flips only here, after the server accepted the change, so the view never
        // shows on before the request succeeds.
        this.autoReply.setAuto_reply(true);
        this.autoReply.notifyChange();
        Intent intent = new Intent();
        intent.setAction("REFRESH_VISIT_FEE");
        this.context.sendBroadcast(intent);
    }
}
