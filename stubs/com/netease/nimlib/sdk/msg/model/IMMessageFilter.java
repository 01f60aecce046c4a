// Stand-in for the NetEase IM (NIM) SDK: decides which incoming messages stay out of the recent-contact list.
package com.netease.nimlib.sdk.msg.model;

public interface IMMessageFilter {
    boolean shouldIgnore(IMMessage message);
}
