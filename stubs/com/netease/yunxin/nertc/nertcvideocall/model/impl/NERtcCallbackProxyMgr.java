// Stand-in for the NetEase NERTC call kit (nertcvideocall): the engine callbacks the kit forwards to.
package com.netease.yunxin.nertc.nertcvideocall.model.impl;

import java.util.concurrent.CopyOnWriteArrayList;

public class NERtcCallbackProxyMgr {
    private static final NERtcCallbackProxyMgr INSTANCE = new NERtcCallbackProxyMgr();
    final CopyOnWriteArrayList<NERtcCallbackExTemp> callbacks = new CopyOnWriteArrayList<>();

    public static NERtcCallbackProxyMgr getInstance() {
        return INSTANCE;
    }

    public void addCallback(NERtcCallbackExTemp callback) {
        if (callback != null && !callbacks.contains(callback)) callbacks.add(callback);
    }
}
