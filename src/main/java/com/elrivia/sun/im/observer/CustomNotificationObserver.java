package com.elrivia.sun.im.observer;

import android.content.Intent;
import android.util.Pair;

import com.elrivia.sun.AppContext;
import com.elrivia.sun.util.JacksonUtils;
import com.elrivia.sun.util.StringUtil;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.SessionAckInfo;
import com.selnotor.common.log.ZyLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles custom system notifications. Unread refresh requests are consumed here, and all others
 * are rebroadcast app-wide.
 */
public class CustomNotificationObserver implements Observer<CustomNotification> {

    /**
     * Returns true for any notification whose type is "refresh_im_unread", even when it lists no
     * team ids. Such notifications are then never rebroadcast. Returns false for empty content,
     * unparseable JSON or any other type.
     */
    private boolean handleRefreshImUnread(CustomNotification customNotification){
        String json = customNotification.getContent();
        if (StringUtil.isNoEmpty(json)) {
            // Fully qualified name to avoid a clash with the SDK CustomNotification type imported
            // above.
            com.elrivia.sun.entity.CustomNotification msg = JacksonUtils.fromJson(json, com.elrivia.sun.entity.CustomNotification.class);
            if (msg != null) {
                if ("refresh_im_unread".equals(msg.getType())){
                    ZyLog.INSTANCE.d("kNimServiceObserverTag", "CustomNotification - refresh_im_unread content:" + customNotification.getContent());
                    List<Pair<String, SessionTypeEnum>> sessionLst = new ArrayList<>();
                    // A null tid list yields no sessions, so neither unread counts nor the badge
                    // are touched.
                    if (msg.getTid() != null){
                        for (String tid : msg.getTid()){
                            Pair<String, SessionTypeEnum> e = new Pair<>(tid, SessionTypeEnum.Team);
                            sessionLst.add(e);
                        }
                    }
                    if (!sessionLst.isEmpty()){
                        // Success, failure and exception are only logged. The badge refresh below
                        // does not wait for them.
                        NIMSDK.getMsgService().clearUnreadCount(sessionLst).setCallback(new RequestCallback<List<SessionAckInfo>>() {
                            @Override
                            public void onSuccess(List<SessionAckInfo> ackInfo) {
                                ZyLog.INSTANCE.d("kNimServiceObserverTag", "CustomNotification-refresh_im_unread-clearUnreadCount-succ");
                            }

                            @Override
                            public void onFailed(int code) {
                                ZyLog.INSTANCE.d("kNimServiceObserverTag", "CustomNotification-refresh_im_unread-clearUnreadCount-fail:" + code);
                            }

                            @Override
                            public void onException(Throwable exception) {
                                ZyLog.INSTANCE.d("kNimServiceObserverTag", "CustomNotification-refresh_im_unread-clearUnreadCount-exception:" + exception.toString());
                            }
                        });
                        // 刷新一下消息界面
                        Intent intent = new Intent("REFRESH_BADGE");
                        AppContext.getInstance().sendBroadcast(intent);
                    }
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onEvent(CustomNotification customNotification) {
        // 未读数刷新通知单独处理,其余通知广播出去
        if (handleRefreshImUnread(customNotification))
            return;
        // Receivers read the raw notification JSON from the "DATA" extra.
        Intent intent = new Intent("CustomNotification");
        intent.putExtra("DATA", customNotification.getContent());
        AppContext.getInstance().sendBroadcast(intent);
        ZyLog.INSTANCE.d("kNimServiceObserverTag", "CustomNotification content:" + customNotification.getContent());
    }
}
