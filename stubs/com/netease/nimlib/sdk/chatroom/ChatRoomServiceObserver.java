// Stand-in for the NetEase IM (NIM) SDK: observers of chat-room messages and connection state.
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.session.ImServer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * This stub is a class with its own observer lists, while the SDK's ChatRoomServiceObserver is an
 * interface.
 */
public class ChatRoomServiceObserver {
    final CopyOnWriteArrayList<Observer<List<ChatRoomMessage>>> receive = new CopyOnWriteArrayList<>();
    final CopyOnWriteArrayList<Observer<ChatRoomStatusChangeData>> online = new CopyOnWriteArrayList<>();

    public void observeReceiveMessage(Observer<List<ChatRoomMessage>> observer, boolean register) {
        ImServer.observe(receive, observer, register);
    }

    public void observeOnlineStatus(Observer<ChatRoomStatusChangeData> observer, boolean register) {
        ImServer.observe(online, observer, register);
    }
}
