/*
 * Reports the soft keyboard height per activity by hooking a global layout listener on the decor
 * view, and passes only changed values to the callback. The map holds one listener per activity,
 * so registering again first removes the old one. Unregistering removes the listener from both the
 * map and the view tree.
 */
package com.elrivia.sun.ui.dialog

import android.app.Activity
import android.graphics.Rect
import android.view.ViewTreeObserver
import java.util.WeakHashMap

/**
 * 监听软键盘高度：根布局可见区域底部与屏幕底部之差，键盘收起时为 0
 */
object KeyboardHeightUtils {
    private val listeners = WeakHashMap<Activity, ViewTreeObserver.OnGlobalLayoutListener>()

    fun registerKeyboardHeightListener(activity: Activity, listener: (Int) -> Unit) {
        unregisterKeyboardHeightListener(activity)
        val decorView = activity.window.decorView
        // Starting at -1 makes the first layout pass report even a height of 0.
        var lastHeight = -1
        val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            val rect = Rect()
            decorView.getWindowVisibleDisplayFrame(rect)
            // coerceAtLeast keeps the reported value from ever going below 0.
            val height = (decorView.rootView.height - rect.bottom).coerceAtLeast(0)
            if (height != lastHeight) {
                lastHeight = height
                listener(height)
            }
        }
        decorView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        listeners[activity] = layoutListener
    }

    fun unregisterKeyboardHeightListener(activity: Activity) {
        val layoutListener = listeners.remove(activity) ?: return
        activity.window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }
}
