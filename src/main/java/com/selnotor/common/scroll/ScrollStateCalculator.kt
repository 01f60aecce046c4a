/*
 * Defines the scroll-state calculation contract and the listener that receives unfold state with
 * progress.
 */
package com.selnotor.common.scroll

abstract class ScrollStateCalculator {

    abstract fun onCalculateScrollState(scrollY: Int, maxDistance: Int)

    interface OnScrollUnfoldStateListener {
        fun onScrollUnfoldStateChange(fullScreen: Boolean, scrollY: Int, maxDistance: Int, progress: Float)
    }
}
