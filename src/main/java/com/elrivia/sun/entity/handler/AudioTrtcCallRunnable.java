/*
 * Captures the context, order, duration and session id for an audio call on the "trtc" engine.
 * Running it requests permissions with code 1103 and hands the result to AudioTrtcCallListener,
 * which reads these fields to start the call.
 */
package com.elrivia.sun.entity.handler;

import android.content.Context;

import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.selnotor.common.util.PermissionHelper;

final class AudioTrtcCallRunnable implements Runnable {
    final Context context;
    final AppointmentOrderDetail data;
    final int duration;
    final String session_id;

    AudioTrtcCallRunnable(Context context, AppointmentOrderDetail appointmentOrderDetail, int duration, String sessionId) {
        this.context = context;
        this.data = appointmentOrderDetail;
        this.duration = duration;
        this.session_id = sessionId;
    }

    @Override
    public void run() {
        PermissionHelper.Companion.requestPermissions(this.context, 1103, new AudioTrtcCallListener(this));
    }
}
