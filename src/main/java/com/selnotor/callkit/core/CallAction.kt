/*
 * Declares source-only Int codes for operations the user triggers during a call; the IntDef lets
 * lint flag CallAction-annotated Int parameters that receive any other value.
 */
package com.selnotor.callkit.core

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * aos 主动触发执行的操作
 * */
@IntDef(CallAction.MUTE, CallAction.CANCEL_MUTE, CallAction.CAMERA_TOGGLE,
    CallAction.AUDIO_PHONE, CallAction.AUDIO_SPEAKER,
    CallAction.CALL_REFUSE, CallAction.CALL_CANCEL
)
@Retention(AnnotationRetention.SOURCE)
annotation class CallAction {
    companion object {
        /**
         * Media controls use codes 10 to 14, and call-ending actions use 20 and 21.
         */
        const val MUTE = 10
        const val CANCEL_MUTE = 11
        const val CAMERA_TOGGLE = 12
        const val AUDIO_PHONE = 13
        const val AUDIO_SPEAKER = 14
        const val CALL_REFUSE = 20
        const val CALL_CANCEL = 21
    }
}
