// Stand-in for com.hihonor.push.sdk.HonorPushClient (Honor push SDK). Push needs the vendor's device service, which is
// not here: init only records that it was called.
package com.hihonor.push.sdk;

import android.content.Context;

public class HonorPushClient {
    private static final HonorPushClient INSTANCE = new HonorPushClient();
    private boolean initialized;

    public static HonorPushClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, boolean autoInitToken) {
        initialized = true;
    }
}
