/*
 * Converts a NetEase IM message into the app's TextMsg. It copies the common header fields and
 * flattens any attachment into a RealmList of AttachmentPair. fromYXMessage picks the TextMsg type
 * from the message type. Custom messages go through customType, which reads a CustomAttachment's
 * data or else parses the attachment's JSON. Every pair goes through put, which drops null values
 * and prefixes each key with the message id. The remaining statics classify refresh messages by
 * their type text and add a scheme to scheme-relative thumbnail URLs.
 */
package com.elrivia.sun.entity.im;

import android.text.TextUtils;

import com.elrivia.sun.im.AttachmentPair;
import com.elrivia.sun.im.IMManager;
import com.elrivia.sun.im.custom.CustomAttachment;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.json.JSONObject;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import io.realm.RealmList;

/**
 * 云信消息转成本地的 TextMsg。附件字段存为以 msgId 开头的键值对（见 TextMsg.attachmentData）。
 */
public class TextMsgFactory {

    public static TextMsg fromYXMessage(IMMessage message) {
        // A null message gives null, not an empty TextMsg.
        if (message == null) {
            return null;
        }
        String msgId = message.getUuid();
        TextMsg msg = new TextMsg();
        msg.setMsgId(msgId);
        msg.setSessionId(message.getSessionId());
        msg.setSessionType(message.getSessionType() == null ? null : message.getSessionType().name());
        msg.setFrom(message.getFromAccount());
        boolean sent = message.getDirect() == MsgDirectionEnum.Out;
        msg.setDirection(sent ? "SEND" : "RECEIVE");
        // Outgoing messages are addressed to the session. Incoming ones are recorded as addressed
        // to the account that IMManager.getVoipAccount returns.
        msg.setTo(sent ? message.getSessionId() : IMManager.getVoipAccount());
        msg.setNickName(message.getFromNick());
        msg.setBody(message.getContent());
        msg.setPushContent(message.getPushContent());
        msg.setTime(message.getTime());
        msg.setMessageStatus(message.getStatus() == null ? null : message.getStatus().name());
        // Sent messages always count as read. Received ones count as read only when the SDK status
        // is read.
        msg.setHaveRead(sent || message.getStatus() == MsgStatusEnum.read);
        msg.setLocalExtension(message.getLocalExtension());
        msg.setmRemoteExtension(message.getRemoteExtension());

        RealmList<AttachmentPair> pairs = new RealmList<>();
        MsgAttachment attachment = message.getAttachment();
        MsgTypeEnum msgType = message.getMsgType();
        if (msgType == MsgTypeEnum.custom) {
            msg.setType(customType(msgId, attachment, message.getAttachStr(), pairs));
        } else if (msgType == MsgTypeEnum.image) {
            msg.setType(String.valueOf(TextMsg.IMAGE));
            if (attachment instanceof ImageAttachment) {
                ImageAttachment image = (ImageAttachment) attachment;
                put(pairs, msgId, "path", image.getPath());
                put(pairs, msgId, "url", image.getUrl());
                put(pairs, msgId, "name", image.getDisplayName());
                put(pairs, msgId, "extension", image.getExtension());
            }
        } else if (msgType == MsgTypeEnum.audio || msgType == MsgTypeEnum.video || msgType == MsgTypeEnum.file) {
            // Audio, video and file messages share the FileAttachment fields. A video or audio
            // attachment then adds its duration, and video also its width and height; these values
            // are also set on the TextMsg itself.
            msg.setType(String.valueOf(msgType == MsgTypeEnum.audio ? TextMsg.AUDIO
                    : msgType == MsgTypeEnum.video ? TextMsg.VIDEO : TextMsg.FILE));
            if (attachment instanceof FileAttachment) {
                FileAttachment file = (FileAttachment) attachment;
                put(pairs, msgId, "path", file.getPath());
                put(pairs, msgId, "url", file.getUrl());
                put(pairs, msgId, "fileSize", String.valueOf(file.getSize()));
                put(pairs, msgId, "name", file.getDisplayName());
                put(pairs, msgId, "extension", file.getExtension());
            }
            if (attachment instanceof VideoAttachment) {
                VideoAttachment video = (VideoAttachment) attachment;
                put(pairs, msgId, "duration", String.valueOf(video.getDuration()));
                msg.setDuration(video.getDuration());
                msg.setImageWidth(video.getWidth());
                msg.setImageHeight(video.getHeight());
            }
            if (attachment instanceof AudioAttachment) {
                long duration = ((AudioAttachment) attachment).getDuration();
                put(pairs, msgId, "duration", String.valueOf(duration));
                msg.setDuration(duration);
            }
            // Only an incoming audio message whose status is not read is marked unlistened. Video
            // and file messages always count as listened.
            msg.setHaveListen(msgType != MsgTypeEnum.audio || sent || message.getStatus() == MsgStatusEnum.read);
        } else {
            // Other types are stored by their enum name, and a null type becomes UNKNOWN.
            msg.setType(msgType == null ? String.valueOf(TextMsg.UNKNOWN) : msgType.name());
        }
        msg.setAttachment(pairs);
        return msg;
    }

    /**
     * 自定义消息：类型取自附件（CustomAttachParser 解析出的 CustomAttachment 为数字类型），数据逐项存为键值对。
     */
    private static String customType(String msgId, MsgAttachment attachment, String attachStr, RealmList<AttachmentPair> pairs) {
        if (attachment instanceof CustomAttachment) {
            CustomAttachment<?> custom = (CustomAttachment<?>) attachment;
            Object data = custom.getData();
            // The data can be a list of ready pairs, a map whose keys and values become text, or a
            // JSONObject. Any other data adds no pairs, but the attachment's type is still
            // returned.
            if (data instanceof List) {
                for (Object item : (List<?>) data) {
                    if (item instanceof AttachmentPair) {
                        AttachmentPair pair = (AttachmentPair) item;
                        put(pairs, msgId, pair.getKey(), pair.getValue());
                    }
                }
            } else if (data instanceof Map) {
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) data).entrySet()) {
                    put(pairs, msgId, String.valueOf(entry.getKey()), entry.getValue() == null ? null : String.valueOf(entry.getValue()));
                }
            } else if (data instanceof JSONObject) {
                putJson(pairs, msgId, (JSONObject) data);
            }
            return String.valueOf(custom.getType());
        }
        // Without a CustomAttachment, the JSON comes from the attachment itself or, when there is
        // none, from the raw attach string. Text that fails to parse gives UNKNOWN and adds no
        // pairs.
        String json = attachment != null ? attachment.toJson(false) : attachStr;
        try {
            JSONObject object = new JSONObject(json);
            putJson(pairs, msgId, object);
            String type = object.optString("type", String.valueOf(TextMsg.UNKNOWN));
            // 音视频通话记录（AVChatMsgAttachment）在 TextMsg 中是数字类型 audio_video
            return "audio_video".equals(type) ? String.valueOf(TextMsg.audio_video) : type;
        } catch (Exception e) {
            return String.valueOf(TextMsg.UNKNOWN);
        }
    }

    private static void putJson(RealmList<AttachmentPair> pairs, String msgId, JSONObject json) {
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // The type key is stored under both attachment_type and type. optString turns nested
            // objects and arrays into their JSON text.
            if ("type".equals(key)) {
                put(pairs, msgId, "attachment_type", json.optString(key));
            }
            put(pairs, msgId, key, json.optString(key));
        }
    }

    private static void put(RealmList<AttachmentPair> pairs, String msgId, String key, String value) {
        // Null values are dropped. The key is msgId followed directly by the field name: msgId
        // "m1" and key "url" give "m1url".
        if (value != null) {
            pairs.add(createAttachmentPair(msgId + key, value));
        }
    }

    public static AttachmentPair createAttachmentPair(String key, String value) {
        return new AttachmentPair(key, value);
    }

    /**
     * 刷新预约（会话状态变化）的消息类型。
     */
    public static boolean isRefreshMsg(String type) {
        // Compares text because TextMsg types are stored as strings; REFRESH_APPOINTMENT matches
        // only its decimal text.
        return String.valueOf(TextMsg.REFRESH_APPOINTMENT).equals(type);
    }

    /**
     * 收到后聊天页和订单列表需要重新拉取的消息。
     */
    public static boolean isRefreshChatting(TextMsg msg) {
        // A null message is never a refresh.
        return msg != null && isRefreshMsg(msg.getType());
    }

    public static String normalizeThumbUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        if (url.startsWith("//")) {
            return "https:" + url;
        }
        return url;
    }
}
