/*
 * Computes how many milliseconds have passed since a timestamp string, parsed as yyyy-MM-dd
 * HH:mm:ss in the device's default locale and time zone.
 */
package com.elrivia.sun.live.pull.vm

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal object ResponseTimeCalculator {

    /**
     * 分析与当前时间的差值
     * @param time String
     * @return Long
     */
    fun analyaisRepsoneStringTimeCompareNow(time: String): Long {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val now = Date()
        // parse throws ParseException when the text does not match the pattern.
        val rt = sdf.parse(time)
        // A time 90 seconds ago gives about 90000, and a future time gives a negative value.
        return System.currentTimeMillis() - rt.time
    }
}
