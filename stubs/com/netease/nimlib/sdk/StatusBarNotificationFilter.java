// Stand-in for the NetEase IM (NIM) SDK: decides whether a message shows in the status bar.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface StatusBarNotificationFilter {
    FilterPolicy apply(IMMessage message);

    enum FilterPolicy {
        DEFAULT, PERMIT, DENY
    }
}
