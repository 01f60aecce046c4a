/*
 * Engine extension that detaches one remote uid's rendering; an exception is logged, not
 * propagated.
 */
package com.selnotor.callkit.agora

import com.selnotor.common.log.ZyLog
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.video.VideoCanvas

/**
 * 远端视频状态变化时，对该 uid 的远端画布以 setupMode = 2 重新设置
 */
internal fun RtcEngine.remoteVideoStateChangedTask(uid: Int) {
    try {
        // A null view and render mode 1 match the removal canvases that exitRoomTask builds.
        val vc = VideoCanvas(null, 1, uid)
        vc.setupMode = 2
        setupRemoteVideo(vc)
    } catch (e: Exception) {
        ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}\uff1a${e.message}")
    }
}
