/*
 * Renders a medical-record card for item type 9, with a send-time header, the card title and type
 * label, the record name, the doctor's name, the raw send time and the sender's avatar. Record and
 * doctor details come from the owning FamilyChatAdapter's chatData, not from the message, so every
 * record card in one chat shows the same record. The detail button starts the take-medicine flow,
 * while a row click opens FamilyMedicalRecordActivity. Both use the adapter's appointmentId.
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
import com.selnotor.familyshop.FamilyMedicalRecordActivity
import com.selnotor.familyshop.R
import com.selnotor.familyshop.adapter.FamilyChatAdapter
import com.selnotor.familyshop.doctortime.ChatMessage
import com.selnotor.familyshop.helper.FamilyDrugHelper

class RecordMessageProvider : BaseItemProvider<ChatMessage>() {

    override val itemViewType: Int
        get() = 9

    override val layoutId: Int
        get() = R.layout.family_item_chat_record

    override fun convert(helper: BaseViewHolder, data: ChatMessage) {
        val tvTime = helper.getView<TextView>(R.id.tv_time)
        val stringToLong = TimeUtils.stringToLong(data?.sendTime, "yyyy-MM-dd HH:mm:ss")
        val msgTime = FamilyDrugHelper.getMsgTime(stringToLong)
        tvTime.text = msgTime
        tvTime.visibility = if (data?.showTime == true) View.VISIBLE else View.GONE
        val tvTitle = helper.getView<TextView>(R.id.content_title)
        tvTitle.text = data?.content ?: ""
        // The message's title fills the small type label, while its content fills the main title
        // above.
        val tvLabel = helper.getView<TextView>(R.id.content_type)
        tvLabel.text = data?.title ?: ""
        val tvDoctor = helper.getView<TextView>(R.id.content_doctor)
        val tvsubmit = helper.getView<TextView>(R.id.content_submit)
        val tvTime1 = helper.getView<TextView>(R.id.content_time)
        val adapter = getAdapter() as FamilyChatAdapter
        val chatData = adapter.chatData
        tvDoctor.text = chatData?.record?.record_name ?: ""
        tvsubmit.text = chatData?.doctorInfo?.name ?: ""
        // Shows the unformatted sendTime string, unlike the header, which goes through getMsgTime.
        tvTime1.text = data?.sendTime ?: ""

        //用户头像
        val avatarIv = helper.getView<BezelImageView>(R.id.imgIcon)
        avatarIv.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                FamilyDrugHelper.clickChatMeHeadIcon(avatarIv.context, data?.fromType)
            }
        }))
        val imgUrl: String? = when (data?.fromType) {
            //患者
            "PATIENT" -> chatData?.patientInfo?.avatar ?: ""
            //主治医生
            "DOCTOR" -> chatData?.doctorInfo?.avatar ?: ""
            else -> null
        }
        Glide.with(avatarIv.context).load(imgUrl).apply(GlideOptions.avatarDefaultOptions()).into(avatarIv)
        // The detail button has its own click listener, so taps on it start the take-medicine flow
        // instead of reaching the row's onClick. A null appointmentId is passed as 0L.
        var tvDetail: View = helper.getView<TextView>(R.id.shape_detail)
        val id = adapter.appointmentId
        tvDetail.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                FamilyDrugHelper.toTakeMedicine(id ?: 0L)
            }
        }))
    }

    /**
     * Runs on a row click and opens the record screen with the adapter's appointmentId as it is,
     * without the 0L fallback the detail button applies.
     */
    override fun onClick(helper: BaseViewHolder, view: View, data: ChatMessage, position: Int) {
        super.onClick(helper, view, data, position)
        val adapter = getAdapter() as FamilyChatAdapter
        val appointmentId = adapter.appointmentId
        FamilyMedicalRecordActivity.start(view.context, appointmentId)
    }

}
