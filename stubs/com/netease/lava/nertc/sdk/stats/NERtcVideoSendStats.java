// Stand-in for the NetEase NERTC SDK (native RTC engine, not available here): NERtcVideoSendStats (statistics payload).
package com.netease.lava.nertc.sdk.stats;

public class NERtcVideoSendStats {
}
