// Stand-in for the NetEase IM (NIM) SDK: pending result of an IM call.
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
