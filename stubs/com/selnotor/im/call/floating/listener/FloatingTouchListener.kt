// Stand-in for the floating-window library's touch listener (renamed into this package): told of the float's touches.
package com.selnotor.im.call.floating.listener

import android.view.MotionEvent

interface FloatingTouchListener {
    fun down() {}

    fun up() {}

    fun eventIng(event: MotionEvent) {}

    fun dragIng(event: MotionEvent, nx: Float, ny: Float) {}
}
