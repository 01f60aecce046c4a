// Stand-in for the NetEase IM (NIM) SDK: base of every message.
package com.netease.nimlib.sdk.msg.model;

public interface NIMMessage {
    String getUuid();

    long getTime();
}
