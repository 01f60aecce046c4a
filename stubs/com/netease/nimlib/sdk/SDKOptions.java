// Stand-in for the NetEase IM (NIM) SDK: init options (kept, not acted on).
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.mixpush.MixPushConfig;

public class SDKOptions {
    public String appKey;
    public String sdkStorageRootPath;
    public StatusBarNotificationConfig statusBarNotificationConfig;
    public MixPushConfig mixPushConfig;
    public boolean preloadAttach = true;
    public boolean sessionReadAck;
    public boolean enableTeamMsgAck;
    public boolean checkManifestConfig;
    public boolean disableAwake;
    public boolean shouldConsiderRevokedMessageUnreadCount;
}
