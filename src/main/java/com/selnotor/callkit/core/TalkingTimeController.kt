/*
 * Counts elapsed call seconds on a ZyTimer and reports each tick through timeChangedCallBack as
 * formatted text, the caller's duration limit and the raw count. startRecord restarts the count
 * from zero, while stopRecord resets it, drops the callback and cancels the timer, so a caller
 * must set the callback again after stopping.
 */
package com.selnotor.callkit.core

import com.selnotor.common.util.ZyTimer

/**
 * 计时器
 * */
class TalkingTimeController {
    @Volatile
    private var time = 0
    @Volatile
    var timeChangedCallBack: ((String, Int, Int) -> Unit)? = null

    @Volatile
    private var timeTimer: ZyTimer? = null
    private val lock = Any()

    /**
     * For example, 3725 seconds gives 01:02:05, and 125 seconds gives 02:05 with no hour field.
     */
    private fun formatTime(time: Int): String {
        val h = time / 3600
        val m = time / 60 % 60
        val s = time % 60

        val formatStr =
            if (h > 0) {
                String.format("%02d:%02d:%02d", h, m, s)
            } else {
                String.format("%02d:%02d", m, s)
            }

        return formatStr
    }

    fun setTime(setTime:Int){
        this.time = setTime
    }

    fun startRecord(duration: Int) {
        synchronized(lock) {
            timeTimer?.cancel()
            time = 0
            timeTimer = ZyTimer()
            timeTimer?.scheduleAtFixedRate(0, 1000) {
                time++
                val currentTime = time
                timeChangedCallBack?.invoke(formatTime(currentTime),duration,currentTime)
            }
        }
    }

    fun stopRecord() {
        synchronized(lock) {
            time = 0
            timeChangedCallBack=null
            timeTimer?.cancel()
            timeTimer = null
        }
    }
}
