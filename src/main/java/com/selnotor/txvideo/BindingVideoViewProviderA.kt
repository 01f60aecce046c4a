/*
 * Supplies the call screen's two video containers from the view binding: mainVideo is the main
 * view and minorVideoView is the minor view.
 */
package com.selnotor.txvideo

import android.widget.FrameLayout
import com.selnotor.callkit.core.VideoViewProvider
import com.selnotor.callkit.databinding.ActivityRtccallBinding

class BindingVideoViewProviderA(private val viewBinding: ActivityRtccallBinding) : VideoViewProvider {
    override fun getMainVideoView(): FrameLayout = viewBinding.mainVideo
    override fun getMinorVideoView(): FrameLayout = viewBinding.minorVideoView
}
