package com.elrivia.sun.im.custom;

import android.annotation.SuppressLint;

import com.elrivia.sun.util.JacksonUtils;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * Call-end attachment. The JSON keys are "data", "appointment_id", "content" and "type".
 */
public class CustomCallEndAttachment<T> implements MsgAttachment {

    @JsonProperty("data")
    private T data;

    /**
     * A long field, so it reads 0 when the key was absent or never set.
     */
    @JsonProperty("appointment_id")
    private long appointment_id;

    @JsonProperty("content")
    private String content;

    @JsonProperty("type")
    @SuppressLint("SupportAnnotationUsage")
    private String type;

    public long getAppointment_id() {
        return appointment_id;
    }

    public String getContent() {
        return content;
    }

    public T getData() {
        return data;
    }

    public String getType() {
        return type;
    }

    public void setAppointment_id(long appointment_id) {
        this.appointment_id = appointment_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The flag is ignored. The whole object is serialized, appointment_id included.
     */
    @Override
    public String toJson(boolean b) {
        return JacksonUtils.toJson(this);
    }

    @Override
    public String toString() {
        return "data: " + this.data;
    }
}
