// Stand-in for the NetEase NERTC SDK (native RTC engine, not available here): video stream kind.
package com.netease.lava.nertc.sdk.video;

public enum NERtcVideoStreamType {
    kNERtcVideoStreamTypeMain, kNERtcVideoStreamTypeSub
}
