/*
 * Keeps at most one pre-built CommonWebView. obtainWeb hands out the cached one and empties the
 * cache so it is never shared; otherwise it builds a new one. Either way it rebinds the WebView to
 * the calling activity. preCreateWeb queues WarmUpIdleHandler to refill the cache when the main
 * thread is idle.
 */
package com.elrivia.sun.web

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.selnotor.common.base.BaseApplication
import com.selnotor.common.log.ZyLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object WebViewManager {
    internal var cachedWebView: CommonWebView? = null
    /**
     * Start time shared with WarmUpIdleHandler for the creation-time logs.
     */
    internal var time: Long = 0

    fun obtainWeb(context: FragmentActivity): CommonWebView {
        val w = cachedWebView?.also {
            ZyLog.d("CommonWebView", "get from cache")
            cachedWebView = null
        } ?: run {
            time = System.currentTimeMillis()
            CommonWebView(BaseApplication.sInstance).also {
                ZyLog.d("web_create_time ".plus(System.currentTimeMillis() - time))
            }
        }
        // Built on the application context, so each WebView is rebound to the requesting activity
        // before use.
        return w.apply { changeActivityContext(context) }
    }

    fun preCreateWeb() {
        if (cachedWebView != null) return
        // Runs on Main so Looper.myQueue() is the main thread's queue, where WebViews must be
        // created.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                Looper.myQueue().addIdleHandler(WarmUpIdleHandler)
            } catch (e: Exception) {
                ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
            }
        }
    }


}
