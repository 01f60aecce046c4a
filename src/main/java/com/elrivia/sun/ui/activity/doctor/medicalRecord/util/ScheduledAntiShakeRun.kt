/*
 * Debounces input: each afterRun call cancels the pending job and restarts a 500 ms wait on the
 * main dispatcher, so only the last text in a quick burst runs.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.util

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ScheduledAntiShakeRun(private val scheduledAction: (input: String?) -> Unit) {
    private var job: Job? = null
    /**
     * 执行间隔
     */
    private var intervalMillis: Long = 500

    /**
     * @param text 传入待处理文本
     */
    fun afterRun(text: String?) {
        job?.cancel()
        job = MainScope().launch {
            delay(intervalMillis)
            // A null input reaches the action as an empty string.
            scheduledAction(text ?: "")
        }
    }
}
