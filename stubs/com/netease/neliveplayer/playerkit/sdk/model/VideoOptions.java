// Stand-in for the NetEase live/VOD player (neliveplayer; native decoder, not available here): per-player options.
package com.netease.neliveplayer.playerkit.sdk.model;

public class VideoOptions {
    public boolean hardwareDecode;
    public boolean isPlayLongTimeBackground = true;
    public VideoBufferStrategy bufferStrategy = VideoBufferStrategy.ANTI_JITTER;
}
