// Stand-in for the NetEase IM (NIM) SDK: log in and out of the in-memory IM server.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus;
import com.netease.nimlib.session.ImServer;
import com.netease.nimlib.session.Result;

public class AuthService {
    /**
     * Any non-empty account succeeds at once, and the status events fire in order on the calling
     * thread; the real SDK first checks the credentials with its server.
     */
    public AbortableFuture<LoginInfo> login(LoginInfo info) {
        if (info == null || info.getAccount() == null || info.getAccount().isEmpty()) return Result.fail(302);
        AuthServiceObserver observers = NIMClient.getService(AuthServiceObserver.class);
        ImServer.tell(observers.online, StatusCode.LOGINING);
        ImServer.login(info.getAccount());
        ImServer.tell(observers.sync, LoginSyncStatus.BEGIN_SYNC);
        ImServer.tell(observers.online, StatusCode.LOGINED);
        ImServer.tell(observers.sync, LoginSyncStatus.SYNC_COMPLETED);
        return Result.ok(info);
    }

    public void logout() {
        if (ImServer.current() == null) return;
        ImServer.logout();
        ImServer.tell(NIMClient.getService(AuthServiceObserver.class).online, StatusCode.UNLOGIN);
    }
}
