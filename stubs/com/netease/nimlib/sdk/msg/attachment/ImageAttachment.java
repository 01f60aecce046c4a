// Stand-in for the NetEase IM (NIM) SDK: an image message's file.
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * In the NIM SDK, ImageAttachment extends FileAttachment and also gives width and height. Here it
 * implements MsgAttachment directly, so it has no size, width or height.
 */
public class ImageAttachment implements MsgAttachment {
    private String path;
    private String url;
    private String extension;
    private String displayName;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    @Override
    public String toJson(boolean send) {
        JSONObject json = new JSONObject();
        try {
            json.put("url", url);
            json.put("ext", extension);
            json.put("name", displayName);
            if (!send) json.put("path", path);
        } catch (JSONException ignored) {
        }
        return json.toString();
    }

    public static ImageAttachment fromJson(String attach) {
        ImageAttachment attachment = new ImageAttachment();
        try {
            JSONObject json = new JSONObject(attach);
            attachment.url = json.optString("url", null);
            attachment.extension = json.optString("ext", null);
            attachment.displayName = json.optString("name", null);
            attachment.path = json.optString("path", null);
        } catch (JSONException ignored) {
        }
        return attachment;
    }
}
