/*
 * Clean-up for leaving the channel: detaches the local canvas, then the peer's canvas if its uid
 * is known, then stops the preview; failures are only logged.
 */
package com.selnotor.callkit.agora

import com.selnotor.common.log.ZyLog
import io.agora.rtc2.video.VideoCanvas

/**
 * 离开频道时的清理任务
 */
internal fun AgoraController.exitRoomTask(peerUid: Int?) {
    try {
        // With no engine there is nothing bound, so it returns before any engine call.
        val rtc = mRtcEngine ?: return
        // 渲染模式 1，setupMode = 2：移除已绑定的视图
        val localVc = VideoCanvas(null, 1, 0)
        localVc.setupMode = 2
        rtc.setupLocalVideo(localVc)

        if (null != peerUid) {
            val remoteVc = VideoCanvas(null, 1, peerUid)
            remoteVc.setupMode = 2
            rtc.setupRemoteVideo(remoteVc)
        }

        // 停止本地预览
        rtc.stopPreview()
    } catch (e: Exception) {
        ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}\uff1a${e.message}")
    }
}
