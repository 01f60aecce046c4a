/*
 * Click listener that logs every non-null click under a user-click tag. It then passes the click
 * to onSingleClick only when more than 500 ms have passed since the previous click.
 */
package com.selnotor.common.base

import android.view.View
import com.selnotor.common.log.getUserControlLog
import com.selnotor.common.log.ZyLog

abstract class DebouncedClickListener : View.OnClickListener  {

    private var lastClickTime: Long = 0

    override fun onClick(view: View?) {
        if (view == null) {
            return
        }
        val currentTime = System.currentTimeMillis()
        // 记录用户的点击行为
        ZyLog.d("kZYUserClickTag", getUserControlLog(view, "Click"))

        if ((currentTime - lastClickTime) > 500) {
            onSingleClick(view)
        }
        // This is updated even for dropped clicks. With taps at 1000, 1400 and 1800 ms, only the
        // first reaches onSingleClick, because each later gap is 400.
        lastClickTime = currentTime
    }

    abstract fun onSingleClick(view: View)

    companion object {
        // Lets a lambda be written as DebouncedClickListener { v -> ... }, with the lambda serving
        // as onSingleClick.
        operator fun invoke(action: (View) -> Unit): DebouncedClickListener = object : DebouncedClickListener() {
            override fun onSingleClick(view: View) = action(view)
        }
    }
}
