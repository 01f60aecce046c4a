/*
 * Holds the uid, channel name and token sent as SEI room info. The no-argument constructor starts
 * every field at zero or an empty string rather than null, while the three-argument constructor
 * stores its values unchecked.
 */
package com.netease.lava.nertc.sdk.cdn;

/**
 *  Sei的房间信息
 **/
public class NERtcStreamingRoomInfo {
  public long uid;

  public String channelName;

  public String token;

  @Override
  public String toString() {
    return "NERtcStreamingRoomInfo{" +
        "uid=" + uid +
        ", channelName='" + channelName + '\'' +
        ", token='" + token + '\'' +
        '}';
  }

  public NERtcStreamingRoomInfo(long uid, String channelName, String token) {
    this.uid = uid;
    this.channelName = channelName;
    this.token = token;
  }

  public NERtcStreamingRoomInfo() {
    uid = 0L;
    channelName = "";
    token = "";
  }
}
