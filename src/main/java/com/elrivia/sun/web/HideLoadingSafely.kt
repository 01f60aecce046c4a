/*
 * Hides the loading indicator, logging any exception at verbose level instead of letting it
 * propagate.
 */
package com.elrivia.sun.web

import com.selnotor.common.log.ZyLog
import io.ganguo.library.ui.LoadingHelper

fun hideLoadingSafely() {
    try {
        LoadingHelper.hideMaterLoading()
    } catch (e: Exception) {
        ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
    }
}
