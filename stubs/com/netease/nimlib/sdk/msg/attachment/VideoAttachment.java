// Stand-in for the NetEase IM (NIM) SDK: a video message's file with its duration (ms) and frame size.
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoAttachment extends FileAttachment {
    private long duration;
    private int width;
    private int height;

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    protected JSONObject json(boolean send) throws JSONException {
        return super.json(send).put("dur", duration).put("w", width).put("h", height);
    }

    @Override
    protected void read(JSONObject json) {
        super.read(json);
        duration = json.optLong("dur");
        width = json.optInt("w");
        height = json.optInt("h");
    }

    public static VideoAttachment fromJson(String attach) {
        VideoAttachment attachment = new VideoAttachment();
        try {
            attachment.read(new JSONObject(attach));
        } catch (JSONException ignored) {
        }
        return attachment;
    }
}
