// Stand-in for the NetEase IM (NIM) SDK: builds chat-room messages.
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.session.MessageImpl;

import java.io.File;

public class ChatRoomMessageBuilder {
    public static ChatRoomMessage createChatRoomTextMessage(String roomId, String text) {
        MessageImpl m = new MessageImpl(roomId, SessionTypeEnum.ChatRoom, MsgTypeEnum.text);
        m.content = text;
        return m;
    }

    /**
     * The size, width and height stay 0 here, while the SDK's image builder fills them from the
     * file.
     */
    public static ChatRoomMessage createChatRoomImageMessage(String roomId, File file, String displayName) {
        MessageImpl m = new MessageImpl(roomId, SessionTypeEnum.ChatRoom, MsgTypeEnum.image);
        ImageAttachment a = new ImageAttachment();
        a.setPath(file.getPath());
        a.setDisplayName(displayName);
        String name = file.getName();
        a.setExtension(name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "");
        m.attachment = a;
        return m;
    }
}
