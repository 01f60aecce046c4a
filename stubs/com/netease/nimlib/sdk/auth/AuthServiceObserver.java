// Stand-in for the NetEase IM (NIM) SDK: observers of the login state and data sync.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus;
import com.netease.nimlib.session.ImServer;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * This stub is a class with its own observer lists, while the SDK's AuthServiceObserver is an
 * interface.
 */
public class AuthServiceObserver {
    final CopyOnWriteArrayList<Observer<StatusCode>> online = new CopyOnWriteArrayList<>();
    final CopyOnWriteArrayList<Observer<LoginSyncStatus>> sync = new CopyOnWriteArrayList<>();

    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        ImServer.observe(online, observer, register);
    }

    public void observeLoginSyncDataStatus(Observer<LoginSyncStatus> observer, boolean register) {
        ImServer.observe(sync, observer, register);
    }
}
