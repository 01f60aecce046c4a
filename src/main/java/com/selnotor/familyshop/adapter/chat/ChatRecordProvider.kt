/*
 * Binds chat rows of view type 2 that summarize a patient record. Each row shows a send-time
 * label, the message title, the record holder's name, gender and age, the joined conditions, one
 * inflated row per drug and the sender's avatar. The message itself supplies only the time, title
 * and sender type. Everything else comes from the chatData of the owning FamilyChatAdapter. The
 * cast throws under any other adapter, and when chatData is null only the time, title and click
 * listener are bound.
 */
package com.selnotor.familyshop.adapter.chat

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.sun.R
import com.elrivia.sun.ui.activity.doctor.helper.PatientInfoHelper
import com.elrivia.sun.ui.widget.BezelImageView
import com.elrivia.sun.util.GlideOptions
import com.elrivia.sun.util.TimeUtils
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.familyshop.adapter.FamilyChatAdapter
import com.selnotor.familyshop.doctortime.ChatMessage
import com.selnotor.familyshop.helper.FamilyDrugHelper

class ChatRecordProvider : BaseItemProvider<ChatMessage>() {


    override val itemViewType: Int
        get() = 2


    override val layoutId: Int
        get() = R.layout.item_family_chat_record

    override fun convert(helper: BaseViewHolder, data: ChatMessage) {
        val timeTv = helper.getView<TextView>(R.id.tv_time)
        // sendTime is parsed with this pattern into a long, which FamilyDrugHelper formats. The
        // label is always filled but shown only when showTime is true.
        val localDate = TimeUtils.stringToLong(data?.sendTime, "yyyy-MM-dd HH:mm:ss")
        timeTv.text = FamilyDrugHelper.getMsgTime(localDate)
        timeTv.visibility = if (data?.showTime == true) {
            View.VISIBLE
        } else {
            View.GONE
        }
        val headIc = helper.getView<BezelImageView>(R.id.iv_head)
        headIc.setOnClickListener(DotOnclickListener.getDotOnclickListener(ChatRecordAvatarListener(headIc, data)))
        val titleTv = helper.getView<TextView>(R.id.tv_title)
        titleTv.text = data?.title ?: ""
        val recordTv = helper.getView<TextView>(R.id.tv_record)
        val conditionTv = helper.getView<TextView>(R.id.tv_condition)
        val tvDrug = helper.getView<LinearLayout>(R.id.tv_drug)
        // Clears drug rows left on a recycled holder even when chatData is null and the block
        // below is skipped.
        tvDrug.removeAllViews()
        val adapter = getAdapter() as FamilyChatAdapter
        val chatData = adapter.chatData
        val card = chatData
        card?.let {

            card.let {
                val record = it.record
                if (record != null) {
                    // Example: name A, age 30 and a gender string G from PatientInfoHelper give "A
                    // / G / 30岁". The text is left untouched when record is null.
                    recordTv.text = "${record.record_name} / ${PatientInfoHelper.getGenderStr(record.gender)} / ${record.age}岁"
                }
                val conditionDescs = it.patientConditionDesc
                if (conditionDescs != null) {
                    var condition = ""
                    // Joins entries with 、 and no trailing separator, so ["fever", "cough"] gives
                    // "fever、cough". The test is isBlank, so blank text so far is replaced rather
                    // than appended to, and ["", "cough"] gives "cough".
                    conditionDescs.forEach {
                        if (condition.isBlank()) {
                            condition = it
                        } else {
                            condition += "、$it"
                        }
                    }
                    conditionTv.text = condition
                }
                tvDrug.removeAllViews()
                it.drugList?.forEach {
                    val linearParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    // Each drug row fills the width. A null name or spec shows as empty text,
                    // while drugCount is interpolated as it stands after the 数量： label.
                    tvDrug.addView(showDrugListView(it.drugName ?: "", it.spec ?: "", "数量：${it.drugCount}"), linearParams)
                }
                "${data?.fromType}".let {
                    // Avatar follows the sender type; other types load no url
                    val url = when {
                        it == "PATIENT" ->
                            card.patientInfo?.avatar ?: ""
                        it == "DOCTOR" ->
                            card.doctorInfo?.avatar ?: ""
                        else ->
                            null
                    }


                    Glide.with(headIc.context).load(url).apply(GlideOptions.avatarDefaultOptions()).into(headIc)
                }
            }
        }
    }


    /**
     * Keeps the avatar view only for its context and forwards the message's fromType on a
     * debounced click.
     */
    private class ChatRecordAvatarListener(private val avatarIv: BezelImageView, private val data: ChatMessage?) : DebouncedClickListener() {
        override fun onSingleClick(v: View) {
            FamilyDrugHelper.clickChatMeHeadIcon(avatarIv.context, data?.fromType)
        }

    }

    /**
     * Inflates one drug row with no parent, so the caller supplies the layout params when adding
     * it. The !! calls throw if the row layout lacks any of the three ids.
     */
    private fun showDrugListView(drugName: String, spec: String, count: String): View {
        val view = LayoutInflater.from(context).inflate(R.layout.item_family_chat_drug_list, null, true)
        view.findViewById<TextView>(R.id.drugName)!!.text = drugName
        view.findViewById<TextView>(R.id.tv_spec)!!.text = spec
        view.findViewById<TextView>(R.id.tv_num)!!.text = count
        return view
    }

}
