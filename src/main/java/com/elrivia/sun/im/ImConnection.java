/*
 * Singleton that answers NIM connection questions from NIMClient's current status and checks how
 * old a message is.
 */
package com.elrivia.sun.im;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 云信连接状态。
 */
public class ImConnection {

    private static final long THIRTY_MINUTES = 30 * 60 * 1000L;

    private static final ImConnection INSTANCE = new ImConnection();

    public static ImConnection getInstance() {
        return INSTANCE;
    }

    /**
     * 未登录（或网络断开、被踢、密码错误）时为true；正在连接、登录、同步时为false。
     */
    public boolean isNotLogin() {
        StatusCode status = NIMClient.getStatus();
        // A null status counts as not logged in, and so does any status for which the SDK reports
        // it will not auto-login.
        return status == null || status == StatusCode.INVALID || status == StatusCode.UNLOGIN
                || status == StatusCode.NET_BROKEN || status.wontAutoLogin() || status.wontAutoLoginForever();
    }

    /**
     * 消息时间距现在超过30分钟。
     */
    public static boolean passThirtyMinutes(IMMessage message) {
        // The comparison is strict: a message exactly 1,800,000 ms old does not pass.
        return System.currentTimeMillis() - message.getTime() > THIRTY_MINUTES;
    }
}
