// Stand-in for the NetEase IM (NIM) SDK: vendor push channel.
package com.netease.nimlib.sdk.mixpush.model;

public enum MixPushTypeEnum {
    UNKNOWN, XIAO_MI, HUA_WEI, MEI_ZU, FCM, VIVO, OPPO, HONOR
}
