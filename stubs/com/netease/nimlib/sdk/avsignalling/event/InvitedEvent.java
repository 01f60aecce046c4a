// Stand-in for the NetEase IM (NIM) SDK: an invitation into a call channel, with its request id.
package com.netease.nimlib.sdk.avsignalling.event;

import com.netease.nimlib.sdk.avsignalling.constant.SignallingEventType;
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;

public class InvitedEvent extends ChannelCommonEvent {
    private final String requestId;

    public InvitedEvent(ChannelFullInfo channel, String fromAccountId, String requestId, String customInfo) {
        super(SignallingEventType.INVITE, channel, fromAccountId, customInfo);
        this.requestId = requestId;
    }

    public String getRequestId() {
        return requestId;
    }
}
