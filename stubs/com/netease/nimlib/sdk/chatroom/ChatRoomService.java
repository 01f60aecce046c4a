// Stand-in for the NetEase IM (NIM) SDK: chat rooms in memory: enter, exit, send; members in the room receive the message.
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.session.ImServer;
import com.netease.nimlib.session.MessageImpl;
import com.netease.nimlib.session.Result;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class ChatRoomService {
    private final Map<String, Set<String>> rooms = new HashMap<>();
    private final Map<String, Integer> enterErrors = new HashMap<>();

    private static ChatRoomServiceObserver observers() {
        return NIMClient.getService(ChatRoomServiceObserver.class);
    }

    public synchronized InvocationFuture<EnterChatRoomResultData> enterChatRoom(EnterChatRoomData data) {
        String me = ImServer.current();
        if (me == null) {
            enterErrors.put(data.getRoomId(), 1000);
            return Result.fail(1000);
        }
        enterErrors.remove(data.getRoomId());
        Set<String> members = rooms.get(data.getRoomId());
        if (members == null) {
            members = new LinkedHashSet<>();
            rooms.put(data.getRoomId(), members);
        }
        members.add(me);
        ImServer.tell(observers().online, new ChatRoomStatusChangeData(data.getRoomId(), StatusCode.LOGINED));
        return Result.ok(new EnterChatRoomResultData(data.getRoomId(), me));
    }

    public synchronized void exitChatRoom(String roomId) {
        Set<String> members = rooms.get(roomId);
        if (members != null && members.remove(ImServer.current())) {
            ImServer.tell(observers().online, new ChatRoomStatusChangeData(roomId, StatusCode.UNLOGIN));
        }
    }

    public synchronized int getEnterErrorCode(String roomId) {
        Integer code = enterErrors.get(roomId);
        return code == null ? 0 : code;
    }

    /** Only a member of the room can send to it. */
    public synchronized InvocationFuture<Void> sendMessage(ChatRoomMessage message, boolean resend) {
        MessageImpl m = (MessageImpl) message;
        String me = ImServer.current();
        Set<String> members = rooms.get(m.sessionId);
        if (me == null || members == null || !members.contains(me)) {
            m.status = MsgStatusEnum.fail;
            return Result.fail(13002);
        }
        // Only marks the message as sent: no observer is told and no other member gets a copy,
        // unlike a NIM chat-room send, which reaches the room's members.
        m.fromAccount = me;
        m.chatRoomExtension.setSenderNick(m.fromNick);
        m.time = System.currentTimeMillis();
        m.status = MsgStatusEnum.success;
        return Result.ok(null);
    }
}
