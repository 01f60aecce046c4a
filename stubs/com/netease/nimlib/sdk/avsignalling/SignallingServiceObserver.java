// Stand-in for the NetEase IM (NIM) SDK: observers of the signalling notifications that reach the logged-in account.
package com.netease.nimlib.sdk.avsignalling;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent;
import com.netease.nimlib.session.ImServer;

import java.util.concurrent.CopyOnWriteArrayList;

public class SignallingServiceObserver {
    final CopyOnWriteArrayList<Observer<ChannelCommonEvent>> online = new CopyOnWriteArrayList<>();

    public void observeOnlineNotification(Observer<ChannelCommonEvent> observer, boolean register) {
        ImServer.observe(online, observer, register);
    }
}
