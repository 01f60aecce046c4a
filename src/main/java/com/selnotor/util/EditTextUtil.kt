/*
 * Debounces work after text edits: each call cancels the pending job and starts another on the
 * main thread, so only the last action runs.
 */
package com.selnotor.util

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class EditTextUtil {
    private var job: Job? = null
    /**
     * 输入框文字修改后延迟一段时间执行操作
     */
    fun scheduledAfterTextChanged(
        intervalMillis: Long,
        scheduledAction: () -> Unit
    ) {
        job?.cancel()
        job = MainScope().launch {
            delay(intervalMillis)
            scheduledAction.invoke()
        }
    }
}
