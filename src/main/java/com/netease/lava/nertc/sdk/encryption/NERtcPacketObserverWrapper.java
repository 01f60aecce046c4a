/*
 * Adapts an NERtcPacketObserver to the lite SDK's LiteSDKPacketObserver by forwarding each of the
 * four audio and video send and receive callbacks to the matching lowercase method. The wrapped
 * observer may be null, and then every callback returns false without touching the packet.
 * Otherwise the observer's boolean result goes back to the lite SDK unchanged.
 */
package com.netease.lava.nertc.sdk.encryption;

import com.netease.yunxin.lite.model.LiteSDKMediaPacket;
import com.netease.yunxin.lite.model.LiteSDKPacketObserver;

/**
 * 音视频包解密回调包装类
 */
public class NERtcPacketObserverWrapper implements LiteSDKPacketObserver {
  private final NERtcPacketObserver observer;

  public NERtcPacketObserverWrapper(NERtcPacketObserver observer) {
    this.observer = observer;
  }

  @Override
  public boolean OnReceiveAudioPacket(LiteSDKMediaPacket packet) {
    if (observer != null) {
      return observer.onReceiveAudioPacket(packet);
    }
    return false;
  }

  @Override
  public boolean OnReceiveVideoPacket(LiteSDKMediaPacket packet) {
    if (observer != null) {
      return observer.onReceiveVideoPacket(packet);
    }
    return false;
  }

  @Override
  public boolean OnSendAudioPacket(LiteSDKMediaPacket packet) {
    if (observer != null) {
      return observer.onSendAudioPacket(packet);
    }
    return false;
  }

  @Override
  public boolean OnSendVideoPacket(LiteSDKMediaPacket packet) {
    if (observer != null) {
      return observer.onSendVideoPacket(packet);
    }
    return false;
  }

}
