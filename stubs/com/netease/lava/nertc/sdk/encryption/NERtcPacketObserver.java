// Stand-in for the NERtc SDK's packet observer (outside code): the app's hook on sent and received media packets.
package com.netease.lava.nertc.sdk.encryption;

import com.netease.yunxin.lite.model.LiteSDKMediaPacket;

public interface NERtcPacketObserver {
    boolean onReceiveAudioPacket(LiteSDKMediaPacket packet);

    boolean onReceiveVideoPacket(LiteSDKMediaPacket packet);

    boolean onSendAudioPacket(LiteSDKMediaPacket packet);

    boolean onSendVideoPacket(LiteSDKMediaPacket packet);
}
