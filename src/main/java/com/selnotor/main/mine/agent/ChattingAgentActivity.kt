/*
 * Forwards each of this activity's create, start, resume, pause, stop and destroy callbacks to the
 * shared DotActivityLifeCycleManager instance, right after the matching framework call, so that
 * manager sees the activity's lifecycle in order. No layout or input handling is set up here.
 */
package com.selnotor.main.mine.agent

import android.app.Activity
import android.os.Bundle
import android.widget.TextView

import com.tendcloud.dot.DotActivityLifeCycleManager

class ChattingAgentActivity : Activity() {
    var evInput: TextView? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The saved state bundle is passed on as received, so it is null on a fresh start.
        DotActivityLifeCycleManager.getInstance().dispatchActivityCreated(this, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        DotActivityLifeCycleManager.getInstance().dispatchActivityDestroyed(this)
    }

    override fun onPause() {
        super.onPause()
        DotActivityLifeCycleManager.getInstance().dispatchActivityPaused(this)
    }

    override fun onResume() {
        super.onResume()
        DotActivityLifeCycleManager.getInstance().dispatchActivityResumed(this)
    }

    override fun onStart() {
        super.onStart()
        DotActivityLifeCycleManager.getInstance().dispatchActivityStarted(this)
    }

    override fun onStop() {
        super.onStop()
        DotActivityLifeCycleManager.getInstance().dispatchActivityStopped(this)
    }
}
