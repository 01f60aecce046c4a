/*
 * Data binding adapters for plain Views: throttled click handlers, visibility from a Boolean or an
 * Int, long-click handlers and the enabled state. Both click adapters turn the fast attribute into
 * an interval once per binding. Each listener keeps its own last-fire time, so throttling is per
 * view. Each listener is wrapped by DotOnclickListener.getDotOnclickListener before it is set, and
 * exceptions thrown by the handler are logged, not rethrown.
 */
package com.elrivia.sun.binding

import android.view.View
import androidx.databinding.BindingAdapter
import com.elrivia.sun.util.KLog
import com.tendcloud.dot.DotOnclickListener
import kotlin.jvm.JvmStatic

@Suppress("unused")
object ViewBindingAdapters {
    /**
     * This Kotlin-side shortcut is not a binding adapter. Passing 0 gives the default 1000 ms
     * window.
     */
    fun setClick(view: View, method: (View) -> Unit) {
        setClick(view, method, 0L)
    }

    @BindingAdapter(value = ["click", "fast"], requireAll = false)
    @JvmStatic
    fun setClick(view: View, method: (View) -> Unit, fast: Long) {
        // negative disables throttling, 0 falls back to a 1000 ms interval
        val fastTime = if (fast < 0) {
            0L
        } else {
            if (fast == 0L) 1000L else fast
        }
        val onclickListener = DotOnclickListener.getDotOnclickListener(object : View.OnClickListener {

            // Time of the last accepted click. It stays 0 until the first accepted click, so the
            // first click always runs.
            private var time: Long = 0

            override fun onClick(view: View) {
                try {
                    // Example with fastTime 1000: a click at 5000 runs and sets time to 5000. A
                    // click at 5800 is 800 ms later, which is not over 1000, so it is dropped. A
                    // click at 6200 is 1200 ms later, so it runs. When fastTime is 0, time is
                    // never updated, so every click runs.
                    if (fastTime == 0L || time == 0L || time > 0 && System.currentTimeMillis() - time > fastTime) {
                        if (fastTime != 0L) {
                            time = System.currentTimeMillis()
                        }
                        method.invoke(view)
                    }
                } catch (e: Exception) {
                    // The click then looks as if it did nothing. Only the cause and the message
                    // reach the log.
                    KLog.e("点击事件处理出错：cause = " + e.cause.toString() + "\tmessage = " + e.message + "")
                }
            }
        })
        view.setOnClickListener(onclickListener)
    }

    fun setClick(view: View, method: () -> Unit) {
        setClick(view, method, 0L)
    }

    @BindingAdapter(value = ["click", "fast"], requireAll = false)
    @JvmStatic
    fun setClick(view: View, method: () -> Unit, fast: Long) {
        // negative disables throttling, 0 falls back to a 1000 ms interval
        val fastTime = if (fast < 0) {
            0L
        } else {
            if (fast == 0L) 1000L else fast
        }
        view.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : View.OnClickListener {

            private var time: Long = 0

            override fun onClick(view: View) {
                try {
                    // Same throttle rule as the overload that takes a View handler. Only the
                    // handler signature differs.
                    if (fastTime == 0L || time == 0L || time > 0 && System.currentTimeMillis() - time > fastTime) {
                        if (fastTime != 0L) {
                            time = System.currentTimeMillis()
                        }
                        method.invoke()
                    }
                } catch (e: Exception) {
                    KLog.e("点击事件处理出错：cause = " + e.cause.toString() + "\tmessage = " + e.message + "")
                }
            }
        }))
    }

    @BindingAdapter(value = ["show"], requireAll = false)
    @JvmStatic
    fun setShow(view: View, show: Boolean) {
        // false uses GONE, so the view also gives up its layout space.
        view.visibility = if (show) View.VISIBLE else View.GONE
    }

    @BindingAdapter(value = ["show"], requireAll = false)
    @JvmStatic
    fun setShow(view: View, show: Int) {
        // Example: 1 gives VISIBLE, 0 gives INVISIBLE (space kept), and -1 gives GONE.
        view.visibility = when {
            show > 0 -> View.VISIBLE
            show == 0 -> View.INVISIBLE
            else -> View.GONE
        }
    }

    @BindingAdapter(value = ["longClick"], requireAll = false)
    @JvmStatic
    fun onLongClickCommand(view: View, method: (View) -> Unit) {
        view.setOnLongClickListener {
            method.invoke(it)
            // Returning true consumes the long press, so a click listener on the same view does
            // not fire after it.
            true
        }

    }

    @BindingAdapter(value = ["longClick"], requireAll = false)
    @JvmStatic
    fun onLongClickCommand(view: View, method: () -> Unit) {
        view.setOnLongClickListener {
            method.invoke()
            true
        }
    }

    @BindingAdapter("kEnabled")
    fun setKEnabled(view: View, isEnabled: Boolean) {
        view.isEnabled = isEnabled
    }
}
