// Stand-in for the NetEase NERTC SDK (native RTC engine, not available here): engine options.
package com.netease.lava.nertc.sdk;

public class NERtcOption {
    public int logLevel = 3;
    public String logDir;
}
