// Stand-in for the NetEase live/VOD player (neliveplayer; native decoder, not available here): where the native libraries would be loaded from.
package com.netease.neliveplayer.sdk.model;

import com.netease.neliveplayer.sdk.NELivePlayer;

public class NEDynamicLoadingConfig {
    public enum ArchitectureType {
        ARMEABI, ARMEABI_V7A, ARM64
    }

    public boolean isDynamicLoading;
    public boolean isArmeabi;
    public NELivePlayer.OnDynamicLoadingListener onDynamicLoadingListener;
}
