/*
 * Pairs a live push-streaming URL with the room info carried in SEI. The no-argument constructor
 * fills both fields with non-null values, an empty URL and an empty NERtcStreamingRoomInfo. The
 * other constructor stores whatever it is given, null included.
 */
package com.netease.lava.nertc.sdk.cdn;

public class NERtcPushStreamingConfig {

  /**
   * 直播 推流地址.
   */
  public String streamingUrl;

  /**
   * 推流Sei的房间信息.
   */
  public NERtcStreamingRoomInfo streamingRoomInfo;

  @Override
  public String toString() {
    return "NERtcPushStreamingConfig{" +
        "streamingUrl='" + streamingUrl + '\'' +
        ", streamingRoomInfo=" + streamingRoomInfo +
        '}';
  }

  public NERtcPushStreamingConfig(String streamingUrl,
      NERtcStreamingRoomInfo streamingRoomInfo) {
    this.streamingUrl = streamingUrl;
    this.streamingRoomInfo = streamingRoomInfo;
  }

  public NERtcPushStreamingConfig() {
    streamingUrl = "";
    streamingRoomInfo = new NERtcStreamingRoomInfo();
  }
}
