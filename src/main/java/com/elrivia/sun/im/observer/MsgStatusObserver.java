package com.elrivia.sun.im.observer;

import android.content.Intent;

import com.elrivia.sun.AppContext;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.entity.im.MsgHandler;
import com.elrivia.sun.im.ImConnection;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

//消息状态变化观察者
public class MsgStatusObserver implements Observer<IMMessage> {

    /**
     * The action includes the current VoIP account, so only receivers registered for that account
     * get it.
     */
    public void sendMsgEvent(IMMessage message){
        Intent intent = new Intent();
        intent.setAction("SEND_MSG_FROM_API" + UserSession.getVoipAccount());
        intent.putExtra("DATA",message);
        intent.putExtra("HEAD_READ",true);
        AppContext.instance.sendBroadcast(intent);
    }
    @Override
    public void onEvent(IMMessage imMessage) {
        // Broadcast goes out before the message is saved.
        sendMsgEvent(imMessage);

        // Only incoming unread audio takes the second argument from passThirtyMinutes. Every other
        // case passes true.
        if(imMessage.getMsgType().equals(MsgTypeEnum.audio)){
            if(imMessage.getStatus().equals(MsgStatusEnum.read)){
                MsgHandler.saveMsg(imMessage,true,false);
            }else {
                if(imMessage.getDirect().equals(MsgDirectionEnum.In)){
                    MsgHandler.saveMsg(imMessage,ImConnection.passThirtyMinutes(imMessage),false);
                }else {
                    MsgHandler.saveMsg(imMessage,true,false);
                }
            }
        }else {
            MsgHandler.saveMsg(imMessage,true,false);
        }
    }
}
