// Stand-in for the Kotlin extension io.ganguo.library.util.toLong (ganguo base library, not served).
package io.ganguo.library.util

fun Any?.toLong(defValue: Long): Long = ConvertUtils.toLong(this, defValue)
