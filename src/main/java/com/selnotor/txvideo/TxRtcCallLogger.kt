/*
 * Formats call-related events into single-line text records and passes them to ZyLog, so the call
 * flow can be traced in the log. Each method follows the same steps: it builds a message that
 * starts with "TxRtc" and the event name, picks the log route from LOGCAT_DEV, and catches any
 * Exception so logging never interrupts the caller. The only shared state is LOGCAT_DEV, read from
 * AppConfig once when the companion object initialises. @JvmStatic exposes the methods as static
 * members for Java callers.
 */
package com.selnotor.txvideo

import com.alibaba.fastjson.JSON
import com.elrivia.sun.entity.AVChatExtentMessage
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType
import com.netease.yunxin.nertc.nertcvideocall.bean.InvitedInfo
import com.selnotor.common.base.AppConfig
import com.selnotor.common.log.ZyLog
import kotlin.jvm.JvmStatic

class TxRtcCallLogger {

    companion object {

        /**
         * True outside the release environment. It is evaluated once, so these methods do not see
         * a later change of environment.
         */
        private var LOGCAT_DEV = !AppConfig.isReleaseEnv()

        @JvmStatic
        fun callStrart(channelId: String?, request_id: String?, account: String?, callType: Int, duration: Int, appointment_id: Long, record_id: Long, session_id: String) {
            try {
                // Maps the numeric channel type to a label: the value of ChannelType.VIDEO gives
                // "video", and any other number gives "audio".
                val callType = if (callType == ChannelType.VIDEO.value) "video" else "audio"
                val callMessage = "TxRtc callStrart $channelId request_id=$request_id account=$account callType=$callType duration=$duration appointmentId=$appointment_id record_id=$record_id session_id=$session_id"
                // Non-release builds log at verbose level under "TxPointHelper", while release
                // builds log at debug level under "kChatVideoTag". Every method repeats this
                // branch.
                if (LOGCAT_DEV) {
                    ZyLog.v("TxPointHelper", callMessage)

                } else {
                    ZyLog.d("kChatVideoTag", callMessage)

                }
            } catch (e: Exception) {
                // Any exception raised while building or writing the message ends here, so the
                // caller sees no failure.
                ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
            }
        }

        @JvmStatic
        fun onCallSpecialState(state: String?) {
            try {
                val callMessage = "TxRtc onCallSpecialState $state"
                if (LOGCAT_DEV) {
                    ZyLog.v("TxPointHelper", callMessage)

                } else {
                    ZyLog.d("kChatVideoTag", callMessage)

                }
            } catch (e: Exception) {
                ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
            }
        }

        @JvmStatic
        fun onVideoCalling(state: String?) {
            try {
                val callMessage = "TxRtc onVideoCalling $state"
                if (LOGCAT_DEV) {
                    ZyLog.v("TxPointHelper", callMessage)

                } else {
                    ZyLog.d("kChatVideoTag", callMessage)

                }
            } catch (e: Exception) {
                ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
            }
        }

        @JvmStatic
        fun onInvitedState(state: String?) {
            try {
                val callMessage = "TxRtc onInvitedState $state"
                if (LOGCAT_DEV) {
                    ZyLog.v("TxPointHelper", callMessage)

                } else {
                    ZyLog.d("kChatVideoTag", callMessage)

                }
            } catch (e: Exception) {
                ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
            }
        }

        @JvmStatic
        fun onActivityState(state: String?) {
            try {
                val callMessage = "TxRtc onActivityState $state"
                if (LOGCAT_DEV) {
                    ZyLog.v("TxPointHelper", callMessage)

                } else {
                    ZyLog.d("kChatVideoTag", callMessage)

                }
            } catch (e: Exception) {
                ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
            }
        }

        /**
         * 被邀请趴点
         */
        @JvmStatic
        fun onInvited(info: InvitedInfo?) {
            try {
                // A null info makes this comparison false, so a missing invitation is logged as
                // "audio".
                val callType = if (info?.channelType == ChannelType.VIDEO.value) "video" else "audio"
                // Reads the invitation attachment as JSON into AVChatExtentMessage. If parsing
                // fails, the exception is caught below and only logged.
                val AVChatExtentMessage = JSON.parseObject(info?.attachment, AVChatExtentMessage::class.java)
                // Labels the provider: "agora" and "tencent" pass through unchanged, and any other
                // sup_type, including null, becomes "yunxin". For example, "tencent" gives
                // "tencent" and null gives "yunxin".
                val sender = when(AVChatExtentMessage?.sup_type) {
                    "agora" -> "agora"
                    "tencent" -> "tencent"
                    else -> "yunxin"
                }
                val request_id = info?.requestId
                val account = info?.invitor
                val duration = AVChatExtentMessage?.minute
                val appointment_id = AVChatExtentMessage?.appointment_id
                val record_id = AVChatExtentMessage?.record_id
                val session_id = AVChatExtentMessage?.session_id
                val channelId = info?.channelId

                // Null fields are inserted as the text "null", so a partial invitation still
                // produces a complete line.
                val callMessage = "TxRtc onInvited $sender request_id=$request_id account=$account callType=$callType duration=$duration appointmentId=$appointment_id record_id=$record_id session_id=$session_id channelId=$channelId"
                if (LOGCAT_DEV) {
                    ZyLog.v("TxPointHelper", callMessage)

                } else {
                    ZyLog.d("kChatVideoTag", callMessage)

                }
            } catch (e: Exception) {
                ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
            }
        }
    }
}
