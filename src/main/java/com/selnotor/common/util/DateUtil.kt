/*
 * Shared, lazily built date formats, plus a Long extension that formats a millisecond timestamp
 * with one of them.
 */
package com.selnotor.common.util

import com.selnotor.common.base.safeInvoke
import java.text.SimpleDateFormat
import java.util.Locale


val formatNoSecond by lazy { SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINESE) } // yyyy-MM-dd HH:mm 2020-04-15 18:00
val formatNoYearAndSecond by lazy { SimpleDateFormat("MM-dd HH:mm", Locale.CHINESE) } // MM-dd HH:mm 08-31 18:00
val formatOnlyDay by lazy { SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE) } // yyyy-MM-dd 2020-04-15
val formatHourAndMinute by lazy { SimpleDateFormat("HH:mm", Locale.CHINESE) } // HH:mm 12:00

/**
 * Locks the file's class, so every call runs one at a time, because the shared SimpleDateFormat
 * instances are not thread-safe.
 */
@Synchronized
fun Long.dateFormat(format: SimpleDateFormat) =
    safeInvoke("")
    { format.format(this) }
