/*
 * Reports the result of entering a chat room back to LiveRoomUtils. Success calls join(true),
 * which clears the retry state. An exception or a failure code is logged, then triggers an
 * IMManager login and join(false), which schedules a delayed rejoin.
 */
package com.elrivia.sun.live.utils

import com.elrivia.sun.im.IMManager
import com.elrivia.sun.util.KLog
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData

class EnterRoomCallback(private val roomId: Long,
                        private val liveRoomUtils: LiveRoomUtils)
    : RequestCallback<EnterChatRoomResultData> {
    override fun onException(e: Throwable?) {
        KLog.e("LIVE_TAG", "云信：加入直播聊天室失败 cause = ${e?.cause} message = #${e?.message}")
        IMManager.getInstance().login()
        liveRoomUtils.join(false)
    }

    override fun onFailed(i: Int) {
        KLog.e("LIVE_TAG", "云信：加入直播聊天室失败" + i)
        IMManager.getInstance().login()
        liveRoomUtils.join(false)
    }

    override fun onSuccess(enterChatRoomResultData: EnterChatRoomResultData) {
        KLog.d("LIVE_TAG", "云信：加入直播聊天室成功：room_id = $roomId")
        liveRoomUtils.join(true)
    }
}
