// Stand-in for the NetEase NERTC SDK (native RTC engine, not available here): one user's network quality.
package com.netease.lava.nertc.sdk.stats;

public class NERtcNetworkQualityInfo {
    public long userId;
    public int upStatus;
    public int downStatus;

    @Override
    public String toString() {
        return "NERtcNetworkQualityInfo{userId=" + userId + ", upStatus=" + upStatus + ", downStatus=" + downStatus + "}";
    }
}
