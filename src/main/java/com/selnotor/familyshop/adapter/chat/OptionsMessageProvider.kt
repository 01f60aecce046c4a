/*
 * Renders a two-choice question row for item type 10, with a send-time header, the question text,
 * two option buttons and the sender's avatar. Avatars and the choice callback come from the owning
 * FamilyChatAdapter. Once choiceStatus is SELECTED, the buttons and divider are hidden. Until
 * then, each button reports its option's optionsType through the adapter's onChooseListener.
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

class OptionsMessageProvider : BaseItemProvider<ChatMessage>() {

    override val itemViewType: Int
        get() = 10

    override val layoutId: Int
        get() = R.layout.family_item_chat_choice

    override fun convert(helper: BaseViewHolder, data: ChatMessage) {
        val tvTime = helper.getView<TextView>(R.id.tv_time)
        // sendTime is parsed with the fixed pattern into a timestamp, and
        // FamilyDrugHelper.getMsgTime turns that into the header label. The header shows only when
        // showTime is true.
        val stringToLong = TimeUtils.stringToLong(data?.sendTime, "yyyy-MM-dd HH:mm:ss")
        val msgTime = FamilyDrugHelper.getMsgTime(stringToLong)
        tvTime.text = msgTime
        tvTime.visibility = if (data?.showTime == true) View.VISIBLE else View.GONE

        val tvTitle = helper.getView<TextView>(R.id.tv_title)
        tvTitle.text = data?.content ?: ""

        val tvLefteOption = helper.getView<TextView>(R.id.tv_left_option)
        val tvRightOption = helper.getView<TextView>(R.id.tv_right_option)

        val divider = helper.getView<View>(R.id.divider)
        val nodivider = helper.getView<View>(R.id.nodivider)

        // Labels are written only when at least two options exist, and only the first two are ever
        // displayed.
        if (!data?.optionsList.isNullOrEmpty() && data?.optionsList?.size ?: 0 >= 2) {
            tvLefteOption.text = data?.optionsList?.get(0)?.optionsDesc ?: ""
            tvRightOption.text = data?.optionsList?.get(1)?.optionsDesc ?: ""
        }
        // INVISIBLE keeps the divider's space in the layout, whereas nodivider collapses entirely
        // with GONE.
        divider.visibility = if ("SELECTED" == data?.choiceStatus) View.INVISIBLE else View.VISIBLE
        nodivider.visibility = if ("SELECTED" == data?.choiceStatus) View.GONE else View.VISIBLE

        tvLefteOption.visibility = if ("SELECTED" == data?.choiceStatus) View.GONE else View.VISIBLE
        tvRightOption.visibility = if ("SELECTED" == data?.choiceStatus) View.GONE else View.VISIBLE

        // This is a hard cast, so attaching this provider to any other adapter throws
        // ClassCastException.
        val familyChatAdapter = getAdapter() as FamilyChatAdapter
        val chatData = familyChatAdapter.chatData

        tvLefteOption.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                // Passes the message with the first option's type, or an empty string if that
                // option is missing. Nothing happens when no listener is set.
                familyChatAdapter.onChooseListener?.invoke(data, data?.optionsList?.getOrNull(0)?.optionsType ?: "")
            }
        }))
        tvRightOption.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                familyChatAdapter.onChooseListener?.invoke(data, data?.optionsList?.getOrNull(1)?.optionsType ?: "")
            }
        }))

        val avatarIv = helper.getView<BezelImageView>(R.id.imgIcon)
        avatarIv.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                FamilyDrugHelper.clickChatMeHeadIcon(avatarIv.context, data?.fromType)
            }
        }))
        // PATIENT picks the patient avatar and DOCTOR the doctor avatar, falling back to an empty
        // string. Any other sender loads null, and every case goes through the same default avatar
        // options.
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
