// Stand-in for the NetEase IM (NIM) SDK: a page of the server's session list.
package com.netease.nimlib.sdk.msg.model;

import java.util.List;

public class RecentSessionList {
    private final boolean hasMore;
    private final List<RecentSession> sessionList;

    public RecentSessionList(boolean hasMore, List<RecentSession> sessionList) {
        this.hasMore = hasMore;
        this.sessionList = sessionList;
    }

    public boolean hasMore() {
        return hasMore;
    }

    public List<RecentSession> getSessionList() {
        return sessionList;
    }
}
