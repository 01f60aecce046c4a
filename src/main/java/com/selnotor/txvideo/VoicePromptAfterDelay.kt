/*
 * After suspending for 500 ms, starts a main-thread job. If isActivityInActive is true, the job
 * mutes the mic and starts the prompt player; otherwise it restores the view model's mute state
 * and releases the player.
 */
package com.selnotor.txvideo

import android.content.Context
import com.selnotor.common.base.isActivityInActive
import com.selnotor.common.log.ZyLog
import com.selnotor.im.call.CallStateManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 延迟 500ms 后在主线程根据 Activity 是否活跃切换麦克风静音状态与提示音播放。
 *
 * @param context 用于检测 Activity 活跃状态的 Context
 * @param activity 通话页 Activity，用于访问 activityViewModel 与 player
 */
internal suspend fun voicePromptAfterDelay(context: Context, activity: TxRtcCallActivity) {
    // Cancelling the caller during this delay skips the update. Once the job is launched on
    // GlobalScope, it no longer depends on the caller.
    delay(500)
    // 主线程执行，异常仅记录日志
    GlobalScope.launch(Dispatchers.Main) {
        try {
            if (context.isActivityInActive()) {
                activity.activityViewModel?.onlyMute(true)
                CallStateManager.micInMute = true
                if (activity.player != null) {
                    activity.player!!.start()
                }
            } else {
                activity.activityViewModel
                    ?.muteOrNot(activity.activityViewModel?.isMute ?: false)
                // Copies the view model's mute flag into CallStateManager, or false if there is no
                // view model.
                CallStateManager.micInMute = activity.activityViewModel?.isMute ?: false
                if (activity.player != null) {
                    activity.player!!.release()
                }
                // Set to null after release so later runs skip the released player.
                activity.player = null
            }
        } catch (e: Exception) {
            ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
        }
    }
}
