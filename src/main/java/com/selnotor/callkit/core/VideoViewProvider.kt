/*
 * Supplies the main and minor FrameLayout containers for video rendering.
 */
package com.selnotor.callkit.core

import android.widget.FrameLayout

/** 大/小画面容器。*/
interface VideoViewProvider {
    fun getMainVideoView(): FrameLayout
    fun getMinorVideoView(): FrameLayout
}
