/*
 * Tells callers whether a Context may still be used by finding an Activity behind it and checking
 * that it is neither finishing nor destroyed.
 */
package com.elrivia.sun.live.helper2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * 用于对 Activity 状态进行检测
 */
public class ActivityChecker {

    /**
     *     Activity 是否可用
     */
    public static boolean assertValidRequest(Context context) {
        if (context instanceof Activity) {
            return !isDestroy((Activity) context);
        } else if (context instanceof ContextWrapper) {
            ContextWrapper contextWrapper = (ContextWrapper) context;
            // Unwraps a single level only, so a wrapper around another wrapper falls through to
            // true.
            if (contextWrapper.getBaseContext() instanceof Activity) {
                return !isDestroy((Activity) contextWrapper.getBaseContext());
            }
        }
        // Contexts with no Activity behind them, such as the application context, count as usable.
        return true;
    }

    /**
     *     Activity 是否已被销毁
     */
    private static boolean isDestroy(Activity activity) {
        if (activity == null) {
            return true;
        }
        return activity.isFinishing() || activity.isDestroyed();
    }
}
