// Stand-in for the floating-window library's activity lifecycle listener (renamed into this package): told of the
// lifecycle of every activity while the float is set up.
package com.selnotor.im.call.floatingx.impl.lifecycle

import android.app.Activity
import android.os.Bundle

interface FloatingActivityLifecycleListener {
    fun onCreated(activity: Activity, savedInstanceState: Bundle?) {}

    fun onStarted(activity: Activity) {}

    fun onResumes(activity: Activity) {}

    fun onPaused(activity: Activity) {}

    fun onStopped(activity: Activity) {}

    fun onSaveInstanceState(activity: Activity, outState: Bundle?) {}

    fun onDestroyed(activity: Activity) {}
}
