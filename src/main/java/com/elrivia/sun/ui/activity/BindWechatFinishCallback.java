/*
 * When handleResponse runs, this callback hides the loading dialog, opens the mini program on the
 * holding activity only if the earlier bind result says the user is not subscribed, and closes
 * that activity. It then posts a follow-wechat event with the value true; the string body is never
 * read.
 */
package com.elrivia.sun.ui.activity;

import com.elrivia.sun.entity.BindWechatResponse;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.selnotor.common.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;

import io.ganguo.library.ui.LoadingHelper;

class BindWechatFinishCallback extends SimpleApiCallback<String> {
    final SaveMailBrowserActivity holder;
    final BindWechatResponse response;

    BindWechatFinishCallback(SaveMailBrowserActivity holder, BindWechatResponse response) {
        this.holder = holder;
        this.response = response;
    }

    @Override
    protected void handleResponse(String response) {
        LoadingHelper.hideMaterLoading();
        // this.response is the bind result given at construction, not the string parameter of the
        // same name.
        if (!this.response.isSubscribe()) {
            this.holder.miniProgram();
        }
        this.holder.finish();
        EventBus.getDefault().post(new MessageEvent("ACTION_FOLLOW_WECHAT_ACCOUNTS", Boolean.valueOf(true)));
    }
}
