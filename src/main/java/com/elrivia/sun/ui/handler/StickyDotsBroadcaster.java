/*
 * Sends a STICKY_DOTS broadcast carrying a message id under DATA through the application context,
 * for receivers registered to that action.
 */
package com.elrivia.sun.ui.handler;

import android.content.Intent;

import com.elrivia.sun.AppContext;

public class StickyDotsBroadcaster {

    /**
     * 发送已读广播
     */
    public static void setHaveRead(String msgId) {
        Intent intent = new Intent("STICKY_DOTS");
        intent.putExtra("DATA", msgId);
        AppContext.getInstance().sendBroadcast(intent);
    }
}
