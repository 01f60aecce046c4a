/*
 * Defines the source-only Int call states, which lint checks through the IntDef.
 */
package com.selnotor.callkit.core

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@IntDef(CallState.STATE_UNSET, CallState.STATE_FINISH, CallState.STATE_CALLING,
    CallState.STATE_INVITING, CallState.STATE_CONNECTING, CallState.STATE_TALKING)
@Retention(AnnotationRetention.SOURCE)
annotation class CallState {
    companion object {
        /**
         * 未设置
         */
        const val STATE_UNSET = -1

        /**
         * 挂断，结束通话
         */
        const val STATE_FINISH = 0

        /**
         * 1.收到来电
         * 2.发起通话
         */
        const val STATE_CALLING = 1

        /**
         * 呼出并且等待接听中
         */
        const val STATE_INVITING = 2

        /**
         * 接通，但是双方都没进入房间
         */
        const val STATE_CONNECTING = 3

        /**
         * 接通且双方都进入房间中
         */
        const val STATE_TALKING = 4
    }
}
