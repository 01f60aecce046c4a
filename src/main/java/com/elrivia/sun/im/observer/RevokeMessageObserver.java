package com.elrivia.sun.im.observer;

import com.elrivia.sun.entity.im.MsgHandler;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;

public class RevokeMessageObserver implements Observer<RevokeMsgNotification> {
    @Override
    public void onEvent(RevokeMsgNotification revokeMsgNotification) {
        // The revoked message is first marked withdrawn and then removed, both from the same
        // notification.
        MsgHandler.withdrawMsg(revokeMsgNotification.getMessage());
        MsgHandler.removeMsg(revokeMsgNotification.getMessage());
    }
}
