// Stand-in for the NetEase live player's player info (outside code, native player): only named in NEPlayer's signatures.
package com.netease.neliveplayer.player;

public class PlayerInfo {
}
