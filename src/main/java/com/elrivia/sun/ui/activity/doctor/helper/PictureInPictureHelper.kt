/*
 * Enters picture-in-picture for the activity behind a context, shaped to match a given view, and
 * calls the callback exactly once on every path with whether the switch happened.
 */
package com.elrivia.sun.ui.activity.doctor.helper

import android.app.Activity
import android.app.PictureInPictureParams
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Rect
import android.os.Build
import android.util.Rational
import android.view.View
import com.elrivia.sun.util.ToastUtils

/**
 * 画中画：按 rectView 的大小和位置进入画中画，结果(是否进入)交给 callback。
 */
object PictureInPictureHelper {

    @JvmStatic
    fun updatePictureInPictureParams(context: Context, rectView: View, callback: (Boolean) -> Unit) {
        val activity = findActivity(context)
        // PictureInPictureParams needs API 26 (O); older systems and contexts with no Activity get
        // a toast and false.
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            ToastUtils.showMessageWithCenter("该系统暂不支持画中画功能")
            callback(false)
            return
        }
        val rect = Rect()
        rectView.getGlobalVisibleRect(rect)
        val builder = PictureInPictureParams.Builder()
        // A hidden or zero-size view yields an empty rect; then no ratio or source hint is set.
        if (rect.width() > 0 && rect.height() > 0) {
            builder.setAspectRatio(Rational(rect.width(), rect.height())).setSourceRectHint(rect)
        }
        // Any exception thrown while entering is turned into false instead of crashing.
        val entered = runCatching { activity.enterPictureInPictureMode(builder.build()) }.getOrDefault(false)
        callback(entered)
    }

    /**
     * Unwraps ContextWrapper layers recursively until it reaches an Activity or a context that is
     * not a wrapper.
     */
    private fun findActivity(context: Context?): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> findActivity(context.baseContext)
        else -> null
    }
}
