/*
 * Throttles toasts. The first call posts its message to the main thread and blocks later calls for
 * spaceTime milliseconds, after which a coroutine clears the flag.
 */
package com.selnotor.common.util

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object ToastUtilHelper {
    /**
     * 弹Toast状态
     */
    @Volatile
    private var showing: Boolean = false
    private var showingJob: Job? = null
    private var handler: Handler = Handler(Looper.getMainLooper())

    /**
     * 在spaceTime（默认5000ms）内只展示一次Toast，之后Toast可再次展示
     */
    fun showOnceToast(msg: String, spaceTime: Long = 5000L) {
        // With the default 5000 ms, calls at 0 and 3000 ms show one toast, and a call at 6000 ms
        // shows again.
        if (showing) return
        // Drops any toast post still pending on the main looper before the new one is posted.
        handler.removeCallbacksAndMessages(null)
        handler.post {
            showToast(msg)
        }
        showing = true
        showingJob?.cancel()
        showingJob = GlobalScope.launch {
            delay(spaceTime)
            showing = false
        }
    }


}
