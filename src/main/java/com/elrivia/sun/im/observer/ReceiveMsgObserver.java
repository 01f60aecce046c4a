package com.elrivia.sun.im.observer;

import com.elrivia.sun.entity.im.MsgHandler;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

//接受消息
public class ReceiveMsgObserver implements Observer<List<IMMessage>> {
    @Override
    public void onEvent(List<IMMessage> imMessages) {
        MsgHandler.onReceiveNimMsgs(imMessages);
    }
}
