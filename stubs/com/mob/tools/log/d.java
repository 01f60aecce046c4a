// Stand-in for com.mob.tools.log.d (MobSDK's logger, published under this obfuscated name): keeps the context it is
// given for logging.
package com.mob.tools.log;

import android.content.Context;

public class d {
    private static Context context;

    public static void setContext(Context c) {
        context = c == null ? null : c.getApplicationContext();
    }
}
