// Stand-in for the NetEase live/VOD player (neliveplayer; native decoder, not available here): init and player factory.
package com.netease.neliveplayer.playerkit.sdk;

import android.content.Context;

import com.netease.neliveplayer.playerkit.sdk.model.SDKOptions;
import com.netease.neliveplayer.playerkit.sdk.model.VideoOptions;

public class PlayerManager {
    private static SDKOptions options;

    public static void init(Context context, SDKOptions sdkOptions) {
        options = sdkOptions;
        if (options != null && options.supportDecodeListener != null) options.supportDecodeListener.onSupportDecode(false);
    }

    public static VodPlayer buildVodPlayer(Context context, String url, VideoOptions videoOptions) {
        return new VodPlayer(url, videoOptions);
    }
}
