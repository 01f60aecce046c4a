/*
 * Singleton map from NIM account to user info, shared across threads through a ConcurrentHashMap.
 * A lookup checks the map first, then the SDK's local store, and then fetches from the server.
 * Each hit is stored, so later lookups for that account skip the SDK. clear empties only this map,
 * not the SDK's own store.
 */
package com.elrivia.sun.im.cache;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 云信用户资料缓存：先查缓存和本地，没有时向服务器取，取到后记下。
 */
public class NimUserInfoCache {

    private static final NimUserInfoCache INSTANCE = new NimUserInfoCache();

    private final ConcurrentHashMap<String, NimUserInfo> users = new ConcurrentHashMap<>();

    public static NimUserInfoCache getInstance() {
        return INSTANCE;
    }

    public void getUserInfoFromRemote(final String account, final RequestCallback<NimUserInfo> callback) {
        if (account == null) {
            // A null account fails at once with code 414 and never reaches the SDK.
            callback.onFailed(414);
            return;
        }
        NimUserInfo cached = users.get(account);
        if (cached == null) {
            // The local SDK lookup is synchronous; a hit here is copied into the map before the
            // callback runs.
            cached = NIMClient.getService(UserService.class).getUserInfo(account);
        }
        if (cached != null) {
            users.put(account, cached);
            callback.onSuccess(cached);
            return;
        }
        NIMClient.getService(UserService.class).fetchUserInfo(Collections.singletonList(account))
                .setCallback(new RequestCallback<List<NimUserInfo>>() {
                    @Override
                    public void onSuccess(List<NimUserInfo> result) {
                        // An empty server result is reported as failure 404 rather than as success
                        // with null.
                        if (result == null || result.isEmpty()) {
                            callback.onFailed(404);
                            return;
                        }
                        // Only the first entry is used, since exactly one account was requested.
                        users.put(account, result.get(0));
                        callback.onSuccess(result.get(0));
                    }

                    @Override
                    public void onFailed(int code) {
                        callback.onFailed(code);
                    }

                    @Override
                    public void onException(Throwable exception) {
                        callback.onException(exception);
                    }
                });
    }

    public void clear() {
        users.clear();
    }
}
