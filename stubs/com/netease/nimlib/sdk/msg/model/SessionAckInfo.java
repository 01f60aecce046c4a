// Stand-in for the NetEase IM (NIM) SDK: read receipt of one session after clearing its unread count.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class SessionAckInfo {
    private final String sessionId;
    private final SessionTypeEnum sessionType;
    private final long time;

    public SessionAckInfo(String sessionId, SessionTypeEnum sessionType, long time) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.time = time;
    }

    public String getSessionId() {
        return sessionId;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public long getTime() {
        return time;
    }
}
