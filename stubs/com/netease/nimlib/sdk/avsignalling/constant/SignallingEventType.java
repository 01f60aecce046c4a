// Stand-in for the NetEase IM (NIM) SDK: what a signalling notification tells.
package com.netease.nimlib.sdk.avsignalling.constant;

public enum SignallingEventType {
    INVITE, CANCEL_INVITE, REJECT, ACCEPT, LEAVE
}
