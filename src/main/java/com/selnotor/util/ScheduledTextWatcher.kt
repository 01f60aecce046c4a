/*
 * Debounces text input. Every edit goes straight to afterTextChanged. scheduledAction runs with
 * the text only after intervalMillis pass with no further edit.
 */
package com.selnotor.util

import android.text.Editable
import android.text.TextWatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 实现输入停止后的指定操作
 *
 * @param intervalMillis 间隔时间
 * @param afterTextChanged 调用原TextWatcher的afterTextChanged()
 * @param scheduledAction 输入停止后，触发的函数
 */
class ScheduledTextWatcher(
    private val intervalMillis: Long,
    private val afterTextChanged: (String) -> Unit,
    private val scheduledAction: (String) -> Unit,
) : TextWatcher {
    private var lastText: String? = ""
    private var job: Job? = null

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        lastText = s.toString()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        afterTextChanged.invoke(s.toString())
        // Cancelling the pending job restarts the wait. For example, with 500 ms, edits at 0 and
        // 300 ms fire the action once, at 800 ms.
        job?.cancel()
        // MainScope runs the delayed action on the main thread.
        job = MainScope().launch {
            delay(intervalMillis)
            // The Editable is read when the delay ends, so this is its text at that moment.
            scheduledAction.invoke(s.toString())
        }
    }
}
