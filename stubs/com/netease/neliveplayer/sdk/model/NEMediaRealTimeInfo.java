// Stand-in for the NetEase live player's real-time media info (outside code, native player): only named in NEPlayer's signatures.
package com.netease.neliveplayer.sdk.model;

public class NEMediaRealTimeInfo {
}
