// Stand-in for Tencent TRTC (LiteAVSDK, native media; not available here): call statistics.
package com.tencent.trtc;

public class TRTCStatistics {
    public int rtt;
    public int upLoss;
    public int downLoss;
}
