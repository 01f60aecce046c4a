/*
 * Idle callback that WebViewManager.preCreateWeb queues on the main thread; it fills
 * WebViewManager.cachedWebView with a CommonWebView built on the application context and logs how
 * long creation took.
 */
package com.elrivia.sun.web

import android.os.MessageQueue
import com.selnotor.common.base.BaseApplication
import com.selnotor.common.log.ZyLog

// Creates the cached WebView once the main thread becomes idle.
internal object WarmUpIdleHandler : MessageQueue.IdleHandler {
    override fun queueIdle(): Boolean {
        WebViewManager.apply {
            time = System.currentTimeMillis()
            cachedWebView = CommonWebView(BaseApplication.sInstance)
            ZyLog.d("web_first_create_time ${System.currentTimeMillis() - time}")
        }
        // Returning false unregisters the handler, so it runs once per registration.
        return false
    }
}
