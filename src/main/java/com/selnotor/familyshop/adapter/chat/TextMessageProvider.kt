/*
 * Renders a plain text message for item type 6, with an optional send-time header, the message
 * content and the sender's avatar. The avatar URL is looked up in the owning FamilyChatAdapter's
 * chatData. The provider must be registered on that adapter, since it casts getAdapter() to it.
 */
package com.selnotor.familyshop.adapter.chat

import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.sun.ui.widget.BezelImageView
import com.elrivia.sun.util.GlideOptions
import com.elrivia.sun.util.TimeUtils
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.familyshop.R
import com.selnotor.familyshop.adapter.FamilyChatAdapter
import com.selnotor.familyshop.doctortime.ChatMessage
import com.selnotor.familyshop.helper.FamilyDrugHelper

class TextMessageProvider : BaseItemProvider<ChatMessage>() {

    override val itemViewType: Int
        get() = 6

    override val layoutId: Int
        get() = R.layout.family_item_chat_text

    override fun convert(helper: BaseViewHolder, data: ChatMessage) {
        val tvTime = helper.getView<TextView>(R.id.tv_time)
        val stringToLong = TimeUtils.stringToLong(data?.sendTime, "yyyy-MM-dd HH:mm:ss")
        val msgTime = FamilyDrugHelper.getMsgTime(stringToLong)
        tvTime.text = msgTime
        // A false or null showTime removes the header with GONE.
        tvTime.visibility = if (data?.showTime == true) View.VISIBLE else View.GONE

        val tvTitle = helper.getView<TextView>(R.id.tv_title)
        tvTitle.text = data?.content ?: ""

        val adapter = getAdapter() as FamilyChatAdapter
        val chatData = adapter.chatData

        val avatarIv = helper.getView<BezelImageView>(R.id.imgIcon)
        // Tapping the avatar hands the sender type to FamilyDrugHelper.clickChatMeHeadIcon, so the
        // handler can react per sender.
        avatarIv.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                FamilyDrugHelper.clickChatMeHeadIcon(avatarIv.context, data?.fromType)
            }
        }))
        // A sender other than PATIENT or DOCTOR gets a null URL, and a known sender without an
        // avatar gets an empty string. Both cases load with the same default avatar options.
        val imgUrl: String? = when (data?.fromType) {
            //患者
            "PATIENT" -> chatData?.patientInfo?.avatar ?: ""
            //主治医生
            "DOCTOR" -> chatData?.doctorInfo?.avatar ?: ""
            else -> null
        }
        Glide.with(avatarIv.context).load(imgUrl).apply(GlideOptions.avatarDefaultOptions()).into(avatarIv)
    }
}
