package com.elrivia.sun.entity.handler;

import android.content.Context;

import com.selnotor.common.util.PermissionHelper;

/**
 * Takes values that were already resolved, not an order detail. The caller supplies the tid, both
 * peer ids and the used and total minutes.
 */
final class VideoTrtcCallRunnable implements Runnable {
    final long appointmentId;
    final Context context;
    final int duration;
    final String p2pId;
    final String p2pId2;
    final long record_id;
    final String session_id;
    final String tid;
    final int totalMinute;
    final int usedMinute;

    VideoTrtcCallRunnable(Context context, String str, int i, String str2, String str3, long j, long j2, String str4, int usedMin, int totalMin) {
        this.context = context;
        this.tid = str;
        this.duration = i;
        this.p2pId = str2;
        this.p2pId2 = str3;
        this.appointmentId = j;
        this.record_id = j2;
        this.session_id = str4;
        this.usedMinute = usedMin;
        this.totalMinute = totalMin;
    }

    /**
     * Starts nothing by itself. The video call is launched only from VideoTrtcCallListener, after
     * permission is granted.
     */
    @Override
    public void run() {
        PermissionHelper.Companion.requestPermissions(this.context, 1103, new VideoTrtcCallListener(this));
    }
}
