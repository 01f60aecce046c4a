/*
 * Turns a package's platform string into a constant, ignoring case and falling back to UNKNOWN,
 * and decides whether this Android client downloads it.
 */
package com.selnotor.common.web

import java.util.Locale

enum class WebResPlatform(val value: String) {
    ALL("all"),
    ANDROID("Android"),
    IOS("iOS"),
    UNKNOWN("unknown");

    companion object {
        @JvmStatic
        fun parse(raw: String): WebResPlatform {
            return values().toList().filter {
                it.value.lowercase(Locale.ROOT) == raw.lowercase(Locale.ROOT)
            }.firstOrNull() ?: UNKNOWN
        }
    }

    fun isDownloadWebRes(): Boolean {
        return this == ALL || this == ANDROID
    }

}
