/*
 * Holds the auto-reply settings parsed by Jackson and lets a bound view toggle them and step the
 * minute value. The listener from getListener asks TimeModule.update_open_status for the opposite
 * of the current auto_reply and leaves the field alone. AutoReplyOnCallback or
 * AutoReplyOffCallback sets the field only once a success response arrives. decreaseResult and
 * increaseResult move minute in steps of 10 within min_minute and max_minute.
 */
package com.elrivia.sun.entity;

import android.content.Context;
import android.view.View;

import androidx.databinding.BaseObservable;

import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.module.TimeModule;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.ganguo.library.ui.LoadingHelper;

import java.util.HashMap;

public class AutoReply extends BaseObservable {
    @JsonProperty("auto_reply")
    private boolean auto_reply;
    @JsonProperty("content")
    private String content;
    @JsonProperty("default_content")
    private String default_content;
    @JsonProperty("max_content")
    private int max_content;
    @JsonProperty("max_minute")
    private int max_minute; //最大结果数
    @JsonProperty("min_minute")
    private int min_minute; //最小结果数
    @JsonProperty("minute")
    private int minute;

    public String getContent() {
        return content;
    }

    public String getDefault_content() {
        return default_content;
    }

    public View.OnClickListener getListener() {
        // A new listener is built on each call and reads auto_reply at click time, so each request
        // asks for the reverse of the state currently held.
        return v -> {
            Context context = v.getContext();
            TimeModule timeModule = ApiClient.of(TimeModule.class);
            HashMap<String, Object> map = new HashMap<>();
            // The request body pairs type AUTO_REPLY with a boolean status, which is the state
            // being asked for.
            map.put("type", "AUTO_REPLY");
            if (auto_reply) {
                map.put("status", false);
                LoadingHelper.showMaterLoading(context, "关闭中...");
                timeModule.update_open_status(map).enqueue(new AutoReplyOffCallback(this, context));
            } else {
                map.put("status", true);
                LoadingHelper.showMaterLoading(context, "开启中...");
                timeModule.update_open_status(map).enqueue(new AutoReplyOnCallback(this, context));
            }
        };
    }

    public int getMax_content() {
        return max_content;
    }

    public int getMax_minute() {
        return max_minute;
    }

    public int getMin_minute() {
        return min_minute;
    }

    public int getMinute() {
        return minute;
    }

    public String getOpenDesc() {
        return auto_reply ? "(开启)" : "(关闭)";
    }

    public boolean isAuto_reply() {
        return auto_reply;
    }

    public View.OnClickListener inputClick() {
        return v -> {
        };
    }

    public void setAuto_reply(boolean auto_reply) {
        this.auto_reply = auto_reply;
    }

    public void setContent(String content) {
        this.content = content;
        // Notifies so bound text refreshes; setAuto_reply does not notify, which is why both
        // callbacks call notifyChange themselves.
        notifyChange();
    }

    public void setDefault_content(String default_content) {
        this.default_content = default_content;
    }

    public void setMax_content(int max_content) {
        this.max_content = max_content;
    }

    public void setMax_minute(int max_minute) {
        this.max_minute = max_minute;
    }

    public void setMin_minute(int min_minute) {
        this.min_minute = min_minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public void decreaseResult(Context context) {
        // Only a full step is taken. With min_minute 10, a minute of 30 becomes 20, but a minute
        // of 15 would drop to 5, below the floor, so it stays 15 and no notification is sent.
        if ((minute - 10) >= min_minute) {
            setMinute(minute - 10);
            notifyChange();
        }
    }

    public void increaseResult(Context context) {
        // Upper-bound mirror of decreaseResult. With max_minute 60, a minute of 50 goes to 60, but
        // a minute of 55 stays, since 65 would pass the limit.
        if ((minute + 10) <= max_minute) {
            setMinute(minute + 10);
            notifyChange();
        }
    }
}
