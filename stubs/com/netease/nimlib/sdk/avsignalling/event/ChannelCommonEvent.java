// Stand-in for the NetEase IM (NIM) SDK: a signalling notification about a call channel, from another account.
package com.netease.nimlib.sdk.avsignalling.event;

import com.netease.nimlib.sdk.avsignalling.constant.SignallingEventType;
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;

import java.io.Serializable;

public class ChannelCommonEvent implements Serializable {
    private final SignallingEventType eventType;
    private final ChannelFullInfo channelBaseInfo;
    private final String fromAccountId;
    private final String customInfo;

    public ChannelCommonEvent(SignallingEventType eventType, ChannelFullInfo channelBaseInfo, String fromAccountId, String customInfo) {
        this.eventType = eventType;
        this.channelBaseInfo = channelBaseInfo;
        this.fromAccountId = fromAccountId;
        this.customInfo = customInfo;
    }

    public SignallingEventType getEventType() {
        return eventType;
    }

    public ChannelFullInfo getChannelBaseInfo() {
        return channelBaseInfo;
    }

    public String getFromAccountId() {
        return fromAccountId;
    }

    public String getCustomInfo() {
        return customInfo;
    }
}
