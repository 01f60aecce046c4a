/*
 * Jackson model of one chat message in an appointment; msgType, fromType and questionType arrive
 * as plain strings, and choice options come as ChatOption entries.
 */
package com.selnotor.familyshop.doctortime

import com.fasterxml.jackson.annotation.JsonProperty
import com.selnotor.familyshop.adapter.itemType.FamilyChatMsgType

class ChatMessage {
    /**
     * msg_id : 1
     * msg_type : TEXT
     * from_type : CLIENT
     * send_time : 2018-11-30 10:52:09
     * content : 接下来我会以发送消息的方式向医生传递用药反馈，医生可在1-3天内收到。
     */
    @JsonProperty("msg_id")
    var msgId: Long? = 0

    @JsonProperty("appointment_id")
    var appointmentId: Long? = 0

    @JsonProperty("msg_type")
    var msgType: String? = null

    @JsonProperty("from_type")
    var fromType: String? = null

    @JsonProperty("send_time")
    var sendTime: String? = null

    @JsonProperty("content")
    var content: String? = null

    @JsonProperty("title")
    var title: String? = null

    @JsonProperty("question_type")
    var questionType: String? = null

    @JsonProperty("options_list")
    var optionsList: List<ChatOption>? = null

    @JsonProperty("choice_status")
    var choiceStatus: String? = null

    var showTime = false
    /**
     * Starts as FamilyChatMsgType.None (0) until a caller assigns a type code.
     */
    var itemType: Int = FamilyChatMsgType.None
}
