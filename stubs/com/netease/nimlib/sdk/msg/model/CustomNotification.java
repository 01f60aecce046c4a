// Stand-in for the NetEase IM (NIM) SDK: CustomNotification, a content string from the server.
package com.netease.nimlib.sdk.msg.model;

public class CustomNotification {
    private String content;
    private long time;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
