/*
 * Binds plain text chat rows of view type 7, showing the send-time label, the message text, the
 * sender's avatar and a button that opens doctor search. Avatar urls come from the owning
 * FamilyChatAdapter's chatData through safe calls. So a null chatData still loads an empty url for
 * patient or doctor senders instead of skipping the load.
 */
package com.selnotor.familyshop.adapter.chat

import android.view.View
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.sun.R
import com.selnotor.main.doctor.search.SearchDoctorActivity2
import com.elrivia.sun.ui.widget.BezelImageView
import com.elrivia.sun.util.GlideOptions
import com.elrivia.sun.util.TimeUtils
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.familyshop.adapter.FamilyChatAdapter
import com.selnotor.familyshop.doctortime.ChatMessage
import com.selnotor.familyshop.helper.FamilyDrugHelper

class ChatTextProvider : BaseItemProvider<ChatMessage>() {
    override val itemViewType: Int
        get() = 7

    override val layoutId: Int
        get() = R.layout.item_chat_text_type

    override fun convert(helper: BaseViewHolder, data: ChatMessage) {
        val timeTv = helper.getView<TextView>(R.id.tv_time)
        // Parsed and formatted the same way as in the other chat providers. The label stays hidden
        // unless showTime is true.
        val localDate = TimeUtils.stringToLong(data?.sendTime, "yyyy-MM-dd HH:mm:ss")
        timeTv.text = FamilyDrugHelper.getMsgTime(localDate)
        timeTv.visibility = if (data?.showTime == true) {
            View.VISIBLE
        } else {
            View.GONE
        }
        val contentTv = helper.getView<TextView>(R.id.tv_msg)
        contentTv.text = data?.content ?: ""

        val upTd = helper.getView<TextView>(R.id.updateDrug)

        val adapter = getAdapter() as FamilyChatAdapter
        val chatData = adapter.chatData
        val headIc = helper.getView<BezelImageView>(R.id.iv_head)
        headIc.setOnClickListener(DotOnclickListener.getDotOnclickListener(ChatTextAvatarListener(headIc, data)))

        "${data?.fromType}".let {
            // Avatar follows the sender type; other types load no url
            val url = when {
                it == "PATIENT" ->
                    chatData?.patientInfo?.avatar ?: ""
                it == "DOCTOR" ->
                    chatData?.doctorInfo?.avatar ?: ""
                else -> {
                    null
                }
            }
            Glide.with(headIc.context).load(url).apply(GlideOptions.avatarDefaultOptions()).into(headIc)
        }


        // A new listener is built on every bind. It reads adapter.recordIn when clicked, not when
        // bound, and passes it as the isBackHome extra on the search intent made with "FIRST".
        upTd.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                val searchDoc = SearchDoctorActivity2.makeIntent(context, "FIRST")
                searchDoc.putExtra("isBackHome", adapter.recordIn)
                context.startActivity(searchDoc)
            }
        }))
    }

    /**
     * Only defers to the base provider's click handling.
     */
    override fun onClick(helper: BaseViewHolder, view: View, data: ChatMessage, position: Int) {
        super.onClick(helper, view, data, position)
    }

    /**
     * A debounced avatar click that passes the avatar's context and the sender type to
     * FamilyDrugHelper.
     */
    private class ChatTextAvatarListener(private val avatarIv: BezelImageView, private val data: ChatMessage?) : DebouncedClickListener() {
        override fun onSingleClick(v: View) {
            FamilyDrugHelper.clickChatMeHeadIcon(avatarIv.context, data?.fromType)
        }

    }

}
