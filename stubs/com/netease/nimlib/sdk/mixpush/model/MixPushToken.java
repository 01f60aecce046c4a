// Stand-in for the NetEase IM (NIM) SDK: a vendor push token.
package com.netease.nimlib.sdk.mixpush.model;

public class MixPushToken {
    private final MixPushTypeEnum pushType;
    private final String tokenName;
    private final String token;

    public MixPushToken(MixPushTypeEnum pushType, String tokenName, String token) {
        this.pushType = pushType;
        this.tokenName = tokenName;
        this.token = token;
    }

    public MixPushTypeEnum getPushType() {
        return pushType;
    }

    public String getTokenName() {
        return tokenName;
    }

    public String getToken() {
        return token;
    }
}
