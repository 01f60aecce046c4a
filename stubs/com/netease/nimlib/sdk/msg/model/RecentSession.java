// Stand-in for the NetEase IM (NIM) SDK: a session of the server's session list.
package com.netease.nimlib.sdk.msg.model;

public class RecentSession {
    private final RecentContact contact;

    public RecentSession(RecentContact contact) {
        this.contact = contact;
    }

    public String getSessionId() {
        return contact.getContactId();
    }

    public long getUpdateTime() {
        return contact.getTime();
    }

    public RecentContact toRecentContact() {
        return contact;
    }
}
