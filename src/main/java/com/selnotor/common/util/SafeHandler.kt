/*
 * Wraps another Handler so exceptions from its handleMessage are logged instead of thrown;
 * messages run on the looper of the thread that built this wrapper.
 */
package com.selnotor.common.util

import android.os.Handler
import android.os.Message
import com.selnotor.common.log.ZyLog

/**
 * 防止[Handler]的[Handler.handleMessage]方法抛出Exception
 * @param handler 需要被封装的[Handler]对象
 */
class SafeHandler(private val handler: Handler) : Handler() {
    override fun handleMessage(msg: Message) {
        try {
            handler.handleMessage(msg)
        } catch (e: Exception) {
            ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}\uff1a" + e.message)
        }
    }
}
