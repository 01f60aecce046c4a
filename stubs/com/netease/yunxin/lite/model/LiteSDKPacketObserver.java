// Stand-in for the NERtc lite engine's packet observer (outside code, native media engine).
package com.netease.yunxin.lite.model;

public interface LiteSDKPacketObserver {
    boolean OnReceiveAudioPacket(LiteSDKMediaPacket packet);

    boolean OnReceiveVideoPacket(LiteSDKMediaPacket packet);

    boolean OnSendAudioPacket(LiteSDKMediaPacket packet);

    boolean OnSendVideoPacket(LiteSDKMediaPacket packet);
}
