/*
 * Binds each SeTempInfo record into one row of a history list for a RecyclerView. For each row it
 * fills a diagnosis view, a prescription drug view and an advice text from the record's
 * questionnaire answers. It also sets the action buttons and any cancellation notice. Two flags
 * set from outside, the read-only flag and the type, decide which controls show and whether the
 * alternate type-2 styling applies. They are read on every bind, so set them before the list binds
 * or refreshes.
 */
package com.elrivia.sun.ui.activity.doctor.serPrescription.adapter

import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.sun.AppContext
import com.elrivia.sun.R
import com.elrivia.sun.UserSession
import com.elrivia.sun.entity.SeTempInfo
import com.elrivia.sun.entity.handler.AppointmentHandler
import com.elrivia.sun.ui.activity.doctor.serPrescription.view.DiagnosisView
import com.elrivia.sun.ui.activity.doctor.serPrescription.view.DrugInfoView

/**
 * Uses the library's LoadMoreModule so paging can be added. Rows use the item_re_diagnosis layout.
 */
class HistoryAdapter(list: MutableList<SeTempInfo>? = null) : BaseQuickAdapter<SeTempInfo, BaseViewHolder>(R.layout.item_re_diagnosis, list), LoadMoreModule {
    /**
     * When true, rows that have a prescription show the "see" control; when false, they show the
     * "import" control instead.
     */
    private var onlyRead: Boolean = false

    /**
     * Only the value 2 is checked. Any other value, including the default 1, gives the standard
     * layout.
     */
    private var type: Int = 1

    fun setOnlyRead(onlyRead: Boolean) {
        this.onlyRead = onlyRead
    }

    fun setType(num: Int) {
        type = num
    }

    /**
     * Each section finds the questionnaire item id for its question_type, then finds the first
     * order answering that id.
     */
    override fun convert(helper: BaseViewHolder, item: SeTempInfo) {
        helper.getView<TextView>(R.id.time_type).text = item.appointment_type_display
        helper.getView<TextView>(R.id.time_appointment).text = item.time

        val drugView: DiagnosisView = helper.getView(R.id.diagnosis_view_m)

        drugView.setTitle("诊断建议")
        // Stays -1 when no DIAGNOSIS item exists. If several exist, the last one wins.
        var questionnaireItemId: Long = -1
        for (itemListBean in item.questionnaire_item_list) {
            if ("DIAGNOSIS" == itemListBean.question_type) {
                questionnaireItemId = itemListBean.id
            }
        }
        // Both branches call setConvertJsonData, passing an empty list when nothing matches. This
        // clears data a recycled holder may still show from an earlier row.
        item.question_order_list.firstOrNull {
            questionnaireItemId == it.questionnaire_item_id
        }?.let { drugView.setConvertJsonData(it.answer_list) } ?: drugView.setConvertJsonData(ArrayList())


        // 处方开药
        val drugView10: DrugInfoView = helper.getView(R.id.drug_view_p)
        drugView10.setShowOnlyName(true)
        drugView10.setIsSpecShow(false)

        var prescription_drugQuestionnaireItemId: Long = -1
        for (itemListBean in item.questionnaire_item_list) {
            if ("DOCTOR_PRESCRIPTION" == itemListBean.question_type) {
                prescription_drugQuestionnaireItemId = itemListBean.id
                // The title is set only when a DOCTOR_PRESCRIPTION item is found.
                drugView10.setTitle(itemListBean.question_content)
            }
        }
        item.question_order_list.firstOrNull {
            prescription_drugQuestionnaireItemId == it.questionnaire_item_id
        }?.let { drugView10.setConvertJsonData(it.answer_list) } ?: drugView10.setConvertJsonData(ArrayList())

        val titleType = helper.getView<TextView>(R.id.title)
        val content = helper.getView<TextView>(R.id.content)
        var advice_questionnaire_item_id: Long = -1
        for (listBean in item.questionnaire_item_list) {
            if ("DOCTOR_ADVICE" == listBean.question_type) {
                advice_questionnaire_item_id = listBean.id
                titleType.text = listBean.question_content
            }
        }
        item.question_order_list.firstOrNull {
            advice_questionnaire_item_id == it.questionnaire_item_id
        }?.let {
            // Only the first answer is used. An empty answer list or empty content shows the
            // fallback text, as does having no matching order at all.
            var adviceStr = if (it.answer_list.isEmpty()) "" else it.answer_list[0].answer_content
            if (TextUtils.isEmpty(adviceStr)) {
                content.text = "无"
            } else {
                content.text = adviceStr
            }
        } ?: let {
            content.text = "无"
        }




        helper.getView<TextView>(R.id.drug_view_m_advice).visibility = View.GONE
        // setGone hides a view when its flag is true. With type 2, tv_modify is hidden and
        // order_reuse shows; with any other type, the reverse.
        helper.setGone(R.id.tv_modify, type == 2).setGone(R.id.order_reuse, type != 2)

        val tvImport = helper.getView<TextView>(R.id.import_prescription)
        // Import and see depend on opposite values of onlyRead, so at most one of them shows.
        // Neither shows when isHas_prescription is false.
        if (!onlyRead && item.isHas_prescription) {
            tvImport.visibility = View.VISIBLE
        } else {
            tvImport.visibility = View.GONE
        }
        tvImport.setText("导入")
        val tvSeePres = helper.getView<TextView>(R.id.see_prescription)
        if (onlyRead && item.isHas_prescription) {
            tvSeePres.visibility = View.VISIBLE
        } else {
            tvSeePres.visibility = View.GONE
        }
        // Type-2 styling removes the container's side margins and tints its background. It shows
        // the status icon and status text, and adds a 39dp right margin to both drug views. The
        // else path does not set these values back.
        if (type == 2) {
            val container = helper.getView<LinearLayout>(R.id.container_view)
            val params = container.layoutParams as FrameLayout.LayoutParams
            params.leftMargin = 0
            params.rightMargin = 0
            container.setBackgroundColor(container.context.getResources().getColor(R.color.red_f5))
            helper.getView<ImageView>(R.id.status_doc).visibility = View.VISIBLE
            helper.getView<TextView>(2131363341).visibility = View.GONE
            val tv = helper.getView<TextView>(R.id.status_pond)
            tv.visibility = View.VISIBLE
            tv.text = item.appointment_status_display
            var tp = drugView.getLayoutParams() as LinearLayout.LayoutParams
            tp.rightMargin = AppContext.getInstance().dp2px(39f)
            drugView.setLayoutParams(tp)
            tp = drugView10.getLayoutParams() as LinearLayout.LayoutParams
            tp.rightMargin = AppContext.getInstance().dp2px(39f)
            drugView10.setLayoutParams(tp)
        }
        // Any exception while filling the cancellation area is printed, and binding carries on to
        // the line views.
        try {

            val tvCanlcelReason: TextView = helper.getView(R.id.diagnosis_cancel_reason)
            val tvCanlcelTitle: TextView = helper.getView(R.id.cancel_reason_content)
            val flCanceView: LinearLayout = helper.getView(R.id.ll_cancel)
            tvCanlcelReason.setText("取消原因："+item.cancel_reason)
            // For statuses AppointmentHandler.isCancel rejects, the whole cancel block is hidden.
            // A cancel status not listed in the when keeps the title text it had before.
            if (AppointmentHandler.isCancel(item.appointment_status)) {
                flCanceView.visibility = View.VISIBLE
                when (item.appointment_status) {
                    "DOCTOR_CANCEL" -> {
                        if (UserSession.isDoctor() && UserSession.getDoctorProfile().id == item.doctor_id && item.doctor_id!=0L) {
                            tvCanlcelTitle.setText("我取消了订单")
                        } else {
                            tvCanlcelTitle.setText("医生取消了订单")
                        }
                    }
                    "PATIENT_CANCEL" -> if (UserSession.isDoctor())
                        tvCanlcelTitle.text = "患者取消了订单"
                    else
                        tvCanlcelTitle.text = "我取消了订单"
                    "ADMIN_CANCEL" -> tvCanlcelTitle.text = "系统取消"
                    "CLOSED" -> tvCanlcelTitle.text = "超时自动取消"
                }
            }else{
                flCanceView.visibility=View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val tvCenter = helper.getView<View>(R.id.tv_center_lines)
        val tvUpLine = helper.getView<View>(R.id.tv_lines)
        // The first row hides the connector line above it. Type 2 uses tv_lines and always hides
        // tv_center_lines, while other types toggle tv_center_lines by position.
        if (helper.layoutPosition == 0) {
            if (type == 2) {
                tvUpLine.visibility = View.GONE
                tvCenter.visibility = View.GONE
            } else {
                tvCenter.visibility = View.GONE
            }
        } else {
            if (type == 2) {
                tvUpLine.visibility = View.VISIBLE
                tvCenter.visibility = View.GONE
            } else {
                tvCenter.visibility = View.VISIBLE
            }
        }
    }

}
