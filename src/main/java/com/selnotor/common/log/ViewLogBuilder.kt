/*
 * Builds a one-line, semicolon-separated description of a View for user-action logs. It combines
 * the View's resource entry name, class name, TextView text, the caller's control type, the
 * hosting Activity's simple name (found by unwrapping its Context) and its screen position, for
 * example "location: 120x540".
 */
@file:JvmName("ViewLogBuilder")

package com.selnotor.common.log

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.widget.TextView

// 沿 ContextWrapper 链向上查找 Activity，最多查找 20 层
private fun findActivity(context: Context?): Activity? {
    var current = context
    var depth = 0
    // The depth cap stops the search after 20 wrappers, so a deeper chain returns null, as does a
    // Context that is not a ContextWrapper.
    while (current is ContextWrapper && depth < 20) {
        if (current is Activity) return current
        current = current.baseContext
        depth++
    }
    return null
}

/**
 * 根据 View 构建用户操作日志文案：id、类型、文本内容、控件类型、页面与屏幕坐标。
 */
fun getUserControlLog(view: View, controlTye: String): String {
    val location = IntArray(2)
    view.getLocationOnScreen(location)
    val activityName = findActivity(view.context)?.javaClass?.simpleName ?: ""

    val resources = view.resources
    val idPart = if (resources != null && view.id != View.NO_ID) {
        // getResourceEntryName can throw for an id that has no resource entry, so any failure just
        // drops the id part.
        runCatching { "id: " + resources.getResourceEntryName(view.id) + "; " }.getOrDefault("")
    } else ""

    return StringBuilder()
        .append(idPart)
        .append("type: ")
        .append(view.javaClass.simpleName)
        .append("; ")
        .append(if (view is TextView) "content: " + view.text + "; " else "")
        .append("controlTye: ")
        .append(controlTye)
        .append("; ")
        .append(if (activityName.isNotEmpty()) "page: $activityName; " else "")
        .append("location: ")
        .append(location[0])
        .append('x')
        .append(location[1])
        .toString()
}
