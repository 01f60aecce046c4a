/*
 * Binds the push-stream layout; failures are logged, not rethrown.
 */
package com.selnotor.callkit.agora

import android.widget.FrameLayout
import com.selnotor.common.log.ZyLog
import io.agora.rtc2.RtcEngine

/**
 * 推流时绑定本地小窗与对端主画面。
 * 参数：
 *  - minorView：渲染本地预览的小窗容器
 *  - mainView：渲染对端画面的主容器
 *  - oppositeUid：对端的 uid，绑定后记录到 mRemoteBoundUid
 */
internal fun AgoraController.startPushVideoViewTask(engine: RtcEngine, minorView: FrameLayout?, mainView: FrameLayout?, oppositeUid: Int?) {
    try {
        bindLocalView(engine, minorView)
        bindRemoteView(engine, mainView, oppositeUid)
        // This runs only after both bindings return, so a throw keeps the uid recorded earlier; a
        // null uid is recorded as null.
        mRemoteBoundUid = oppositeUid
    } catch (e: Exception) {
        ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}\uff1a${e.message}")
    }
}
