/*
 * Shows the messages of an appointment chat as a multi-type list, each row drawn by one of the
 * registered item providers. The base adapter calls getItemType for every position and hands the
 * row to the provider whose item type equals the returned number, so these numbers and the
 * providers' types must agree. The type comes from the message's msgType and, for some kinds, from
 * whether a patient or a doctor sent it.
 */
package com.selnotor.familyshop.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.selnotor.familyshop.adapter.chat.ChatAvatarProvider
import com.selnotor.familyshop.adapter.chat.ChatRecordProvider
import com.selnotor.familyshop.adapter.chat.ChatTextProvider
import com.selnotor.familyshop.adapter.chat.ChatTextProvider2
import com.selnotor.familyshop.adapter.chat.ChatTimeTitleProvider
import com.selnotor.familyshop.adapter.chat.ChatTitleProvider
import com.selnotor.familyshop.adapter.chat.EmptyMessageProvider
import com.selnotor.familyshop.adapter.chat.OptionsMessageProvider
import com.selnotor.familyshop.adapter.chat.RecordMessageProvider
import com.selnotor.familyshop.adapter.chat.TextMessageProvider
import com.selnotor.familyshop.doctortime.AppointmentDetail
import com.selnotor.familyshop.doctortime.ChatMessage

class FamilyChatAdapter : BaseProviderMultiAdapter<ChatMessage>() {
    var recordIn: Boolean = false

    var appointmentId: Long = 0
    var chatData: AppointmentDetail? = null

    var onChooseListener: ((ChatMessage, String) -> Unit)? = null

    /**
     * Providers are registered once at construction; rows are matched to them by item type, so the
     * order of registration does not decide which one draws a row.
     */
    init {
        addItemProvider(ChatTitleProvider())
        addItemProvider(ChatRecordProvider())
        addItemProvider(ChatTextProvider2())
        addItemProvider(TextMessageProvider())
        addItemProvider(ChatAvatarProvider())
        addItemProvider(ChatTextProvider())
        addItemProvider(ChatTimeTitleProvider())
        addItemProvider(RecordMessageProvider())
        addItemProvider(OptionsMessageProvider())
        addItemProvider(EmptyMessageProvider())
    }

    override fun getItemType(data: List<ChatMessage>, position: Int): Int {
        // An unknown or null msgType falls to 0; for example a TEXT message from a DOCTOR gives 6,
        // and one from any other sender gives 3.
        return when (data[position]?.msgType) {
            "QUESTION" -> {
                // Only a question sent by a doctor gets type 10; any other question is typed like
                // an appointment creation, 0.
                if ((data[position] as ChatMessage?)?.fromType == "DOCTOR") {
                    10
                } else {
                    0
                }
            }
            "TEXT" -> {
                when ((data[position]as ChatMessage?)?.fromType) {
                    "PATIENT" -> 5//患者
                    "DOCTOR" -> 6//医生
                    else -> 3
                }
            }
            "APPOINTMENT_CREATE" -> 0
            "APPOINTMENT_CHANGE" -> 1
            "SHOP_APPLY_BEGIN" -> 2
            "SHOP_APPLY_CLOSE" -> 7
            "SHOP_APPLY_END" -> {
                when ((data[position]as ChatMessage?)?.fromType) {
                    "PATIENT" -> 5//患者
                    "DOCTOR" -> 6//医生
                    else -> 3
                }
            }
            "ORDER_CREATE" -> 9
            "APPOINTMENT_FINISH" -> 8
            "SHOP_APPLY_AUTO_CANCEL" -> {
                when ((data[position]as ChatMessage?)?.fromType) {
                    "PATIENT" -> 5//患者
                    "DOCTOR" -> 6//医生
                    else -> 3
                }
            }
           else -> 0
       }
    }
}
