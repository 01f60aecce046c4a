/*
 * Handles the result of sending a chat room message. Errors are logged, and two specific failure
 * codes also show a toast. On success, the sent message is rebuilt as a ChatMessage the same way
 * receiveMessage builds received ones, then added to liveRoomUtils.viewModel's comment and
 * question lists. There are three differences: the name comes from the local profile, the time is
 * the moment of success, and the image is the ContentImage passed in.
 */
package com.elrivia.sun.live.utils

import com.alibaba.fastjson.JSON
import com.elrivia.sun.UserSession
import com.elrivia.sun.bean.ContentImage
import com.elrivia.sun.live.bean2.ChatMessage
import com.elrivia.sun.live.bean2.ChatMessage2
import com.elrivia.sun.util.KLog
import com.elrivia.sun.util.ToastTips
import com.elrivia.sun.util.Utils
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.selnotor.common.base.safeInvoke
import java.text.SimpleDateFormat
import java.util.Date

class SendMessageCallback(private val chatRoomMessage: ChatRoomMessage?,
                          private val imageObject: ContentImage?,
                          private val liveRoomUtils: LiveRoomUtils) : RequestCallback<Void> {
    /**
     * Only logged; nothing is retried and no toast is shown.
     */
    override fun onException(throwable: Throwable?) {
        KLog.e("LIVE_TAG", "云信：发送消息出错：throwable.cause = ${throwable?.cause}\tthrowable.message = ${throwable?.message}")
    }

    /**
     * Codes other than 13004 and 13006 produce only the log line.
     */
    override fun onFailed(i: Int) {
        KLog.e("LIVE_TAG", "云信：发送消息出错：code = ${i}")
        when (i) {
            13004 -> ToastTips.show("在禁言列表中，不允许发言")
            13006 -> ToastTips.show("聊天室处于整体禁言状态,只有管理员能发言")
        }
    }

    override fun onSuccess(larVoid: Void?) {
        safeInvoke {
            // With a null message there is nothing to add, so success has no visible effect.
            chatRoomMessage?.let { message ->
                var bundle = Utils.getBundle(message.remoteExtension)

                val temp = ChatMessage()
                temp.content = message.content
                temp.identity = bundle.getString("type")
                temp.id = message.uuid
                temp.isQuestion = bundle.getBoolean("answer")
                // The name comes from the current session's doctor or patient profile, not from
                // the message.
                temp.user_name = when {
                    UserSession.isDoctor() -> UserSession.getDoctorProfile().name
                    else -> UserSession.getPatientProfile().name
                }

                // Stamps the local clock at the time of success rather than a message timestamp.
                temp.create_time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis()))
                if (MsgTypeEnum.text == message.msgType) {
                    temp.msg_type = "TEXT"
                } else if (MsgTypeEnum.image == message.msgType) {
                    temp.msg_type = "PICTURE"
                    // Uses the object the caller passed, which may be null, instead of parsing
                    // attachStr.
                    temp.image_msg_bo = imageObject
                }
                temp.isQuote = bundle.getBoolean("quote")
                if (temp.isQuote) {
                    temp.quote_content = bundle.getString("quote_content")
                    temp.quote_identity = bundle.getString("quote_identity")
                    temp.quote_message_id = bundle.getString("quote_message_id")
                    temp.quote_user_id = bundle.getString("quote_user_id")
                    temp.quote_name = bundle.getString("quote_name")
                    temp.quote_type = bundle.getString("quote_type")
                }
                temp.user_id = message.fromAccount

                liveRoomUtils.viewModel?.commentViewModel?.addMessage(temp)
                if (temp.isQuestion) {
                    // As on the receive path, question_id from the bundle replaces the uuid, and
                    // an id already in questionEntityList is neither added nor refreshed.
                    val question = JSON.parseObject(JSON.toJSONString(temp), ChatMessage2::class.java)
                    question.id = bundle.getString("question_id")
                    liveRoomUtils.viewModel?.questionViewModel?.let {
                        safeInvoke {
                            val isAlreadyReview = it.questionEntityList.any { it.id == question.id }
                            // A question already in the list is neither added nor refreshed again
                            if (!isAlreadyReview) {
                                question?.let { data -> it.addData(data) }
                                it.updateQuestion()
                            }
                        }
                    }
                }
            }
        }
    }
}
