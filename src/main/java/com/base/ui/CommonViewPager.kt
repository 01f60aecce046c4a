/*
 * A ViewPager whose paging can be switched off with setYesScroll and whose touch handling catches
 * exceptions. With scrolling off, it neither intercepts nor consumes touches, so they pass to its
 * children and its parents. Any exception during dispatch, interception or touch handling is
 * printed and reported as unhandled.
 */
package com.base.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class CommonViewPager : ViewPager {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Defaults to true, so paging works until setYesScroll(false) is called.
     */
    private var yesScroll = true //是否允许滑动

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        try {
            return super.dispatchTouchEvent(ev)
        } catch (ex: Exception) {
            ex.printStackTrace()
            return false
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        try {
            return if (yesScroll) super.onInterceptTouchEvent(ev) else false
        } catch (ex: Exception) {
            ex.printStackTrace()
            return false
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        try {
            return if (yesScroll) super.onTouchEvent(ev) else false
        } catch (ex: Exception) {
            ex.printStackTrace()
            return false
        }
    }

    fun setYesScroll(yesScroll: Boolean) {
        this.yesScroll = yesScroll
    }
}
