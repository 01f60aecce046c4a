package com.selnotor.im.call.floatingx.util

import android.content.Context
import android.os.Build

/**
 * 悬浮窗用到的窗口工具：机型判断、导航栏高度。
 */
object WindowUtil {

    @JvmStatic
    fun isOppo(): Boolean =
        Build.MANUFACTURER.equals("oppo", ignoreCase = true) || Build.BRAND.equals("oppo", ignoreCase = true)

    /** 系统导航栏高度（px），取不到时为 0 */
    @JvmStatic
    fun getNavigationBarHeight(context: Context): Int {
        val resources = context.resources
        val id = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }
}
