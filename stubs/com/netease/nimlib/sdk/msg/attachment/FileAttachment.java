// Stand-in for the NetEase IM (NIM) SDK: a file message's file (no upload: the path and size travel as JSON).
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONException;
import org.json.JSONObject;

public class FileAttachment implements MsgAttachment {
    protected String path;
    protected String url;
    protected long size;
    protected String displayName;
    protected String extension;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Only read() sets url in this stub, because nothing uploads the file; the SDK fills it after
     * the upload.
     */
    public String getUrl() {
        return url;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    protected JSONObject json(boolean send) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("url", url);
        json.put("size", size);
        json.put("name", displayName);
        json.put("ext", extension);
        if (!send) json.put("path", path);
        return json;
    }

    protected void read(JSONObject json) {
        url = json.optString("url", null);
        size = json.optLong("size");
        displayName = json.optString("name", null);
        extension = json.optString("ext", null);
        path = json.optString("path", null);
    }

    @Override
    public String toJson(boolean send) {
        try {
            return json(send).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }

    public static FileAttachment fromJson(String attach) {
        FileAttachment attachment = new FileAttachment();
        try {
            attachment.read(new JSONObject(attach));
        } catch (JSONException ignored) {
        }
        return attachment;
    }
}
