/*
 * Binds SeTempInfo prescription templates to list rows, filling the diagnosis, prescription, gene
 * and advice sections and then choosing which action controls appear. Each section is found in two
 * steps. First, the questionnaire_item_list entry with a given question_type supplies an id and
 * sometimes a title. Then the first question_order_list entry whose questionnaire_item_id equals
 * that id supplies the answers. convert reads the type set through setDisplayType, and onlyRead
 * for type 3, at bind time, so changing either affects only rows bound afterwards.
 */
package com.elrivia.sun.ui.activity.doctor.serPrescription.adapter

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.sun.R
import com.elrivia.sun.entity.SeTempInfo
import com.elrivia.sun.ui.activity.doctor.serPrescription.view.DiagnosisView
import com.elrivia.sun.ui.activity.doctor.serPrescription.view.DrugInfoView
import com.elrivia.sun.ui.activity.doctor.serPrescription.view.GeneView

class TemplateAdapter(data: MutableList<SeTempInfo>? = null
) : BaseQuickAdapter<SeTempInfo, BaseViewHolder>(R.layout.item_standard_prescription_templete, data), LoadMoreModule {

    /**
     * Display mode read by convert: 1 shows the status and detail operation, 2 shows the import
     * controls, and 3 gives the flat layout with import or read-only controls. Any other value
     * skips the mode-specific block.
     */
    private var type = 1
    /**
     * Read only when type is 3: true hides btn_more and the operation label and shows the
     * used-count text instead.
     */
    var onlyRead = false

    fun setDisplayType(type: Int) {
        this.type = type
    }

    override fun convert(helper: BaseViewHolder, item: SeTempInfo) {
        helper.getView<TextView>(R.id.tv_name).text = item.name
        val diagnosisView = helper.getView<DiagnosisView>(R.id.dv)
        // Stays -1 when no item has type DIAGNOSIS. The loop has no break, so when several items
        // match, the last id wins.
        var diagnosisId = -1L
        for (list in item.questionnaire_item_list) {
            if ("DIAGNOSIS" == list.question_type) {
                diagnosisId = list.id
            }
        }
        // Cleared first because rows are recycled; without this, a template with no diagnosis
        // answer would show the previous row's data.
        diagnosisView.setConvertJsonData(mutableListOf())
        // For example, if the DIAGNOSIS item has id 7, the first order entry with
        // questionnaire_item_id 7 supplies the answers and any later ones are ignored.
        for (list in item.question_order_list) {
            if (diagnosisId == list.questionnaire_item_id) {
                val answerList = list.answer_list
                diagnosisView.setConvertJsonData(answerList)
                break
            }
        }
        val mDrugInfoView = helper.getView<DrugInfoView>(R.id.dv_prescription)
        mDrugInfoView.setConvertJsonData(mutableListOf())
        var drug = -1L
        for (list in item.questionnaire_item_list) {
            if ("DOCTOR_PRESCRIPTION" == list.question_type) {
                drug = list.id
                val content = list.question_content
                mDrugInfoView.setTitle(content)
            }
        }
        for (list in item.question_order_list) {
            if (drug == list.questionnaire_item_id) {
                val answerList = list.answer_list
                mDrugInfoView.setConvertJsonData(answerList)
                break
            }
        }

        val geneView = helper.getView<GeneView>(R.id.dpgv)
        // Hidden by default and shown only when an order entry matches the GENE item, while the
        // other sections stay visible even when empty.
        geneView.visibility = View.GONE
        var gene = -1L
        for (list in item.questionnaire_item_list) {
            if ("GENE" == list.question_type) {
                gene = list.id
                val content = list.question_content
                geneView.setTitle(content)
            }
        }
        for (list in item.question_order_list) {
            if (gene == list.questionnaire_item_id) {
                val answerList = list.answer_list
                geneView.setConvertJsonData(answerList)
                geneView.visibility = View.VISIBLE
                break
            }
        }
        val tvType = helper.getView<TextView>(R.id.tv_suggest_type)
        val tvAdvice = helper.getView<TextView>(R.id.tv_suggest)
        // Fallback text, kept when there is no matching advice entry, its answer list is empty, or
        // its first answer's content is empty.
        tvAdvice.text = "无"
        var advice = -1L
        for (list in item.questionnaire_item_list) {
            if ("DOCTOR_ADVICE" == list.question_type) {
                advice = list.id
                tvType.text = list.question_content
            }
        }
        for (list in item.question_order_list) {
            if (advice == list.questionnaire_item_id) {
                val adviceList = list.answer_list
                // Only the first answer is shown; any further answers are ignored.
                var msg = if (adviceList.isEmpty()) "" else adviceList[0].answer_content

                if (TextUtils.isEmpty(msg)) {
                    msg = "无"
                }
                tvAdvice.text = msg
                break
            }
        }
        if (type == 1) { //show detail
            helper.getView<TextView>(R.id.tv_status).visibility = View.VISIBLE
            val tvOpt = helper.getView<TextView>(R.id.tv_operation)
            tvOpt.visibility = View.VISIBLE
            tvOpt.text = "模板详情"
        } else if (type == 2) { //show import
            helper.getView<TextView>(R.id.tv_import_tag).visibility = View.VISIBLE
            val tvOpt = helper.getView<TextView>(R.id.tv_operation)
            tvOpt.visibility = View.VISIBLE
            tvOpt.text = "模板导入"
            // setGone(id, true) hides a view and false makes it visible, so btn_look is shown and
            // delete_tv is hidden.
            helper.setGone(R.id.btn_look, false).setGone(R.id.delete_tv, true)
        } else if (type == 3) { //show import
            // btn_more follows onlyRead: it is hidden in read-only mode and visible otherwise.
            helper.setGone(R.id.delete_tv, true).setGone(R.id.btn_more, onlyRead)
            if (onlyRead) {
                helper.getView<TextView>(R.id.tv_import_tag).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.tv_used_num).visibility = View.VISIBLE
            } else {
                helper.getView<TextView>(R.id.tv_import_tag).visibility = View.VISIBLE
                val tvOpt = helper.getView<TextView>(R.id.tv_operation)
                tvOpt.visibility = View.VISIBLE
                tvOpt.text = "模板导入"
            }
            val layout = helper.getView<LinearLayout>(R.id.ll_bg)
            // The cast expects ll_bg to sit inside a LinearLayout. The margins are zeroed on its
            // existing params object.
            val lp = layout.layoutParams as LinearLayout.LayoutParams
            lp.leftMargin = 0
            lp.rightMargin = 0
            layout.setBackgroundColor(layout.context.resources.getColor(R.color.white))
        }
        val topLine: View = helper.getView(R.id.v_line_top)
        val bottomLine: View = helper.getView(R.id.v_line_bottom)
        // Both position branches behave the same: type 3 shows only the bottom divider, and any
        // other type shows the top divider.
        if (helper.layoutPosition == 0) {
            if (type == 3) {
                bottomLine.visibility = View.VISIBLE
                topLine.visibility = View.GONE
            } else {
                topLine.visibility = View.VISIBLE
            }
        } else {
            if (type == 3) {
                bottomLine.visibility = View.VISIBLE
                topLine.visibility = View.GONE
            } else {
                topLine.visibility = View.VISIBLE
            }
        }
    }
}
