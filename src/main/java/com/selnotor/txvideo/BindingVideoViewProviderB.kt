/*
 * Maps views the same way as BindingVideoViewProviderA, so for one binding both providers return
 * the same two containers.
 */
package com.selnotor.txvideo

import android.widget.FrameLayout
import com.selnotor.callkit.core.VideoViewProvider
import com.selnotor.callkit.databinding.ActivityRtccallBinding

class BindingVideoViewProviderB(private val viewBinding: ActivityRtccallBinding) : VideoViewProvider {
    override fun getMainVideoView(): FrameLayout = viewBinding.mainVideo
    override fun getMinorVideoView(): FrameLayout = viewBinding.minorVideoView
}
