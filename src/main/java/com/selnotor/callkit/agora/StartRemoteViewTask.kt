/*
 * Does the same binding as startPushVideoViewTask but leaves mRemoteBoundUid unchanged.
 */
package com.selnotor.callkit.agora

import android.widget.FrameLayout
import com.selnotor.common.log.ZyLog
import io.agora.rtc2.RtcEngine

/**
 * 绑定对端画面
 */
internal fun AgoraController.startRemoteViewTask(engine: RtcEngine, minorView: FrameLayout?, mainView: FrameLayout?, oppositeUid: Int?) {
    // If the local binding fails, the peer binding is skipped and the error is only logged.
    try {
        // 本地小窗：显示自己
        bindLocalView(engine, minorView)
        // 主画面：显示对端
        bindRemoteView(engine, mainView, oppositeUid)
    } catch (e: Exception) {
        ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}\uff1a${e.message}")
    }
}
