// Stand-in for the NetEase NERTC call kit (nertcvideocall): the statistics observers the kit forwards to.
package com.netease.yunxin.nertc.nertcvideocall.model.impl;

import com.netease.lava.nertc.sdk.stats.NERtcStatsObserver;

import java.util.concurrent.CopyOnWriteArrayList;

public class NERtcStatsObserverProxyMgr {
    private static final NERtcStatsObserverProxyMgr INSTANCE = new NERtcStatsObserverProxyMgr();
    final CopyOnWriteArrayList<NERtcStatsObserver> callbacks = new CopyOnWriteArrayList<>();

    public static NERtcStatsObserverProxyMgr getInstance() {
        return INSTANCE;
    }

    public void addCallback(NERtcStatsObserver observer) {
        if (observer != null && !callbacks.contains(observer)) callbacks.add(observer);
    }
}
