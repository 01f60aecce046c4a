package com.selnotor.txvideo

import com.selnotor.im.call.CallStateManager

/**
 * 记录当前 roomId 与 sig 的 Lambda。
 *
 * @param roomId 通话房间 ID
 * @param sigStr 签名字符串
 */
internal object SignalRoomStateSetter : (String, String) -> Unit {
    override fun invoke(roomId: String, sigStr: String) {
        // Overwrites the shared call state, so the latest call replaces earlier values.
        CallStateManager.roomId = roomId
        CallStateManager.sigStr = sigStr
    }
}
