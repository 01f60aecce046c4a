package com.elrivia.sun.im.custom;

import com.elrivia.sun.util.JacksonUtils;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Generic attachment with an int type. It can instead carry preset raw JSON inherited from
 * CustomBaseAttachment.
 */
public class CustomAttachment <T> extends CustomBaseAttachment {
    @JsonProperty("data")
    private T data;

    @JsonProperty("type")
    private int type;

    public T getData() {
        return data;
    }

    public int getType() {
        return type;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Preset raw JSON wins when it is non-null and non-empty. Otherwise the data and type fields
     * are serialized.
     */
    @Override
    public String toJson(boolean b) {
        String json = getmSerializableData();
        if (json != null && json.length() > 0) {
            return json;
        }
        return JacksonUtils.toJson(this);
    }

    @Override
    public String toString() {
        return "data: " + this.data;
    }
}
