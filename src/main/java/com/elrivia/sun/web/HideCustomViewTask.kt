/*
 * Asks the web view's chrome client to hide its custom view. The call is skipped if either is
 * null, and any exception is logged instead of thrown.
 */
package com.elrivia.sun.web

import com.selnotor.common.log.ZyLog

class HideCustomViewTask constructor(private val activity: CommonWebActivity) {

    operator fun invoke() {
        try {
            activity.webView?.chromeClient?.onHideCustomView()
        } catch (e: Exception) {
            ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
        }
    }
}
