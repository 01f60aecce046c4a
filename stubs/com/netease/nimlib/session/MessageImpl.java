// Stand-in for the NetEase IM (NIM) SDK (internal): the one message class behind IMMessage and ChatRoomMessage.
package com.netease.nimlib.session;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public class MessageImpl implements ChatRoomMessage {
    private static final AtomicLong SERVER_IDS = new AtomicLong(1);

    public String uuid = UUID.randomUUID().toString().replace("-", "");
    public long serverId;
    public String sessionId;
    public SessionTypeEnum sessionType;
    public String fromAccount;
    public String fromNick;
    public MsgTypeEnum msgType = MsgTypeEnum.text;
    public String content;
    public MsgAttachment attachment;
    public String attachStr;
    public MsgStatusEnum status = MsgStatusEnum.sending;
    public MsgDirectionEnum direct = MsgDirectionEnum.Out;
    public long time = System.currentTimeMillis();
    public Map<String, Object> remoteExtension;
    public Map<String, Object> localExtension;
    public CustomMessageConfig config;
    public String pushContent;
    public Map<String, Object> pushPayload;
    public final ChatRoomMessageExtension chatRoomExtension = new ChatRoomMessageExtension();

    public MessageImpl() {
    }

    public MessageImpl(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum msgType) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.msgType = msgType;
    }

    public static long nextServerId() {
        return SERVER_IDS.getAndIncrement();
    }

    public MessageImpl copy() {
        MessageImpl m = new MessageImpl(sessionId, sessionType, msgType);
        m.uuid = uuid;
        m.serverId = serverId;
        m.fromAccount = fromAccount;
        m.fromNick = fromNick;
        m.content = content;
        m.attachment = attachment;
        m.attachStr = getAttachStr();
        m.status = status;
        m.direct = direct;
        m.time = time;
        m.remoteExtension = remoteExtension == null ? null : new HashMap<>(remoteExtension);
        m.localExtension = localExtension == null ? null : new HashMap<>(localExtension);
        m.config = config;
        m.pushContent = pushContent;
        m.pushPayload = pushPayload == null ? null : new HashMap<>(pushPayload);
        return m;
    }

    @Override
    public String getUuid() {
        return uuid;
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public long getServerId() {
        return serverId;
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    @Override
    public String getFromAccount() {
        return fromAccount;
    }

    @Override
    public String getFromNick() {
        return fromNick;
    }

    @Override
    public MsgTypeEnum getMsgType() {
        return msgType;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public MsgAttachment getAttachment() {
        if (attachment == null && attachStr != null) attachment = ImServer.parse(msgType, attachStr); // parsed as the device reads it, by the parser it has then
        return attachment;
    }

    @Override
    public void setAttachment(MsgAttachment attachment) {
        this.attachment = attachment;
        this.attachStr = null;
    }

    @Override
    public String getAttachStr() {
        if (attachStr == null && attachment != null) attachStr = attachment.toJson(false);
        return attachStr;
    }

    @Override
    public MsgStatusEnum getStatus() {
        return status;
    }

    @Override
    public void setStatus(MsgStatusEnum status) {
        this.status = status;
    }

    @Override
    public MsgDirectionEnum getDirect() {
        return direct;
    }

    @Override
    public Map<String, Object> getRemoteExtension() {
        return remoteExtension;
    }

    @Override
    public void setRemoteExtension(Map<String, Object> remoteExtension) {
        this.remoteExtension = remoteExtension;
    }

    @Override
    public Map<String, Object> getLocalExtension() {
        return localExtension;
    }

    @Override
    public void setLocalExtension(Map<String, Object> localExtension) {
        this.localExtension = localExtension;
    }

    @Override
    public CustomMessageConfig getConfig() {
        return config;
    }

    @Override
    public void setConfig(CustomMessageConfig config) {
        this.config = config;
    }

    @Override
    public ChatRoomMessageExtension getChatRoomMessageExtension() {
        return chatRoomExtension;
    }

    @Override
    public String getPushContent() {
        return pushContent;
    }

    @Override
    public void setPushContent(String pushContent) {
        this.pushContent = pushContent;
    }

    @Override
    public Map<String, Object> getPushPayload() {
        return pushPayload;
    }
}
