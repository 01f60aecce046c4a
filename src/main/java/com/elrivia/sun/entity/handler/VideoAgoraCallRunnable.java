/*
 * Captures precomputed values for a video call on the "agora" engine instead of an order object:
 * peer ids, appointment and record ids, session, tid and minute counts. Running it requests
 * permissions with code 1103 and lets VideoAgoraCallListener start the call from these fields.
 */
package com.elrivia.sun.entity.handler;

import android.content.Context;

import com.selnotor.common.util.PermissionHelper;

final class VideoAgoraCallRunnable implements Runnable {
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

    /**
     * Callers must pass usedMin before totalMin; both are ints, so swapping them still compiles.
     */
    VideoAgoraCallRunnable(Context context, String tid, int duration, String p2pId, String p2pId2, long appointmentId, long recordId, String sessionId, int usedMin, int totalMin) {
        this.context = context;
        this.tid = tid;
        this.duration = duration;
        this.p2pId = p2pId;
        this.p2pId2 = p2pId2;
        this.appointmentId = appointmentId;
        this.record_id = recordId;
        this.session_id = sessionId;
        this.usedMinute = usedMin;
        this.totalMinute = totalMin;
    }

    @Override
    public void run() {
        PermissionHelper.Companion.requestPermissions(this.context, 1103, new VideoAgoraCallListener(this));
    }
}
