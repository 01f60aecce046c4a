// Stand-in for the NetEase NERTC SDK (native RTC engine, not available here): NERtcUserLeaveExtraInfo (callback payload).
package com.netease.lava.nertc.sdk;

public class NERtcUserLeaveExtraInfo {
}
