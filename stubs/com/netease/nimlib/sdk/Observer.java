// Stand-in for the NetEase IM (NIM) SDK: observer of an IM event.
package com.netease.nimlib.sdk;

import java.io.Serializable;

public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
