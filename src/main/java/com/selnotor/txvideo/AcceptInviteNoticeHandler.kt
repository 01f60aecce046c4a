/*
 * Handles the result code of accepting an invite. Code 200 hands the acceptance to the activity's
 * view model. Any other code stops the ring and closes the call page.
 */
package com.selnotor.txvideo

import com.selnotor.callkit.core.RingPlayerManager
import com.selnotor.callkit.helper.CallKitPointHelper

internal class AcceptInviteNoticeHandler(private val activity: TxRtcCallActivity) : (Int) -> Unit? {

    override operator fun invoke(code: Int): Unit? {
        // code: 200=成功，其他=失败
        CallKitPointHelper.onTrtcState("[DBG] activity.acceptInviteNotice code=$code (200=success)")
        // Returns null instead of Unit when there is no view model. The failure branch always
        // returns Unit.
        return if (code == 200) {
            activity.activityViewModel?.handleToAcceptCall()
        } else {
            // 失败时停止铃声并关闭通话页面
            RingPlayerManager.stop()
            activity.activityViewModel?.finshLeavePage()
            activity.clearLocalChannelId()
            activity.finish()
            Unit
        }
    }
}
