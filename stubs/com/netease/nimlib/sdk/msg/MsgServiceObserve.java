// Stand-in for the NetEase IM (NIM) SDK: observers of the logged-in account's messages.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.AttachmentProgress;
import com.netease.nimlib.sdk.msg.model.BroadcastMessage;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;
import com.netease.nimlib.session.ImServer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * In the NIM SDK, MsgServiceObserve is an interface obtained through NIMClient.getService. This
 * stub is a plain class instead: it keeps each kind of observer in its own list and hands every
 * register or unregister call to ImServer.observe.
 */
public class MsgServiceObserve {
    final CopyOnWriteArrayList<Observer<List<IMMessage>>> receive = new CopyOnWriteArrayList<>();
    final CopyOnWriteArrayList<Observer<IMMessage>> status = new CopyOnWriteArrayList<>();
    final CopyOnWriteArrayList<Observer<AttachmentProgress>> progress = new CopyOnWriteArrayList<>();
    final CopyOnWriteArrayList<Observer<RevokeMsgNotification>> revoke = new CopyOnWriteArrayList<>();
    final CopyOnWriteArrayList<Observer<CustomNotification>> custom = new CopyOnWriteArrayList<>();
    final CopyOnWriteArrayList<Observer<BroadcastMessage>> broadcast = new CopyOnWriteArrayList<>();
    final CopyOnWriteArrayList<Observer<List<RecentContact>>> recent = new CopyOnWriteArrayList<>();

    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        ImServer.observe(receive, observer, register);
    }

    public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
        ImServer.observe(status, observer, register);
    }

    public void observeAttachmentProgress(Observer<AttachmentProgress> observer, boolean register) {
        ImServer.observe(progress, observer, register);
    }

    public void observeRevokeMessage(Observer<RevokeMsgNotification> observer, boolean register) {
        ImServer.observe(revoke, observer, register);
    }

    public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
        ImServer.observe(custom, observer, register);
    }

    public void observeBroadcastMessage(Observer<BroadcastMessage> observer, boolean register) {
        ImServer.observe(broadcast, observer, register);
    }

    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        ImServer.observe(recent, observer, register);
    }
}
