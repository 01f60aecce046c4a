// Stand-in for the NetEase IM (NIM) SDK: base of every message.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

import java.io.Serializable;

public interface NIMMessage extends Serializable {
    String getUuid();

    long getTime();

    String getFromAccount();

    MsgTypeEnum getMsgType();

    String getContent();
}
