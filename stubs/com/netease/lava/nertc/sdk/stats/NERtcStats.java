// Stand-in for the NetEase NERTC SDK (native RTC engine, not available here): NERtcStats (statistics payload).
package com.netease.lava.nertc.sdk.stats;

public class NERtcStats {
}
