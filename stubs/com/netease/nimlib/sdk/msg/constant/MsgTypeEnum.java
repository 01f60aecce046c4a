// Stand-in for the NetEase IM (NIM) SDK: kind of message.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    undef, text, image, audio, video, location, file, avchat, notification, tip, nrtc_netcall, custom
}
