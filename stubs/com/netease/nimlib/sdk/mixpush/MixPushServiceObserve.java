// Stand-in for the NetEase IM (NIM) SDK: observers of vendor push tokens; with no vendor push here none arrives.
package com.netease.nimlib.sdk.mixpush;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.mixpush.model.MixPushToken;
import com.netease.nimlib.session.ImServer;

import java.util.concurrent.CopyOnWriteArrayList;

public class MixPushServiceObserve {
    final CopyOnWriteArrayList<Observer<MixPushToken>> token = new CopyOnWriteArrayList<>();

    public void observeMixPushToken(Observer<MixPushToken> observer, boolean register) {
        ImServer.observe(token, observer, register);
    }
}
