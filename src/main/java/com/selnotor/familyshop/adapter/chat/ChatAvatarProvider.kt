/*
 * Binds one chat message row with a send-time label, the message text and a tappable avatar. The
 * send time is parsed from sendTime and shown only when showTime is set. The avatar URL comes from
 * the owning FamilyChatAdapter's chatData, chosen by the message's fromType, and Glide loads it.
 * Avatar taps pass through a debounced AvatarClickListener, which hands fromType to
 * FamilyDrugHelper.
 */
package com.selnotor.familyshop.adapter.chat

import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.sun.R
import com.elrivia.sun.ui.widget.BezelImageView
import com.elrivia.sun.util.GlideOptions
import com.elrivia.sun.util.TimeUtils
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.familyshop.adapter.FamilyChatAdapter
import com.selnotor.familyshop.doctortime.ChatMessage
import com.selnotor.familyshop.helper.FamilyDrugHelper

class ChatAvatarProvider : BaseItemProvider<ChatMessage>() {
    override val itemViewType: Int
        get() = 5

    override val layoutId: Int
        get() = R.layout.item_chat_txt_left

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
        //头像
        val adapter = getAdapter() as FamilyChatAdapter
        val mChatData = adapter.chatData

        var url: String? = null
        val ivAvatar = helper.getView<BezelImageView>(R.id.iv_avatar)
        // The listener is set on every bind, since a recycled row would otherwise keep the
        // listener and message of the row it last showed.
        ivAvatar.setOnClickListener(DotOnclickListener.getDotOnclickListener(AvatarClickListener(ivAvatar, data)))


        // Only "PATIENT" and "DOCTOR" pick a URL; any other fromType leaves url null, and Glide is
        // still called with it.
        when (data?.fromType) {
            "PATIENT" -> {
                url = mChatData?.patientInfo?.avatar ?: ""
            }

            "DOCTOR" -> {
                url = mChatData?.doctorInfo?.avatar ?: ""
            }
        }

        Glide.with(ivAvatar.context).load(url).apply(GlideOptions.avatarDefaultOptions()).into(ivAvatar)
    }

    class AvatarClickListener(private val avatarIv: BezelImageView, private val data: ChatMessage?) : DebouncedClickListener() {
        override fun onSingleClick(v: View) {
            FamilyDrugHelper.clickChatMeHeadIcon(avatarIv.context, data?.fromType)
        }
    }
}
