/*
 * Callback contract receiving the fold state and its scroll-derived color.
 */
package com.selnotor.util.color

import androidx.annotation.ColorInt

interface ScrollUnfoldStateColorListener {
    fun onScrollUnfoldStateColorChange(unfold: Boolean, @ColorInt calculateColor: Int)
}
