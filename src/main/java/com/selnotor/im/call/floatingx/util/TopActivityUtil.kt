package com.selnotor.im.call.floatingx.util

import android.app.Activity
import io.ganguo.library.ActivityStack

/**
 * 当前最上层的 Activity（应用自己的页面栈），没有时为 null。
 */
object TopActivityUtil {

    @JvmStatic
    fun getTopActivity(): Activity? = ActivityStack.getTopActivity()
}
