/*
 * Binds a titled message row: the same optional send-time label as the other chat providers, plus
 * a title and a body taken from the message's title and content, each falling back to an empty
 * string when null.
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

class ChatTitleProvider : BaseItemProvider<ChatMessage>() {
    /**
     * Type 1 routes messages to this provider, so no other provider in the same adapter may report
     * it.
     */
    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.item_chat_title

    override fun convert(helper: BaseViewHolder, data: ChatMessage) {
        //时间相关
        val tvSendTime = helper.getView<TextView>(R.id.tv_send_time)
        val sendTime = TimeUtils.stringToLong(data?.sendTime, "yyyy-MM-dd HH:mm:ss")
        tvSendTime.text = FamilyDrugHelper.getMsgTime(sendTime)
        val isShowTime = data?.showTime ?: false
        tvSendTime.visibility = if (isShowTime) View.VISIBLE else View.GONE

        //标题相关
        val tvTitle = helper.getView<TextView>(R.id.tv_title)
        val textTitle = data?.title ?: ""
        tvTitle.text = textTitle
        val textStr = data?.content ?: ""
        helper.getView<TextView>(R.id.tv_title_content).text = textStr
    }
}
