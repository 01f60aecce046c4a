// Stand-in for the NetEase NERTC SDK (native RTC engine, not available here): NERtcAudioSendStats (statistics payload).
package com.netease.lava.nertc.sdk.stats;

public class NERtcAudioSendStats {
}
