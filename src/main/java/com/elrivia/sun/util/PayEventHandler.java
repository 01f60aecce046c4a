/*
 * Links an Activity-holding handler to the EventBus: register builds one and subscribes it, and
 * the same returned instance must be passed to unregister to stop its events.
 */
package com.elrivia.sun.util;

import android.app.Activity;

import io.ganguo.library.core.event.EventBus;

/**
 *  支付结果统一处理
 */
public class PayEventHandler {

    private Activity activity;

    private PayEventHandler(Activity activity) {
        this.activity = activity;
    }

    public static PayEventHandler register(Activity activity) {
        PayEventHandler payEventHandler = new PayEventHandler(activity);
        EventBus.register(payEventHandler);
        return payEventHandler;
    }

    public static void unregister(PayEventHandler handler) {
        EventBus.unregister(handler);
    }

}
