// Stand-in for com.netease.cloud.nos.android.core.CallRet (NetEase NOS upload SDK): the result of an upload call.
package com.netease.cloud.nos.android.core;

public class CallRet {
    private final int httpCode;
    private final String response;

    public CallRet(int httpCode, String response) {
        this.httpCode = httpCode;
        this.response = response;
    }

    public int getHttpCode() {
        return httpCode;
    }

    public String getResponse() {
        return response;
    }
}
