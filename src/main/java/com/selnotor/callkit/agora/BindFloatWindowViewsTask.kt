/*
 * Binds floating-window video containers and logs any engine or binding exception instead of
 * rethrowing it.
 */
package com.selnotor.callkit.agora

import android.widget.FrameLayout
import com.selnotor.common.log.ZyLog
import io.agora.rtc2.RtcEngine

/**
 * 浮窗视图绑定：有本地容器时开启预览并绑定本地画面，有远端容器和 uid 时绑定远端画面
 */
internal fun AgoraController.bindFloatWindowViewsTask(
    engine: RtcEngine,
    local: FrameLayout?,
    remote: FrameLayout?,
    uid: Int?
) {
    // If starting the preview or binding the local view throws, the block ends there, so the
    // remote view is not bound either.
    try {
        if (local != null) {
            engine.startPreview()
            bindLocalView(engine, local, true)
        }

        if (remote != null && uid != null) {
            bindRemoteView(engine, remote, uid)
        }
    } catch (e: Exception) {
        ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}\uff1a${e.message}")
    }
}
