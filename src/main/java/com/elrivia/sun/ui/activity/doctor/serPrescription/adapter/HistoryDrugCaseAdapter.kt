/*
 * Binds each appointment history record into one list row. The row shows the start time, a
 * type-status label, questionnaire progress, the prescription count, an optional
 * record-completeness tip, wrapping tag chips and the consultant name. Tags go to a nested
 * HistoryDrugCaseTagAdapter, one per view holder, laid out by a wrapping flexbox. Cancelled
 * appointments also get a two-colour cancellation sentence whose wording depends on the
 * UserSession role. Every bind sets the visibility of each optional section, so a recycled row
 * never keeps a section left visible by its previous record.
 */
package com.elrivia.sun.ui.activity.doctor.serPrescription.adapter

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.elrivia.sun.R
import com.elrivia.sun.UserSession
import com.elrivia.sun.entity.SeTempInfo
import com.elrivia.sun.entity.handler.AppointmentHandler
import com.elrivia.sun.util.StringUtil
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.selnotor.common.base.SpannableText
import com.selnotor.common.base.dp
import com.selnotor.common.base.setSpan
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.BaseRecyclerViewHolder
import com.selnotor.common.base.recyclerview.LinearItemDecoration

class HistoryDrugCaseAdapter : BaseRecyclerAdapter<SeTempInfo>() {

    init {
        // Only the default item type is registered, so every row, whatever its viewType, is built
        // by createContentViewHolder as a HistoryDrugCaseViewHolder.
        addDefaultItemType(R.layout.item_history_drug_case)
    }

    override fun createContentViewHolder(view: View, viewType: Int): BaseRecyclerViewHolder<SeTempInfo> {
        return HistoryDrugCaseViewHolder(view)
    }

    inner class HistoryDrugCaseViewHolder(view: View) : BaseRecyclerViewHolder<SeTempInfo>(view) {

        private val tvCaseCreateTime by lazy { view.findViewById<TextView>(R.id.tvCaseCreateTime) }
        private val tvCaseTypeStatus by lazy { view.findViewById<TextView>(R.id.tvCaseTypeStatus) }
        private val tvCaseRecordStatusTip by lazy { view.findViewById<TextView>(R.id.tvCaseRecordStatusTip) }

        private val tvCaseDoctorType by lazy {
            view.findViewById<TextView>(R.id.tvCaseDoctorType)
        }

        private val tvCaseQACount by lazy {
            view.findViewById<TextView>(R.id.tvCaseQACount)
        }

        private val tvCaseDrugCount by lazy {
            view.findViewById<TextView>(R.id.tvCaseDrugCount)
        }

        private val ryCaseTag by lazy {
            view.findViewById<RecyclerView>(R.id.ryCaseTag)
        }

        private val groupCaseCancelCause by lazy { view.findViewById<Group>(R.id.groupCaseCancelCause) }
        private val tvCaseCancelCauseContent by lazy { view.findViewById<TextView>(R.id.tvCaseCancelCauseContent) }

        /**
         * Each holder owns its own tag adapter and reuses it across rebinds; only its data is
         * replaced.
         */
        private val tagAdapter by lazy {
            HistoryDrugCaseTagAdapter()
        }

        /**
         * The nested list is set up once per holder: tags flow left to right and wrap to new
         * lines, with 5dp spacing from the item decoration.
         */
        init {
            ryCaseTag.apply {
                layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW).apply {
                    flexWrap = FlexWrap.WRAP
                    justifyContent = JustifyContent.FLEX_START
                }
                val linearItemDecoration = LinearItemDecoration().apply { mSpanSpace = 5.dp }
                this.addItemDecoration(linearItemDecoration)
                this.adapter = tagAdapter
            }
        }

        override fun bindData(position: Int, data: SeTempInfo?) {
            super.bindData(position, data)
            if (data == null) return
            tvCaseCreateTime.text = data.start_time
            val onlineProblem = "${data.appointment_type_display}-${data.appointment_status_display}"
            tvCaseTypeStatus.text = onlineProblem
            val questionnaireProgress = "问卷完成度：${data.progress}"
            tvCaseQACount.text = questionnaireProgress
            //set drug
            val drugCount = data.prescription_num
            // A null or blank count, or a count of zero or less, shows the no-advice text; for
            // example "3" shows the suggestion text with 3 kinds.
            tvCaseDrugCount.text = if (!drugCount.isNullOrBlank() && drugCount.toInt() > 0) "用药建议(${data.prescription_num}种)" else "无用药建议"
            //病历完整度检测提示
            val recordStatusTip = data.recordTagAnalysisInfo
            // The tip view is shown only for non-empty text; its text is updated only in that
            // case, because it is hidden otherwise.
            tvCaseRecordStatusTip.visibility = if (StringUtil.isNoEmpty(recordStatusTip)) View.VISIBLE else View.GONE
            if (StringUtil.isNoEmpty(recordStatusTip)) {
                tvCaseRecordStatusTip.text = recordStatusTip
            }
            //相关标签
            val list = data.associate_tags
            // With an empty or null tag list, the adapter keeps its old data but the list is
            // hidden, so stale tags are never visible.
            var isSetRecyclerVisible = !list.isNullOrEmpty()
            if (isSetRecyclerVisible) {
                tagAdapter.setNewData(list)
            }
            ryCaseTag.visibility = if (isSetRecyclerVisible) View.VISIBLE else View.GONE
            //set doctor type
            tvCaseDoctorType.text = "咨询师姓名：${data.consultant_name ?: ""}"
            // The name text is always filled, using an empty name when it is null, but the view is
            // shown only when isConsultant_show is set.
            tvCaseDoctorType.visibility = if (data.isConsultant_show) View.VISIBLE else View.GONE
            //cancel reason set
            val isCancelReason = AppointmentHandler.isCancel(data.appointment_status)
            if (isCancelReason) {
                val status = when (data.appointment_status) {
                    "DOCTOR_CANCEL"     -> {
                        if (UserSession.isDoctor() && UserSession.getDoctorProfile().id == data.doctor_id &&
                            data.doctor_id != 0L) "我取消了订单" else "医生取消了订单"
                    }
                    "ADMIN_CANCEL"      -> "系统取消"
                    "PATIENT_CANCEL"    -> if (UserSession.isDoctor()) {
                        "患者取消了订单"
                    } else {
                        "我取消了订单"
                    }
                    "CLOSED"            -> "超时自动取消"
                    else                -> ""
                }

                // The label part and the reason part are concatenated, and each is given its own
                // span over its own range.
                val spannableText1 = SpannableText("$status，原因：", R.color.brown)
                val spannableText2 = SpannableText(data.cancel_reason, R.color.black)
                val content = SpannableString(spannableText1.text + spannableText2.text)
                // For example, the admin-cancel label plus its separator is 8 characters, so the
                // brown span covers 0 to 8 and a 5-character reason gets the black span over 8 to
                // 13.
                val length1 = spannableText1.text?.length ?: 0
                val length2 = spannableText2.text?.length ?: 0
                if (length1 > 0) {
                    content.setSpan(spannableText1, 0, length1)
                }
                if (length2 > 0) {
                    content.setSpan(spannableText2, length1, length1 + length2)
                }
                // Link movement is turned on only when a segment carries a click listener;
                // otherwise the text view keeps its current movement method.
                if (spannableText1.clickListener != null || spannableText2.clickListener != null) {
                    tvCaseCancelCauseContent.movementMethod = LinkMovementMethod.getInstance()
                    //当存在HighLight的时候必须要设置
                    tvCaseCancelCauseContent.append("\u200B")
                }
                tvCaseCancelCauseContent.text = content
            }
            // The cancellation group is hidden for every non-cancelled record, which clears what a
            // recycled row showed before.
            groupCaseCancelCause.visibility = if (isCancelReason) View.VISIBLE else View.GONE
        }
    }

}
