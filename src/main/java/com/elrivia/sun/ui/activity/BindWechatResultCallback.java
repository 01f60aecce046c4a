/*
 * When its string response arrives, this callback hides the loading dialog and runs the page's
 * bindWechatResult JavaScript function on the web activity. It passes the params given at
 * construction, not the response.
 */
package com.elrivia.sun.ui.activity;

import com.elrivia.sun.net.callback.SimpleApiCallback;

import io.ganguo.library.ui.LoadingHelper;

class BindWechatResultCallback extends SimpleApiCallback<String> {
    final ForumArticleWebActivity2 holder;
    final String params;

    BindWechatResultCallback(ForumArticleWebActivity2 holder, String params) {
        this.holder = holder;
        this.params = params;
    }

    @Override
    protected void handleResponse(String response) {
        LoadingHelper.hideMaterLoading();
        this.holder.callHtml("javascript:bindWechatResult('" + this.params + "')");
    }
}
