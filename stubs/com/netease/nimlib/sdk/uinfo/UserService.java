// Stand-in for the NetEase IM (NIM) SDK: profiles the IM server knows; none unless one was stored.
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.session.Result;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserService {
    private final Map<String, NimUserInfo> users = new HashMap<>();

    public synchronized NimUserInfo getUserInfo(String account) {
        return account == null ? null : users.get(account);
    }

    /**
     * Answers at once from profiles stored by putUserInfo; the NIM SDK instead queries its server.
     */
    public synchronized InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
        List<NimUserInfo> out = new ArrayList<>();
        for (String a : accounts) {
            NimUserInfo u = users.get(a);
            if (u != null) out.add(u);
        }
        return Result.ok(out);
    }

    public synchronized void putUserInfo(NimUserInfo info) {
        users.put(info.getAccount(), info);
    }
}
