/*
 * Extends NERtcCallExtension so that the SDK and the callback proxy manager both receive a
 * DelegatingRtcCallback wrapping the parent's own callback. initNERtc calls release, fills in a
 * default option, registers the cached callback with NERtcCallbackProxyMgr, initializes NERtcEx
 * with that same instance and adds the stats observer. Any exception is reported through notify
 * and manager rather than propagated.
 */
package com.selnotor.im.nertc;

import android.content.Context;

import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.NERtcOption;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.nertc.nertcvideocall.model.NERtcCallExtension;
import com.netease.yunxin.nertc.nertcvideocall.model.NERtcEventNotify;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERTCInternalDelegateManager;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcCallbackExTemp;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcCallbackProxyMgr;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcStatsObserverProxyMgr;

public class ZyCallExtension extends NERtcCallExtension {

    private static final String TAG = "ZYNERtcCallExtension";

    private DelegatingRtcCallback rtcCallback;

    public ZyCallExtension(boolean isDebug) {
        super(isDebug);
    }

    @Override
    protected void initNERtc() {
        try {
            release();
            if (option == null) {
                option = new NERtcOption();
                // This default applies only when no option was supplied, and log level 2 is set
                // only on this fresh instance.
                option.logLevel = 2;
            }

            //初始化回调代理类
            NERtcCallbackProxyMgr.getInstance().addCallback(provideNERtcCallback());
            NERtcEx.getInstance().init(context, appKey, provideNERtcCallback(), option);
            // 数据统计通道
            NERtcStatsObserverProxyMgr.getInstance().addCallback(provideNERtcStatsObserver());

        } catch (Exception e) {
            ALog.e("CallExtension", "sdk init failed", e);
            // Each field is copied to a local before its null check, so the failure report uses
            // the same reference that was tested.
            NERtcEventNotify notify = this.notify;
            if (notify != null) {
                notify.notifySdkInitFailed();
            }
            NERTCInternalDelegateManager manager = this.manager;
            if (manager != null) {
                manager.onError(2041, "init rtc sdk failed", true);
            }
        }
    }

    @Override
    public void onInit(Context context, String appKey, NERtcOption option) {
        super.onInit(context, appKey, option);
        
    }

    @Override
    public NERtcCallbackExTemp provideNERtcCallback() {
        // Created lazily once, so both calls in initNERtc get the same wrapper, the proxy manager
        // and the SDK share one instance, and the parent callback is wrapped only once.
        if (rtcCallback == null) {
            rtcCallback = new DelegatingRtcCallback(super.provideNERtcCallback());
        }
        return rtcCallback;
    }
}
