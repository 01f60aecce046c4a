/*
 * Turns a scroll offset and threshold into an unfold state for an optional listener: at or past
 * maxDistance it reports full screen with progress 1.0, otherwise not full screen with a
 * fractional progress.
 */
package com.selnotor.common.scroll

import com.selnotor.common.log.ZyLog

class ScrollUnfoldCalculator(private var onScrollUnfoldStateListener: ScrollStateCalculator.OnScrollUnfoldStateListener? = null) :
    ScrollStateCalculator() {

    override fun onCalculateScrollState(scrollY: Int, maxDistance: Int) {
        ZyLog.v("onCalculateScrollState", "scrollY=$scrollY maxDistance=$maxDistance")
        if (scrollY >= maxDistance) {
            onScrollUnfoldStateListener?.onScrollUnfoldStateChange(
                true,
                scrollY, maxDistance, 1.0f
            )
        } else {
            // Absolute ratio: scrollY 30 of 120 gives 0.25, and -30 also gives 0.25.
            val progress = Math.abs(scrollY.toFloat() / maxDistance)
            onScrollUnfoldStateListener?.onScrollUnfoldStateChange(
                false,
                scrollY, maxDistance, progress
            )
        }

    }

    fun setOnScrollUnfoldStateListener(listener: ScrollStateCalculator.OnScrollUnfoldStateListener?) {
        onScrollUnfoldStateListener = listener
    }
}
