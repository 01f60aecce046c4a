/*
 * Binds chat rows of view type 8, which carry only a send-time label and the message title, with
 * no avatar, click handling or adapter data.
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

class ChatTimeTitleProvider : BaseItemProvider<ChatMessage>() {

    override val itemViewType: Int
        get() = 8

    override val layoutId: Int
        get() = R.layout.item_chat_time_title

    override fun convert(helper: BaseViewHolder, data: ChatMessage) {
        val timeTv = helper.getView<TextView>(R.id.tv_time)
        // sendTime is parsed with this pattern and formatted by FamilyDrugHelper. The label is
        // hidden unless showTime is true, while the title always shows, as empty text when null.
        val localDate = TimeUtils.stringToLong(data?.sendTime, "yyyy-MM-dd HH:mm:ss")

        timeTv.text = FamilyDrugHelper.getMsgTime(localDate)
        timeTv.visibility = if (data?.showTime == true) {
            View.VISIBLE
        } else {
            View.GONE
        }
        val contentTv = helper.getView<TextView>(R.id.tv_timeTitle)
        contentTv.text = data?.title ?: ""

    }
}
