/*
 * Writes one debug line per call event under the tag AvChatEvent, with appointment, duration and
 * record ids as key=value pairs.
 */
package com.elrivia.sun.util;

import com.selnotor.common.log.ZyLog;

/**
 * 音视频通话的事件日志，经 ZyLog.d 上报
 */
public class EventLogUtil {

    private static final String TAG = "AvChatEvent";

    public static void pushAvChatVideo(String event, long appointmentId, int duration, long recordId) {
        ZyLog.INSTANCE.d(TAG, event + " appointment_id=" + appointmentId + " duration=" + duration + " record_id=" + recordId);
    }
}
