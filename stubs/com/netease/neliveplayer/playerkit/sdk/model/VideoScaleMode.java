// Stand-in for the NetEase live/VOD player (neliveplayer; native decoder, not available here): how video fits its view.
package com.netease.neliveplayer.playerkit.sdk.model;

public enum VideoScaleMode {
    NONE, FIT, FILL, FULL
}
