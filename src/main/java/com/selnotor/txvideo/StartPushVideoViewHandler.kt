/*
 * Asks the activity's controller to start pushing video, if there is a controller.
 */
package com.selnotor.txvideo

internal class StartPushVideoViewHandler(private val activity: TxRtcCallActivity) : () -> Unit {
    override fun invoke() {
        activity.getAgoraController()?.startPushVideoView()
    }
}
