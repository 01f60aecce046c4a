/*
 * Shows a live countdown on a TextView toward a target time given as a "yyyy-MM-dd HH:mm:ss"
 * string in the default locale and time zone. start() posts the inner runnable to the main-thread
 * handler. Each run works out the remaining time from the clock, writes it, and reposts itself one
 * second later. Once the target passes, it shows "00:00" and calls onFinished. cancel() removes
 * any pending post.
 */
package com.selnotor.prescription.order

import android.os.Handler
import android.os.Looper
import android.widget.TextView
import com.selnotor.common.log.ZyLog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CountdownTimerFromString(
    private val targetDateTimeStr: String,
    private val textView: TextView,
    private val onFinished: (() -> Unit)? = null
) {

    companion object {
        //当前日期早于目标日期就是有效的
        fun isCountdownValid(timestr: String):Boolean {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            // 开启严格解析模式，格式不符直接抛异常，不会自动修正
            sdf.isLenient = false
            return try {
                // 解析得到 Date 对象
                val date = sdf.parse(timestr)
                // 获取时间戳（毫秒）
                val targetTimestamp = date?.time
                targetTimestamp?.let {
                    targetTimestamp > System.currentTimeMillis()
                } ?: false
            } catch (e: Exception) {
                // 解析失败直接返回 false
                false
            }
        }

    }

    private var isRunning = false
    private val handler = Handler(Looper.getMainLooper())
    private val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    /**
     * Parsed once, on first access; a parse failure or null result becomes 0, which start() treats
     * as no target and so never posts.
     */
    private val targetTimestamp: Long by lazy {
        try {
            sdf.parse(targetDateTimeStr)?.time ?: 0L
        } catch (e: Throwable) {
            0L
        }
    }

    private val updateRunnable = UpdateRunnable()

    fun cancel() {
        isRunning = false
        handler.removeCallbacks(updateRunnable)
    }

    fun start() {
        // The isRunning guard stops a second start() from launching a parallel chain that would
        // tick twice per second.
        if (!isRunning && targetTimestamp > 0L) {
            isRunning = true
            handler.post(updateRunnable)
        }
    }

    private inner class UpdateRunnable: Runnable {
        override fun run() {
            val now = System.currentTimeMillis()
            if (targetTimestamp <= 0L) {
                textView.text = "00:00"
                isRunning = false
                return
            }
            val diffMillis = targetTimestamp - now
            if (diffMillis <= 0L) {
                textView.text = "00:00"
                isRunning = false
                onFinished?.invoke()
                return
            }

            // Integer division truncates: 3,725,400 ms gives 3725 s, so 1 h, 2 min and 5 s, shown
            // as "01:02:05"; 125 s gives "02:05".
            val totalSeconds = diffMillis / 1000
            val hours = totalSeconds / 3600
            val minutes = (totalSeconds / 60) % 60
            val seconds = totalSeconds % 60

            textView.text = if (hours > 0) String.format("%02d:%02d:%02d", hours, minutes, seconds) else String.format("%02d:%02d", minutes, seconds)
            ZyLog.v("updateRunnable", "info:${textView.text}")
            // Each tick reads the clock again, so delays in posting never add up in the displayed
            // value.
            handler.postDelayed(this, 1000)
        }
    }
}
