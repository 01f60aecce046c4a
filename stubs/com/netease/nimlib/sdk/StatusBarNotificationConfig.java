// Stand-in for the NetEase IM (NIM) SDK: status-bar notification settings (kept, not acted on).
package com.netease.nimlib.sdk;

public class StatusBarNotificationConfig {
    public Class<?> notificationEntrance;
    public int notificationSmallIconId;
    public String notificationSound;
    public boolean ring = true;
    public boolean vibrate = true;
    public boolean showBadge = true;
    public boolean notificationFolded = true;
    public NotificationFoldStyle notificationFoldStyle;
    public StatusBarNotificationFilter notificationFilter;
}
