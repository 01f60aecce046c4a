/*
 * Holds one feedback entry from JSON and turns the reply's presence into a status label and
 * colour.
 */
package com.elrivia.sun.entity;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 意见反馈：用户的反馈与客服的回复
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Advice {

    @JsonProperty("type")
    public String type;

    @JsonProperty("feedback")
    public String feedback;

    @JsonProperty("reply")
    public String reply;

    @JsonProperty("created_at")
    public String createdAt;

    /**
     * 有回复为已回复，否则待回复
     */
    public String getTypeText() {
        return TextUtils.isEmpty(reply) ? "待回复" : "已回复";
    }

    public int getTypeTextColor(Context context, String type) {
        // Uses the same emptiness test as getTypeText: grey when there is no reply yet, teal once
        // one exists.
        return Color.parseColor(TextUtils.isEmpty(reply) ? "#999999" : "#26bfbf");
    }
}
