/*
 * Waits, then rejoins the controller's stored room with its stored token unless the call ended in
 * the meantime, then records the attempt time and bumps the retry count.
 */
package com.selnotor.callkit.agora

import com.selnotor.callkit.core.CallState
import com.selnotor.callkit.helper.CallKitPointHelper

/**
 * 延时后重进房间
 */
suspend fun reEnterRoomDelayed(delayMillis: Long,agoraController: AgoraController) {
    kotlinx.coroutines.delay(delayMillis)
    // 状态为 0 或 -1 时不再重进
    if (agoraController.mState == CallState.STATE_FINISH || agoraController.mState == CallState.STATE_UNSET) {
        CallKitPointHelper.onTrtcState("agora reEnterRoom SKIP delayed state=${agoraController.mState}")
        return
    }

    agoraController.toJoinChannel(agoraController.curRoomId, agoraController.curToken)
    //设置进房时间
    agoraController.curTryEnterInterval = System.currentTimeMillis()
    agoraController.reEnterNum++
    CallKitPointHelper.onTrtcState("agora reEnterRoom reEnterNum=${agoraController.reEnterNum}")

}
