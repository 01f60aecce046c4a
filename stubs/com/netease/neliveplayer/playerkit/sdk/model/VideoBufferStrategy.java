// Stand-in for the NetEase live/VOD player (neliveplayer; native decoder, not available here): buffering strategy.
package com.netease.neliveplayer.playerkit.sdk.model;

public enum VideoBufferStrategy {
    FAST, SMOOTH, ANTI_JITTER
}
