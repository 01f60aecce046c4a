// Stand-in for com.heytap.msp.push.HeytapPushManager (OPPO/Heytap push SDK). Push needs the vendor's device service,
// which is not here: init only records that it was called.
package com.heytap.msp.push;

import android.content.Context;

public class HeytapPushManager {
    private static boolean initialized;

    public static void init(Context context, boolean debug) {
        initialized = true;
    }
}
