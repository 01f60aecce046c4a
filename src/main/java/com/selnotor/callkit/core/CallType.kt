/*
 * String codes for a call's media type, stored in RtcCallInfo.callType; the StringDef lets lint
 * check annotated strings.
 */
package com.selnotor.callkit.core

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@StringDef(CallType.AUDIO, CallType.VIDEO)
@Retention(AnnotationRetention.SOURCE)
annotation class CallType {
    companion object {
        const val AUDIO = "audio"
        const val VIDEO = "video"
    }
}
