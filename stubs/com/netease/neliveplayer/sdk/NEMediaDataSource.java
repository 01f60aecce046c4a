// Stand-in for the NetEase live player's custom media data source (outside code, native player): only named in NEPlayer's signatures.
package com.netease.neliveplayer.sdk;

public interface NEMediaDataSource {
}
