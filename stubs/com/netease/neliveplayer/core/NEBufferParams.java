// Stand-in for the NetEase live player's buffer parameters (outside code, native player): only named in NEPlayer's signatures.
package com.netease.neliveplayer.core;

public class NEBufferParams {
}
