package com.elrivia.sun.im.custom;

import android.annotation.SuppressLint;

import com.elrivia.sun.util.JacksonUtils;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * Attachment whose JSON has the keys "data", "content" and "type". Here "type" is a string, unlike
 * CustomAttachment, where it is an int.
 */
public class CustomAppointCountAttachment<T> implements MsgAttachment {

    @JsonProperty("data")
    private T data;

    @JsonProperty("content")
    private String content;

    @JsonProperty("type")
    @SuppressLint("SupportAnnotationUsage")
    private String type;

    public String getContent() {
        return content;
    }

    public T getData() {
        return data;
    }

    public String getType() {
        return type;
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
     * The flag is ignored. Every field is serialized on each call.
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
