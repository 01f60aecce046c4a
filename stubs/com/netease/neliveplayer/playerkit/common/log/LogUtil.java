// Stand-in for the NetEase live/VOD player (neliveplayer; native decoder, not available here): the kit's logger, writing to android.util.Log.
package com.netease.neliveplayer.playerkit.common.log;

import android.util.Log;

public class LogUtil {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
