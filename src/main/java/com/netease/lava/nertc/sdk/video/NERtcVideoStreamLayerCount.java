package com.netease.lava.nertc.sdk.video;

/**
 *  @brief Video Layered Count
 */
public enum NERtcVideoStreamLayerCount {
  /** video stream with 1 layer */
  kNERtcVideoStreamLayerCountOne(1),
  /** video stream with 2 layer */
  kNERtcVideoStreamLayerCountTwo(2),
  /** video stream with 3 layers */
  kNERtcVideoStreamLayerCountThree(3);

  /**
   * Holds the actual number of layers, 1 to 3. ordinal() is one lower, so pass intValue.
   */
  public final int intValue;

  NERtcVideoStreamLayerCount(int value) {
    this.intValue = value;
  }
}
