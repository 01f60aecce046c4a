/*
 * Singleton front for NIM login and message sending. Account and token are read from AppConfig2 on
 * every call and never cached here, so a later login picks up newly stored values. Each sent*
 * method builds a message with MessageBuilder and passes it through send. send attaches a push
 * config and hands the message to MsgService as a first send. sendMsg is the direct path that lets
 * callers choose to resend.
 */
package com.elrivia.sun.im;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import com.elrivia.sun.emoticon.EmoticonItem;
import com.elrivia.sun.im.custom.StickerAttachment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import io.ganguo.library.AppConfig2;

/**
 * 云信登录与消息发送。账号和token是登录接口写下的 YX_ACCOUNT、YX_TOKEN。
 */
public class IMManager {

    private static final IMManager INSTANCE = new IMManager();

    public static IMManager getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the empty string when no account has been stored.
     */
    public static String getVoipAccount() {
        return AppConfig2.getString("YX_ACCOUNT", "");
    }

    /**
     * 云信账号与 token，拼进会议等 H5 链接。
     */
    public static YunxinAccount getYunxinAccount() {
        // Built from the stored values on each call, so it reflects any token saved since the last
        // call.
        return new YunxinAccount(getVoipAccount(), AppConfig2.getString("YX_TOKEN", ""));
    }

    public static class YunxinAccount {
        public final String yunxinAccid;
        public final String yunxinToken;

        YunxinAccount(String yunxinAccid, String yunxinToken) {
            this.yunxinAccid = yunxinAccid;
            this.yunxinToken = yunxinToken;
        }
    }

    public void login() {
        login(false);
    }

    /**
     * force 为 true 时（token 刷新后）即使已登录也用保存的 token 重新登录。
     */
    public void login(boolean force) {
        StatusCode status = NIMClient.getStatus();
        // Unless forced, an existing or in-progress session is left alone, so no second login is
        // started alongside it.
        if (!force && (status == StatusCode.LOGINED || status == StatusCode.LOGINING)) {
            return;
        }
        String account = getVoipAccount();
        String token = AppConfig2.getString("YX_TOKEN", "");
        // Missing credentials make login a silent no-op; nothing reports the failure.
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(token)) {
            return;
        }
        // The login outcome is not observed here; it shows up only through NIMClient.getStatus.
        NIMClient.getService(AuthService.class).login(new LoginInfo(account, token));
    }

    public void sendMsg(IMMessage message, boolean resend) {
        NIMClient.getService(MsgService.class).sendMessage(message, resend);
    }

    public void sentTextMsg(String sessionId, SessionTypeEnum sessionType, String text, boolean enablePush) {
        send(MessageBuilder.createTextMessage(sessionId, sessionType, text), enablePush);
    }

    public void sentImage(String sessionId, SessionTypeEnum sessionType, File file, boolean enablePush) {
        // The file name doubles as the display name of the attachment.
        send(MessageBuilder.createImageMessage(sessionId, sessionType, file, file.getName()), enablePush);
    }

    public void sentFile(String sessionId, SessionTypeEnum sessionType, File file, boolean enablePush) {
        send(MessageBuilder.createFileMessage(sessionId, sessionType, file, file.getName()), enablePush);
    }

    public void sentVideo(Context context, String sessionId, SessionTypeEnum sessionType, File file, boolean enablePush) {
        // Zeros are sent when metadata cannot be read, e.g. for a file the retriever rejects.
        long duration = 0;
        int width = 0;
        int height = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getPath());
            // Duration comes back as text in milliseconds; parse turns null or non-numeric text
            // into 0.
            duration = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            width = (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            height = (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        } catch (RuntimeException ignored) {
            // 读不到时长和尺寸也照常发送
        } finally {
            try {
                // Exceptions from release are swallowed so the message is still sent.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        send(MessageBuilder.createVideoMessage(sessionId, sessionType, file, duration, width, height, file.getName()), enablePush);
    }

    private void send(IMMessage message, boolean enablePush) {
        CustomMessageConfig config = new CustomMessageConfig();
        // Each outgoing message gets a fresh config, so the push choice applies only to this
        // message and replaces any config the builder set.
        config.enablePush = enablePush;
        message.setConfig(config);
        // resend false marks this as a new message, not a retry of a failed one.
        sendMsg(message, false);
    }

    private static long parse(String value) {
        try {
            // Empty or null text gives 0; e.g. "12345" gives 12345, while "abc" hits the catch and
            // gives 0.
            return TextUtils.isEmpty(value) ? 0 : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 贴图作自定义消息（type 3）发出，data 带贴图的 id 和文件名。
     */
    public void sentSticker(String sessionId, SessionTypeEnum sessionType, EmoticonItem sticker, boolean enablePush) {
        StickerAttachment attachment = new StickerAttachment();
        attachment.setType(3);
        Map<String, String> data = new HashMap<>();
        data.put("id", sticker.getId());
        // The name key is filled from the sticker's getDesc.
        data.put("name", sticker.getDesc());
        attachment.setData(data);
        send(MessageBuilder.createCustomMessage(sessionId, sessionType, "[贴图]", attachment), enablePush);
    }
}
