/*
 * Passes a floating window's remote and local containers to the activity's controller for binding,
 * and does nothing if the activity has no controller.
 */
package com.selnotor.txvideo

import android.widget.FrameLayout

/** 将悬浮窗的远端/本地视图交给 Controller 绑定 */
internal class BindFloatWindowViewsHandler(private val activity: TxRtcCallActivity) : (FrameLayout, FrameLayout) -> Unit {
    override fun invoke(remote: FrameLayout, local: FrameLayout) {
        activity.getAgoraController()?.bindFloatWindowViews(remote, local)
    }
}
