/*
 * Runs a task repeatedly on its own HandlerThread. The first run comes after delay, and each run
 * reposts itself period milliseconds after it finishes, so runs drift by the task's duration. The
 * currentTask field decides which repost chain stays alive.
 */
package com.selnotor.common.util

import com.selnotor.common.base.safeInvoke
import android.os.Handler
import android.os.HandlerThread
import com.selnotor.common.log.ZyLog
import java.util.concurrent.atomic.AtomicInteger

/**
 * 基于HandlerThread的定时器
 */
class ZyTimer(priority: Int = 10) {

    companion object {
        val count = AtomicInteger(0)
    }

    private var period = 0L

    private var currentTask: (() -> Unit)? = null

    private val mHandler: Handler by lazy {
        val handlerThread = HandlerThread("ZyTimer${count.getAndIncrement()}", priority)
        handlerThread.start()
        Handler(handlerThread.looper)
    }

    private fun processTask(interval: Long, task: () -> Unit) {
        safeInvoke {
            task.invoke()
        }
        synchronized(this) {
            // A reschedule or cancel replaces currentTask, so the older chain stops here instead
            // of running alongside the new one.
            if (currentTask !== task) return
            mHandler.postDelayed({
                processTask(interval, task)
            }, interval)
        }
    }

    fun cancel() {
        synchronized(this) {
            currentTask = null
            mHandler.removeCallbacksAndMessages(null)
            // A cancelled timer is dropped by its callers, so its thread ends too.
            mHandler.looper.quitSafely()
        }
    }

    fun scheduleAtFixedRate(delay: Long = 0, period: Long, task: () -> Unit) {
        if (period <= 0) {
            ZyLog.e("ZyTimer period is invalid! $period")
            return
        }
        this.period = period
        // Wrapping gives each call a fresh lambda identity, so scheduling the same task again
        // still ends the previous chain.
        val job: () -> Unit = { task.invoke() }
        synchronized(this) {
            // Removes the previous chain's pending run before the new one is posted.
            mHandler.removeCallbacksAndMessages(null)
            currentTask = job
            mHandler.postDelayed({
                processTask(period, job)
            }, delay)
        }
    }
}
