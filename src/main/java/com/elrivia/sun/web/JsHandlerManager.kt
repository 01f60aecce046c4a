/*
 * Dispatches JSON messages from web pages to native handlers. The string form of handleMsg parses
 * the message and picks a context. It offers the action and data to an optional caller-supplied
 * handler first. If that handler does not return true, every handler in the shared list receives
 * the message in list order. The list is built lazily with eight default handlers, and addHandler
 * and removeHandler change it for all later messages.
 */
package com.elrivia.sun.web

import android.content.Context
import com.elrivia.sun.web.js.CommonJsHandler
import com.elrivia.sun.web.js.CustomerServiceJumpJsHandler
import com.elrivia.sun.web.js.PayStatusHandler
import com.selnotor.common.base.BaseApplication
import com.selnotor.common.base.TAG
import com.selnotor.common.log.ZyLog
import com.selnotor.common.manager.AppStateManager
import io.ganguo.library.ActivityStack
import java.util.LinkedList
import org.json.JSONObject

object JsHandlerManager {

    private val handlerList: LinkedList<JsMessageHandler> by lazy {
        LinkedList<JsMessageHandler>().apply {
            add(CommonJsHandler())
            add(AppointmentWebHandler())
            add(DetailNavigationWebHandler())
            add(ClipboardMessageHandler())
            add(OldWebJsHandler())
            add(ScaleJsHandler())
            add(PayStatusHandler())
            add(CustomerServiceJumpJsHandler())
        }
    }

    fun addHandler(@Suppress("MemberVisibilityCanBePrivate") customJsHandler: JsMessageHandler) {
        // The handler is appended, so it runs after the defaults. LinkedList allows duplicates, so
        // a handler added twice is called twice.
        handlerList.add(customJsHandler)
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun removeHandler(customJsHandler: JsMessageHandler) {
        handlerList.remove(customJsHandler)
    }

    fun handleMsg(msg: String, customJsHandler: JsMessageHandler?) {
        try {
            val json = JSONObject(msg)
            // The context falls back in order: the top activity, then ActivityStack's current
            // activity, then the application instance.
            var context = AppStateManager.topActivityRef?.get() as? Context
            if (context == null) {
                ZyLog.d(json.TAG, "handleMsg Top activity is null！")
                context = ActivityStack.currentActivity()
                        ?: BaseApplication.sInstance
            }

            // A missing key does not throw here; a missing "data" becomes null.
            val action = json.optString("action")
            val data = json.optJSONObject("data")
            // The `== true` treats a null custom handler the same as one that returns false.
            val handled = customJsHandler?.handleMsg(context, action, data) == true
            if (!handled) {
                handleMsg(context, action, data)
            }
        } catch (e: Exception) {
            ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}：" + e.message)
            ZyLog.d(TAG, "handleMsg error! " + e.message)
        }
    }

    fun handleMsg(context: Context, action: String, data: JSONObject?) {
        // The return values are ignored, so every handler sees each message even after one has
        // handled it.
        handlerList.forEach {
            it.handleMsg(context, action, data)
        }
    }
}
