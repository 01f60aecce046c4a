// Stand-in for the NetEase IM (NIM) SDK: kind of call channel.
package com.netease.nimlib.sdk.avsignalling.constant;

public enum ChannelType {
    AUDIO(1), VIDEO(2), CUSTOM(3);

    private final int value;

    ChannelType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static ChannelType retrieveType(int value) {
        for (ChannelType t : values()) {
            if (t.value == value) return t;
        }
        return AUDIO;
    }
}
