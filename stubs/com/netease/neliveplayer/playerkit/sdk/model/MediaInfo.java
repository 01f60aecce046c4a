// Stand-in for the NetEase live/VOD player (neliveplayer; native decoder, not available here): what the player learned when prepared.
package com.netease.neliveplayer.playerkit.sdk.model;

public class MediaInfo {
    public final String url;
    public final long duration;

    public MediaInfo(String url, long duration) {
        this.url = url;
        this.duration = duration;
    }
}
