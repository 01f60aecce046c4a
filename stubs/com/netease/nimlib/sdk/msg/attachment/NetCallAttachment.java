// Stand-in for the NetEase IM (NIM) SDK: attachment of a finished audio/video call.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NetCallAttachment implements MsgAttachment {
    private int type;
    private int status;
    private List<Duration> durations = new ArrayList<>();

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<Duration> getDurations() {
        return durations;
    }

    @Override
    public String toJson(boolean send) {
        StringBuilder sb = new StringBuilder("{\"type\":").append(type).append(",\"status\":").append(status).append(",\"durations\":[");
        for (int i = 0; i < durations.size(); i++) {
            Duration d = durations.get(i);
            sb.append(i == 0 ? "" : ",").append("{\"accid\":\"").append(d.account).append("\",\"duration\":").append(d.duration).append('}');
        }
        return sb.append("]}").toString();
    }

    public static class Duration implements Serializable {
        private final String account;
        private final int duration;

        public Duration(String account, int duration) {
            this.account = account;
            this.duration = duration;
        }

        public String getAccount() {
            return account;
        }

        public int getDuration() {
            return duration;
        }
    }
}
