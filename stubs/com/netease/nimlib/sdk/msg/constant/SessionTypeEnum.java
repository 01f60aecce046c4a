// Stand-in for the NetEase IM (NIM) SDK: kind of session.
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum {
    None, P2P, Team, System, ChatRoom
}
