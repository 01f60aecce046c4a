// Stand-in for the NetEase NERTC call kit (nertcvideocall): starts the engine for the kit; apps override initNERtc and the callbacks.
package com.netease.yunxin.nertc.nertcvideocall.model;

import android.content.Context;

import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.NERtcOption;
import com.netease.lava.nertc.sdk.stats.NERtcStatsObserver;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERTCInternalDelegateManager;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcCallbackExTemp;

public class NERtcCallExtension {
    protected final boolean isDebug;
    protected Context context;
    protected String appKey;
    protected NERtcOption option;
    protected NERtcEventNotify notify;
    protected NERTCInternalDelegateManager manager;

    public NERtcCallExtension(boolean isDebug) {
        this.isDebug = isDebug;
    }

    public void onInit(Context context, String appKey, NERtcOption option) {
        this.context = context;
        this.appKey = appKey;
        this.option = option;
        initNERtc();
    }

    protected void initNERtc() {
        NERtcEx.getInstance().init(context, appKey, provideNERtcCallback(), option);
    }

    public void release() {
        NERtcEx.getInstance().release();
    }

    public NERtcCallbackExTemp provideNERtcCallback() {
        return new NERtcCallbackExTemp();
    }

    public NERtcStatsObserver provideNERtcStatsObserver() {
        return null;
    }
}
