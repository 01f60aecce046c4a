// Stand-in for the NetEase NERTC call kit (nertcvideocall): hands call events to the registered delegates.
package com.netease.yunxin.nertc.nertcvideocall.model.impl;

import com.netease.yunxin.nertc.nertcvideocall.model.NERTCCallingDelegate;

import java.util.concurrent.CopyOnWriteArrayList;

public class NERTCInternalDelegateManager {
    final CopyOnWriteArrayList<NERTCCallingDelegate> delegates = new CopyOnWriteArrayList<>();

    public void onError(int errorCode, String errorMsg, boolean needFinish) {
        for (NERTCCallingDelegate d : delegates) d.onError(errorCode, errorMsg, needFinish);
    }
}
