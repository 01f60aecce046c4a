// Stand-in for the NetEase NERTC call kit (nertcvideocall): an incoming call invitation.
package com.netease.yunxin.nertc.nertcvideocall.bean;

import java.io.Serializable;

public class InvitedInfo implements Serializable {
    public final String invitor;
    public final String channelId;
    public final String requestId;
    public final int channelType;
    public final String attachment;

    public InvitedInfo(String invitor, String channelId, String requestId, int channelType, String attachment) {
        this.invitor = invitor;
        this.channelId = channelId;
        this.requestId = requestId;
        this.channelType = channelType;
        this.attachment = attachment;
    }

    @Override
    public String toString() {
        return "InvitedInfo{invitor=" + invitor + ", channelId=" + channelId + ", requestId=" + requestId + ", channelType=" + channelType + "}";
    }
}
