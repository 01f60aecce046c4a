// Stand-in for the NetEase IM (NIM) SDK: a call channel and who is in it.
package com.netease.nimlib.sdk.avsignalling.model;

import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChannelFullInfo implements Serializable {
    private final String channelId;
    private final ChannelType type;
    private final List<String> members = new ArrayList<>();

    public ChannelFullInfo(String channelId, ChannelType type) {
        this.channelId = channelId;
        this.type = type;
    }

    public String getChannelId() {
        return channelId;
    }

    /**
     * Gives the id, whereas NIM keeps a channel name apart from the server-given channel id.
     */
    public String getChannelName() {
        return channelId;
    }

    public ChannelType getType() {
        return type;
    }

    public List<String> getMembers() {
        return members;
    }

    @Override
    public String toString() {
        return "ChannelFullInfo{channelId=" + channelId + ", type=" + type + ", members=" + members + "}";
    }
}
