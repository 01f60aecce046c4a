/*
 * Jackson writes every private field under its annotated key. toJson ignores its flag and returns
 * the full JSON of this object. Only time has a getter, so Java code can read none of the other
 * fields.
 */
package com.elrivia.sun.im.custom;

import com.elrivia.sun.util.JacksonUtils;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 音视频通话结果消息（type 为 audio_video）：时长、通话类型（1 语音，其余视频）、结果码和展示文字。
 */
public class AVChatMsgAttachment extends CustomBaseAttachment {
    @JsonProperty("type")
    private String type;

    @JsonProperty("time")
    private String time;

    /**
     * Sent as a JSON number, while time and version go out as strings.
     */
    @JsonProperty("callType")
    private int callType;

    @JsonProperty("eventType")
    private int eventType;

    @JsonProperty("from")
    private String from;

    @JsonProperty("sessionId")
    private String sessionId;

    @JsonProperty("data")
    private String data;

    @JsonProperty("version")
    private String version;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toJson(boolean b) {
        return JacksonUtils.toJson(this);
    }
}
