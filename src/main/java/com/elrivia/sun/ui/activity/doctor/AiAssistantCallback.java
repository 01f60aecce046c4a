/*
 * Handles the reply to an AI-token request made from ChattingActivity. On success it builds an
 * assistant page URL from the returned token and the chat record's id, then opens it in
 * CommonWebActivity. Otherwise it shows a centered failure toast. The loading overlay is hidden on
 * both the success path and the failure-code path.
 */
package com.elrivia.sun.ui.activity.doctor;

import com.elrivia.sun.entity.AITokenEntity;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.util.StringUtil;
import com.elrivia.sun.util.ToastUtils;
import com.elrivia.sun.web.CommonWebActivity;
import com.selnotor.util.AppUrls;

import io.ganguo.library.ui.LoadingHelper;

class AiAssistantCallback extends SimpleApiCallback<AITokenEntity> {
    final ChattingActivity chattingActivity;

    AiAssistantCallback(ChattingActivity chattingActivity) {
        this.chattingActivity = chattingActivity;
    }

    public void onFailureCode(int code, String message) {
        super.onFailureCode(code, message);
        LoadingHelper.hideMaterLoading();
    }

    @Override
    protected void handleResponse(AITokenEntity bean) {
        LoadingHelper.hideMaterLoading();
        if (bean != null && StringUtil.isNoEmpty(bean.getToken())) {
            // The URL needs the record id from the activity's current data, so both data and its
            // record must be present before the page can open.
            if (chattingActivity.data != null && chattingActivity.data.getRecord() != null) {
                String url = AppUrls.doctorImAssistantDetail(bean.getToken(), chattingActivity.data.getRecord().getId());
                CommonWebActivity.start(chattingActivity.context, url, "", false, false);
            } else {
                ToastUtils.showMessageWithCenter("信息获取失败，请稍候再试");
            }
        } else {
            ToastUtils.showMessageWithCenter("信息获取失败，请稍候再试");
        }
    }
}
