/*
 * Shows a patient's weight and basic sign answers from an AppointmentRecord inside an inflated
 * ConstraintLayout. bindData stores the record and a source mode, then bindSignInfo formats the
 * weight and turns the sign JSON array into one line through getWrapperSignText and
 * getItemSignText; the mode then sets margins or the title. The data binding adapter setData binds
 * at once and, when signInfo is null, fetches the record and binds again. While the view is
 * attached, a SignInfoChangedEvent for the same record id replaces signInfo and redraws, and the
 * edit button opens EditBaseSignActivity with the record.
 */
package com.selnotor.questionnaire

import com.elrivia.sun.R

import android.annotation.SuppressLint
import android.content.Context
import android.util.ArrayMap
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.BindingAdapter
import com.elrivia.sun.entity.AppointmentRecord
import com.elrivia.sun.module.ProfileModule
import com.elrivia.sun.network.ApiClient
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.base.TAG
import com.selnotor.common.base.isActivityInActive
import com.selnotor.common.log.ZyLog
import com.selnotor.util.DataReportHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONObject

class PathologicalSignInfoView : ConstraintLayout {

    companion object {

        /**
         * Maps an item's type to a format; every entry but Fertility ends in a separator, so
         * joined items read as one line.
         */
        private val typeTextMap = ArrayMap<String, String>().apply {
            put("PastMedicalHistory", "既往史：%s | ")
            put("AllergyHistory", "过敏史：%s | ")
            put("LiverFunction", "肝功能异常：%s | ")
            put("KidneyFunction", "肾功能异常：%s | ")
            put("Fertility", "生育情况：%s")
        }
        /**
         * check_num indexes these lists; Fertility uses its own list and every other type uses
         * contentArray.
         */
        private val contentArray = mutableListOf("无", "有", "不清楚")
        private val FertilityContentArray = mutableListOf("无", "备孕", "已孕", "哺乳")

        // On a parse failure the raw item text is shown as is.
        private fun getItemSignText(signInfoStr: String?): String {
            if (signInfoStr.isNullOrBlank()) return ""
            return try {
                val info = JSONObject(signInfoStr)
                // A missing check_num reads as 0.
                val checkNum = info.optInt("check_num")
                if (checkNum < 0) return ""
                val type = info.optString("type")
                // Example: {"type":"AllergyHistory","check_num":1,"text":""} has blank text, so
                // contentArray[1] gives "有" and the result is "过敏史：有 | ". A check_num past the
                // list's end throws, and the catch returns the raw string.
                val text = info.optString("text", "").trim().let { t ->
                    if (t.isBlank())
                        if (type == "Fertility") FertilityContentArray[checkNum]
                        else contentArray[checkNum]
                    else t
                }
                // A type missing from typeTextMap yields an empty string.
                typeTextMap[type]?.let { format -> String.format(format, text) } ?: ""
            } catch (e: Exception) {
                ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
                signInfoStr
            }
        }

        @JvmStatic
        fun getWrapperSignText(signInfoStr: String?): String {
            if (signInfoStr.isNullOrBlank()) return ""
            var infoStr = ""
            try {
                val info = JSONArray(signInfoStr)
                // Each element's answerContent is itself a JSON string, parsed by getItemSignText;
                // results are joined in array order. If the outer parse fails, the catch returns
                // whatever was joined so far, which is empty.
                for (i in 0..info.length()) {
                    infoStr += getItemSignText(info.optJSONObject(i)?.optString("answerContent"))
                }
            } catch (e: Exception) {
                ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
                ZyLog.e("getWrapperSignText error" + e.message)
            }
            return infoStr
        }

        @JvmStatic
        @BindingAdapter("question_sign_info")
        fun setData(view: PathologicalSignInfoView,
                    item: QuestionnaireTopRecordInfoItem) {
            // Binds right away so the view shows something before the fetch below returns.
            view.bindData(item.record, PathologicalSignInfoView.FROM_READ_QUESTION, true)
            item.record?.apply {
                //从新拉取一下
                if (signInfo == null) {
                    ApiClient.of(ProfileModule::class.java)
                            .getMedicalRecordInfo(id)
                            .enqueue(object : SimpleApiCallback<AppointmentRecord>() {
                                override fun handleResponse(info: AppointmentRecord?) {
                                    // On success, signInfo is written into item.record itself, so
                                    // later binds of the same item skip the fetch.
                                    if (view.context.isActivityInActive() && info != null) {
                                        this@apply.signInfo = info.signInfo
                                        view.bindData(this@apply, FROM_READ_QUESTION, true)
                                    }
                                }
                            })
                }

            }
        }

        /**
         * Source modes: EDIT hides empty parts, EDIT and READ zero the title and edit margins, and
         * RECORD_DETAIL and PATIENT_DETAIL_DOCTOR set the title text.
         */
        const val FROM_RECORD_DETAIL = 1
        const val FROM_EDIT_QUESTION = 2
        const val FROM_READ_QUESTION = 3
        const val FROM_PATIENT_DETAIL_DOCTOR = 10
    }

    /**
     * These lazy lookups need the layout inflated in the constructor first; the !! throws if the
     * layout lacks the id.
     */
    private val tvTitle: TextView by lazy { findViewById<TextView>(R.id.tv_title)!! }
    private val tvEdit: TextView by lazy { findViewById<TextView>(R.id.tv_edit)!! }
    private val tvWeight: TextView by lazy { findViewById<TextView>(R.id.tv_weight)!! }
    private val tvUpdateTime: TextView by lazy { findViewById<TextView>(R.id.tv_update_time)!! }
    private val tvBasicSign: TextView by lazy { findViewById<TextView>(R.id.tv_basic_sign)!! }
    private val tvBasicSignTitle: TextView by lazy { findViewById<TextView>(R.id.tv_basic_sign_title)!! }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        ViewGroup.inflate(context, R.layout.pathological_sign_info_view, this)
        tvEdit.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                // Before bindData sets a record, a click does nothing.
                this@PathologicalSignInfoView.record?.apply {
                    DataReportHelper.dataReport(context, "Da08")
                    EditBaseSignActivity.start(context, this)
                }
            }
        })
    }

    /**
     * The click handler and the event subscriber share this record; the event changes its signInfo
     * in place.
     */
    private var record: AppointmentRecord? = null
    private var from: Int = FROM_RECORD_DETAIL

    @SuppressLint("SetTextI18n")
    private fun bindSignInfo() {
        val signInfo = record?.signInfo
        // In edit mode the whole view is hidden when both weight and sign are blank.
        if (from == FROM_EDIT_QUESTION &&
             (signInfo?.weigh == null || signInfo.weigh!!.isBlank())
            && (signInfo?.sign == null || signInfo.sign!!.isBlank())) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE

        val weight = signInfo?.weigh
        // && binds tighter than ||, so the weight shows in any mode but edit, and in edit mode
        // only when it is not blank and not the text "null".
        tvWeight.visibility =
                if (
                        from != FROM_EDIT_QUESTION
                        || (weight != null && weight.isNotBlank())
                        && weight != "null") View.VISIBLE else View.GONE
        // Example: weight "60" gives "患者体重：60kg".
        val weightText = if (weight.isNullOrBlank()) "未填写" else "${weight}kg"
        tvWeight.text = "患者体重：${weightText}"

        val signStr = getWrapperSignText(signInfo?.sign)
        if (signStr.isBlank()) {
            // With no signs, the title reads "未填写" except in edit mode, where it is hidden.
            tvBasicSignTitle.visibility = if (from != FROM_EDIT_QUESTION) View.VISIBLE else View.GONE
            tvBasicSign.visibility = View.GONE
            tvBasicSignTitle.text = "基本体征：未填写"
        } else {
            tvBasicSignTitle.visibility = View.VISIBLE
            tvBasicSignTitle.text = "基本体征："
            tvBasicSign.visibility = View.VISIBLE
            tvBasicSign.text = signStr
        }

        // The update time shows only when weight or sign has content.
        if (
            (signInfo?.weigh == null || signInfo.weigh!!.isBlank())
            && (signInfo?.sign == null || signInfo.sign!!.isBlank())
        ) {
            tvUpdateTime.text = ""
        } else {
            tvUpdateTime.text = signInfo?.updateTime ?: ""
        }
    }

    fun bindData(record: AppointmentRecord?,
                 from: Int = FROM_RECORD_DETAIL,
                 isOnlyRead: Boolean = false) {
        this.record = record
        this.from = from
        // False does not re-show the edit button, so a view once bound read-only keeps it hidden.
        if (isOnlyRead) {
            tvEdit.visibility = View.GONE
        }
        bindSignInfo()
        when (from) {
            FROM_EDIT_QUESTION,
            FROM_READ_QUESTION -> {
                // Copies the current constraints, changes margins, and applies them back to this
                // layout.
                val cs = ConstraintSet()
                cs.clone(this)

                cs.setMargin(R.id.tv_title, ConstraintSet.START, 0)
                cs.setMargin(R.id.tv_edit, ConstraintSet.END, 0)

                if (isOnlyRead) {
                    // Read-only moves the update time from its start anchor to the parent's end.
                    cs.clear(R.id.tv_update_time, ConstraintSet.START)
                    cs.connect(R.id.tv_update_time, ConstraintSet.END,
                            ConstraintSet.PARENT_ID, ConstraintSet.END)
                }
                cs.applyTo(this)

                // Returning here leaves the title as the layout set it.
                return
            }
            FROM_PATIENT_DETAIL_DOCTOR,
            FROM_RECORD_DETAIL -> {
                tvTitle.text = "体征信息"
            }
        }

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registering on attach and unregistering on detach keeps the subscription to the time the
        // view is on screen.
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSignInfoChangedEvent(event: SignInfoChangedEvent) {
        ZyLog.v(TAG, "onSignInfoChangedEvent id=${event.recordId}")
        // Events for other records are ignored.
        if (event.recordId == record?.id) {
            this.record?.signInfo = event.signInfo
            bindSignInfo()
        }
    }

    /**
     * Carries the id of the changed record and its new sign info.
     */
    data class SignInfoChangedEvent(val recordId: Long, val signInfo: WrappedSignInfo)
}
