// Stand-in for the NetEase IM (NIM) SDK: an audio message's file with its duration (ms).
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONException;
import org.json.JSONObject;

public class AudioAttachment extends FileAttachment {
    private long duration;

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    @Override
    protected JSONObject json(boolean send) throws JSONException {
        return super.json(send).put("dur", duration);
    }

    @Override
    protected void read(JSONObject json) {
        super.read(json);
        duration = json.optLong("dur");
    }

    public static AudioAttachment fromJson(String attach) {
        AudioAttachment attachment = new AudioAttachment();
        try {
            attachment.read(new JSONObject(attach));
        } catch (JSONException ignored) {
        }
        return attachment;
    }
}
