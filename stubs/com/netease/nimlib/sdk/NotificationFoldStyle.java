// Stand-in for the NetEase IM (NIM) SDK: how notifications fold.
package com.netease.nimlib.sdk;

public enum NotificationFoldStyle {
    ALL, EXPAND, CONTACT
}
