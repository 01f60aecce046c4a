/*
 * Binds a centered text message row. The send time is parsed from sendTime with the "yyyy-MM-dd
 * HH:mm:ss" pattern, formatted by FamilyDrugHelper and shown only when showTime is true. The
 * content is shown as text, with a null content becoming an empty string. There is no avatar or
 * click handling, and the adapter routes items of type 3 here.
 */
package com.selnotor.familyshop.adapter.chat

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.sun.R
import com.elrivia.sun.util.TimeUtils
import com.selnotor.familyshop.doctortime.ChatMessage
import com.selnotor.familyshop.helper.FamilyDrugHelper

class ChatTextProvider2 : BaseItemProvider<ChatMessage>() {
    override val itemViewType: Int
        get() = 3

    override val layoutId: Int
        get() = R.layout.item_chat_txt_center

    override fun convert(helper: BaseViewHolder, data: ChatMessage) {
        //时间相关
        val tvSendTime = helper.getView<TextView>(R.id.tv_send_time)
        val sendTime = TimeUtils.stringToLong(data?.sendTime, "yyyy-MM-dd HH:mm:ss")
        tvSendTime.text = FamilyDrugHelper.getMsgTime(sendTime)
        val isShowTime = data?.showTime ?: false
        tvSendTime.visibility = if (isShowTime) View.VISIBLE else View.GONE

        //文本消息
        val tvChatContent = helper.getView<TextView>(R.id.tv_content)
        val textStr = data?.content ?: ""
        tvChatContent.text = textStr
    }
}
