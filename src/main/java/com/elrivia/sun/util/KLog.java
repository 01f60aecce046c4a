/*
 * Forwards log calls to ZyLog, turning any mix of values into one string. The one-argument forms
 * use the fixed tag, and the others take a tag and join their arguments with spaces.
 */
package com.elrivia.sun.util;

import com.selnotor.common.log.ZyLog;

/**
 * The older log facade; writes through ZyLog under the tag "KLog" unless a tag is given.
 */
public class KLog {

    private static final String TAG = "KLog";

    public static void v(Object msg) {
        ZyLog.INSTANCE.v(TAG, text(msg));
    }

    public static void v(String tag, Object... objects) {
        ZyLog.INSTANCE.v(tag, text(objects));
    }

    public static void d(Object msg) {
        ZyLog.INSTANCE.d(TAG, text(msg));
    }

    public static void d(String tag, Object... objects) {
        ZyLog.INSTANCE.d(tag, text(objects));
    }

    public static void i(Object msg) {
        // Info messages go through ZyLog's d, and warnings below go through e, so they share those
        // levels.
        ZyLog.INSTANCE.d(TAG, text(msg));
    }

    public static void i(String tag, Object... objects) {
        ZyLog.INSTANCE.d(tag, text(objects));
    }

    public static void w(Object msg) {
        ZyLog.INSTANCE.e(TAG, text(msg));
    }

    public static void w(String tag, Object... objects) {
        ZyLog.INSTANCE.e(tag, text(objects));
    }

    public static void e(Object msg) {
        ZyLog.INSTANCE.e(TAG, text(msg));
    }

    public static void e(String tag, Object... objects) {
        ZyLog.INSTANCE.e(tag, text(objects));
    }

    private static String text(Object... objects) {
        // A null varargs array, as from e(tag, (Object[]) null), is logged as "null".
        if (objects == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (Object o : objects) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            // Throwables expand to their full stack trace, while other values go through append,
            // so null elements print as "null". For example, e("net", "code", 500) logs "code
            // 500".
            if (o instanceof Throwable) {
                sb.append(android.util.Log.getStackTraceString((Throwable) o));
            } else {
                sb.append(o);
            }
        }
        return sb.toString();
    }
}
