// Stand-in for the NetEase NERTC SDK (native RTC engine, not available here): audio stream kind.
package com.netease.lava.nertc.sdk.audio;

public enum NERtcAudioStreamType {
    kNERtcAudioStreamTypeMain, kNERtcAudioStreamTypeSub
}
