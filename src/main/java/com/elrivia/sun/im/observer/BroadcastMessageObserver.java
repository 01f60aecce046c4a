package com.elrivia.sun.im.observer;

import android.text.TextUtils;

import com.elrivia.sun.UserSession;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.BroadcastMessage;
import com.qiniu.android.utils.StringUtils;
import com.selnotor.common.log.ZyLog;

/**
 * Reacts to server-wide broadcasts. Only the exact content "WordLimit" reloads the sensitive word
 * list.
 */
public class BroadcastMessageObserver implements Observer<BroadcastMessage> {
    @Override
    public void onEvent(BroadcastMessage broadcastMessage) {
        if (!StringUtils.isNullOrEmpty(broadcastMessage.getContent())) {
            if (TextUtils.equals(broadcastMessage.getContent(), "WordLimit")) {
                UserSession.loadSensitiveWords();
            }
        }
        // Every broadcast is logged, including empty content and content that triggers nothing.
        ZyLog.INSTANCE.d("kNimServiceObserverTag", "BroadcastMessage content:" + broadcastMessage.getContent());
    }
}
