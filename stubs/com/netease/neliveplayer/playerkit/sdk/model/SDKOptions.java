// Stand-in for the NetEase live/VOD player (neliveplayer; native decoder, not available here): player init options.
package com.netease.neliveplayer.playerkit.sdk.model;

import com.netease.neliveplayer.sdk.NELivePlayer;
import com.netease.neliveplayer.sdk.model.NEDynamicLoadingConfig;

public class SDKOptions {
    public NEDynamicLoadingConfig dynamicLoadingConfig;
    public NELivePlayer.OnSupportDecodeListener supportDecodeListener;
    public NELivePlayer.OnDataUploadListener dataUploadListener;
}
