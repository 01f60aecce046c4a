/*
 * Renders one enterprise prescription template per row by pulling its sections out of a
 * questionnaire model. For each of diagnosis, prescription, gene and doctor advice, convert first
 * finds the id of the questionnaire item with that question_type. It then takes the first
 * question_order_list entry whose questionnaire_item_id matches and hands that entry's answer_list
 * to the custom view for the section. Section contents are reset before filling because rows are
 * recycled. Price, the separator line, audit status and the expired label are then set from plain
 * template fields.
 */
package com.elrivia.sun.ui.activity.doctor.serPrescription.adapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.sun.R
import com.elrivia.sun.entity.AnswerList
import com.elrivia.sun.entity.SeTempInfo
import com.elrivia.sun.ui.activity.doctor.serPrescription.view.DiagnosisView
import com.elrivia.sun.ui.activity.doctor.serPrescription.view.DrugInfoView
import com.elrivia.sun.ui.activity.doctor.serPrescription.view.GeneView

/**
 * 企业模板适配器
 */
class CompanTemplateListAdapter(data: MutableList<SeTempInfo>? = null) : BaseQuickAdapter<SeTempInfo, BaseViewHolder>(R.layout.item_company_template_list, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: SeTempInfo) {
        holder.getView<TextView>(R.id.template_name).text = item.name
        val diagnosisView = holder.getView<DiagnosisView>(R.id.diagnosis)
        //诊断
        var diagnosisId = -1L
        // The id stays -1L when no item of this type exists. forEach does not stop early, so when
        // several items share the type, the last one wins.
        item.questionnaire_item_list.forEach { item ->
            if ("DIAGNOSIS" == item.question_type) {
                diagnosisId = item.id
            }
        }
        // Cleared first so a template with no diagnosis answers shows an empty list instead of the
        // entries of a recycled row.
        diagnosisView.setConvertJsonData(mutableListOf())
        // Only the first order entry for the item is used; break stops the search there.
        for (info in item.question_order_list) {
            if (diagnosisId == info.questionnaire_item_id) {
                val diagnosis: MutableList<AnswerList> = info.answer_list
                diagnosisView.setConvertJsonData(diagnosis)
                break
            }
        }
        //处方
        val drugInfo = holder.getView<DrugInfoView>(R.id.drug_info)
        // Same reset-then-fill pattern as diagnosis. The section title comes from the
        // question_content of the prescription item.
        drugInfo.setConvertJsonData(mutableListOf())
        var drugId = -1L
        item.questionnaire_item_list.forEach { item ->
            if ("DOCTOR_PRESCRIPTION" == item.question_type) {
                drugId = item.id
                drugInfo.setTitle(item.question_content)
            }
        }
        for (info in item.question_order_list) {
            if (drugId == info.questionnaire_item_id) {
                val drugs: MutableList<AnswerList> = info.answer_list
                drugInfo.setConvertJsonData(drugs)
                break
            }
        }
        //基因
        val gene = holder.getView<GeneView>(R.id.gene)
        // Unlike the diagnosis and drug views, the gene view stays hidden unless the loop below
        // finds a matching order entry.
        gene.visibility = View.GONE
        var geneId = -1L
        item.questionnaire_item_list.forEach { item ->
            if ("GENE" == item.question_type) {
                geneId = item.id
                gene.setTitle(item.question_content)
            }
        }
        for (info in item.question_order_list) {
            if (geneId == info.questionnaire_item_id) {
                val geneBeans: MutableList<AnswerList> = info.answer_list
                gene.setConvertJsonData(geneBeans)
                gene.visibility = View.VISIBLE
                break
            }
        }
        //医生医嘱
        val adviceMessageTv = holder.getView<TextView>(R.id.advice_message_tv)
        val adviceContentTv = holder.getView<TextView>(R.id.advice_content_tv)
        // This placeholder remains in three cases: no advice entry matches, its answer list is
        // empty, or its first answer has empty content.
        adviceContentTv.text = "无"
        var adviceId = -1L
        item.questionnaire_item_list.forEach { item ->
            if ("DOCTOR_ADVICE" == item.question_type) {
                adviceId = item.id
                adviceMessageTv.text = item.question_content
            }
        }
        for (info in item.question_order_list) {
            if (adviceId == info.questionnaire_item_id) {
                val adviceBeanList = info.answer_list
                // Only the first answer's content is shown. For example, answers "rest" and
                // "water" display just "rest".
                val adviceResult: String = if (adviceBeanList.isEmpty()) "" else adviceBeanList[0].answer_content
                if (TextUtils.isEmpty(adviceResult)) {
                    adviceContentTv.text = "无"
                } else {
                    adviceContentTv.text = adviceResult
                }
                break
            }
        }
        //添加间隔
        val lineView = holder.getView<View>(R.id.line_view)
        // Hides the separator at the first layout position, so the lines appear only between rows.
        if (holder.layoutPosition == 0) {
            lineView.visibility = View.GONE
        } else {
            lineView.visibility = View.VISIBLE
        }
        //设置价格
        val priceView = holder.getView<TextView>(R.id.price_view)
        priceView.text = ""
        // The text is cleared first. A fee of "30" displays as "¥ 30", while a null or blank fee
        // leaves the view empty.
        if (item.consultation_fee.isNullOrBlank().not()) priceView.text = "¥ " + item.consultation_fee
        //状态
        val statusView = holder.getView<TextView>(R.id.status_view)
        // Hidden by default, so any status other than PASS, TO_AUDIT or REJECT shows no label.
        statusView.visibility = View.GONE
        when (item.status) {
            "PASS" -> {
                // Approved templates get the share-QR-code action, styled with selector_share and
                // white text.
                statusView.text = "生成分享二维码"
                statusView.setBackgroundResource(R.drawable.selector_share)
                statusView.setTextColor(statusView.resources.getColor(R.color.white))
                statusView.visibility = View.VISIBLE
            }
            "TO_AUDIT" -> {
                // Pending and rejected templates share the grey selector styling and differ only
                // in their text.
                statusView.text = "审核中"
                statusView.setBackgroundResource(R.drawable.selector)
                statusView.setTextColor(statusView.resources.getColor(R.color.grey_prescribe))
                statusView.visibility = View.VISIBLE
            }
            "REJECT" -> {
                statusView.text = "审核不通过"
                statusView.setBackgroundResource(R.drawable.selector)
                statusView.setTextColor(statusView.resources.getColor(R.color.grey_prescribe))
                statusView.visibility = View.VISIBLE
            }

        }

        val tvExpired = holder.getView<TextView>(R.id.tv_expired)
        tvExpired.visibility = View.GONE
        // Must run after the status block. An approved template whose template_status is EXPIRED
        // swaps the share action for the expired label.
        if (item.template_status == "EXPIRED" && "PASS" == item.status) {
            tvExpired.text = "已过期"
            tvExpired.visibility = View.VISIBLE
            statusView.visibility = View.GONE

        }
    }

}
