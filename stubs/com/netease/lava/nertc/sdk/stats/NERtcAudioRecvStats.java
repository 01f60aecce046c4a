// Stand-in for the NetEase NERTC SDK (native RTC engine, not available here): NERtcAudioRecvStats (statistics payload).
package com.netease.lava.nertc.sdk.stats;

public class NERtcAudioRecvStats {
}
