/*
 * Starts local video and shows it in the main container, logging any failure.
 */
package com.selnotor.callkit.agora

import android.widget.FrameLayout
import com.selnotor.common.log.ZyLog
import io.agora.rtc2.RtcEngine

/**
 * 启动本地视图
 */
internal fun AgoraController.startLocalViewTask(rtc: RtcEngine, mainView: FrameLayout?) {
    try {
        // Video is enabled before the preview starts; a throw here skips both the preview and the
        // binding.
        rtc.enableVideo()
        rtc.startPreview()
        bindLocalView(rtc, mainView)
    } catch (e: Exception) {
        ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}\uff1a${e.message}")
    }
}
