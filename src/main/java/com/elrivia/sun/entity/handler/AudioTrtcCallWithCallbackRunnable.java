/*
 * Holds the context, order, duration, session id and an optional follow-up action for an audio
 * call on the "trtc" engine. Running it requests permissions with code 1103 and passes
 * AudioTrtcCallWithCallbackListener, which reads these fields and runs funUnit after the call
 * starts.
 */
package com.elrivia.sun.entity.handler;

import android.content.Context;

import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.selnotor.common.util.PermissionHelper;

import kotlin.jvm.functions.Function0;

final class AudioTrtcCallWithCallbackRunnable implements Runnable {
    final Context context;
    final AppointmentOrderDetail data;
    final Function0 funUnit;
    final int duration;
    final String session_id;

    AudioTrtcCallWithCallbackRunnable(Context context, AppointmentOrderDetail appointmentOrderDetail, int duration, String sessionId, Function0 funUnit) {
        this.context = context;
        this.data = appointmentOrderDetail;
        this.duration = duration;
        this.session_id = sessionId;
        this.funUnit = funUnit;
    }

    @Override
    public void run() {
        PermissionHelper.Companion.requestPermissions(this.context, 1103, new AudioTrtcCallWithCallbackListener(this));
    }
}
