package com.elrivia.sun.im.observer;

import com.elrivia.sun.util.StringUtil;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.mixpush.model.MixPushToken;
import com.selnotor.common.log.ZyLog;
import com.selnotor.im.NimPushConfig;

/**
 * Records each mix-push token update in NimPushConfig.
 */
public class MixPushTokenObserver implements Observer<MixPushToken> {

    @Override
    public void onEvent(MixPushToken mixPushToken) {
        // Stored before the emptiness check, so an empty token also replaces the previous one.
        NimPushConfig.Companion.getInstance().setMixPushToken(mixPushToken);
        if (StringUtil.isNoEmpty(mixPushToken.getToken())) {
            // Logs the token in full alongside its name and push type.
            ZyLog.INSTANCE.d("kNimServiceObserverTag", "MixPushTokenObserver Token:" + mixPushToken.getToken()
                    + ", TokenName:" + mixPushToken.getTokenName() + ", PushType:" + mixPushToken.getPushType());
        }
        else {
            ZyLog.INSTANCE.d("kNimServiceObserverTag", "MixPushTokenObserver get info empty");
        }
    }
}
