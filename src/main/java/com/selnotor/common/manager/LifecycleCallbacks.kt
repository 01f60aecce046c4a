/*
 * Receives activity lifecycle events for the whole app, registered by AppStateManager.onAppCreate,
 * and feeds AppStateManager. It tracks fragments on create and destroy, sets the top activity and
 * page name on resume and pause, and derives foreground state from a counter of started
 * activities. It also logs each transition, the delay until a runnable posted to the decor view
 * runs, and the launch intent with its extras.
 */
package com.selnotor.common.manager

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import com.selnotor.common.log.ZyLog
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicInteger

class LifecycleCallbacks: Application.ActivityLifecycleCallbacks {
    /**
     * Number of started, not yet stopped activities. Example: A starts (0→1, posts 1), B starts
     * (1→2), A stops (2→1, nothing), B stops (1→0, posts -1).
     */
    val count = AtomicInteger(0)
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        // Tracking failures are caught and logged so they cannot break activity creation.
        try {
            AppStateManager.trackFragments(activity)
            AppStateManager.updatePageName(activity)
        } catch (e: Exception) {
            ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}\uff1a${e.message}")
        }
        ZyLog.d("BASE_INFO", "${activity.localClassName} created")
        val t1 = System.currentTimeMillis()
        // The logged time is the gap between creation and when this runnable runs on the decor
        // view.
        activity.window.decorView.post {
            val t2 = System.currentTimeMillis()
            ZyLog.d("kBaseAppTag", "${activity.localClassName} startTime >>> time: ${t2 - t1}ms")
        }
        // Nothing is logged when the activity has no intent.
        activity.intent?.let {
            try {
                ZyLog.d("kBaseAppTag", "${activity.localClassName} intent >>> ${it.toUri(Intent.URI_INTENT_SCHEME)}")
                val extras = it.extras
                if (extras != null) {
                    val extrasText = buildString {
                        for (key in extras.keySet()) {
                            // Reading values unparcels the extras; any exception is caught below
                            // and logged instead.
                            val value = extras.get(key)
                            append("\n  $key = $value")
                        }
                    }
                    // A bundle with no keys logs "(empty)".
                    ZyLog.d("kBaseAppTag", "${activity.localClassName} extras >>>${if (extrasText.isEmpty()) " (empty)" else extrasText}")
                } else {
                    ZyLog.d("kBaseAppTag", "${activity.localClassName} extras >>> (null)")
                }
            } catch (e: Exception) {
                ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}\uff1a${e.message}")
                ZyLog.d("kBaseAppTag", "to create show intent error: $e")
            }
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        ZyLog.d("BASE_INFO", "${activity.localClassName} destroyed")
        try {
            AppStateManager.untrackFragments(activity)
        } catch (e: Exception) {
            ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}\uff1a${e.message}")
        }
        // 没有已启动的 Activity 时重置前后台状态
        if (count.get() <= 0) {
            count.set(0)
            AppStateManager.foregroundState.value = 0
        }
    }

    override fun onActivityPaused(activity: Activity) {
        ZyLog.d("BASE_INFO", "${activity.localClassName} paused")
        // The next activity's resume sets it again, so getCurrentActiveActivity returns null in
        // between.
        AppStateManager.topActivityRef = null
    }

    override fun onActivityResumed(activity: Activity) {
        // Set before updatePageName.
        AppStateManager.topActivityRef = WeakReference(activity)
        AppStateManager.updatePageName(activity)
        ZyLog.d("BASE_INFO", "${activity.localClassName} resumed")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        ZyLog.d("BASE_INFO", "${activity.localClassName} onSaveInstanceState")
    }

    override fun onActivityStarted(activity: Activity) {
        ZyLog.d("BASE_INFO", "${activity.localClassName} started")
        // getAndIncrement returns the old value, so only the 0→1 transition marks the app as
        // foreground.
        if (count.getAndIncrement() == 0) {
            AppStateManager.foregroundState.postValue(1)
            ZyLog.d("BASE_INFO", "app in foreground")
        }
    }

    override fun onActivityStopped(activity: Activity) {
        ZyLog.d("BASE_INFO", "${activity.localClassName} stopped")
        // decrementAndGet returns the new value, so only the 1→0 transition marks the app as
        // background.
        if (count.decrementAndGet() == 0) {
            AppStateManager.foregroundState.postValue(-1)
            ZyLog.d("BASE_INFO", "app in background")
        }
    }
}
