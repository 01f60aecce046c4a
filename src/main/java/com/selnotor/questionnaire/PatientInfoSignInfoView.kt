/*
 * Shows a record's weight and basic signs, and opens the edit screen for the bound record when the
 * edit text is tapped. bindData stores the record and renders it, and the rendering step runs
 * again whenever a matching SignInfoChangedEvent arrives. The view listens on EventBus only
 * between attach and detach. The basic sign line is built from a JSON array of answers: each
 * answer's string is parsed and formatted through a per-type template, and the pieces are joined
 * in array order.
 */
package com.selnotor.questionnaire

import com.elrivia.sun.R

import android.annotation.SuppressLint
import android.content.Context
import android.util.ArrayMap
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elrivia.sun.entity.AppointmentRecord
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.base.TAG
import com.selnotor.common.log.ZyLog
import com.selnotor.util.DataReportHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONObject

class PatientInfoSignInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * These lookups run only on first access, so they depend on the layout having been inflated in
     * init first; the !! throws if an id is missing from that layout.
     */
    private val tvTitle by lazy { this.findViewById<TextView>(R.id.title)!! }
    private val tvEdit by lazy { this.findViewById<TextView>(R.id.edit)!! }
    private val tvWeight by lazy { this.findViewById<TextView>(R.id.tv_weigh_sign)!! }
    private val tvWeightDetail by lazy { this.findViewById<TextView>(R.id.tv_weigh_sign_detail)!! }
    private val tvUpdateTime by lazy { this.findViewById<TextView>(R.id.update_time)!! }
    private val tvBasicSign by lazy { this.findViewById<TextView>(R.id.tv_basic_sign)!! }
    private val tvBasicSignTitle by lazy { this.findViewById<TextView>(R.id.tv_basic_sign_title)!! }

    /**
     * Set only through bindData and read by the click handler, rendering and event matching; an
     * event can replace its signInfo in place.
     */
    private var record: AppointmentRecord? = null

    init {
        // Inflation must come before tvEdit is touched, otherwise the lazy findViewById finds
        // nothing and the !! throws.
        inflate(context, R.layout.questionnaire_patient_info_sign_info_view, this)
        tvEdit.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                // Until bindData has supplied a record, taps on edit do nothing.
                record?.let {
                    //点击基础体征编辑按钮
                    DataReportHelper.dataReport(context, "Da08")
                    EditBaseSignActivity.start(context, it)
                }
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun bindSignInfo() {
        // A null record and a record without signInfo render the same way, with every field
        // showing 未填写.
        val info = record?.signInfo
        visibility = View.VISIBLE
        tvUpdateTime.visibility = View.VISIBLE

        //签名信息
        if (info == null) tvUpdateTime.visibility = View.GONE

        //体重
        val weighSign = info?.weigh?.takeIf { it.isNotBlank() }?.let {
            // For example weigh "72.5" becomes "72.5kg"; a null, empty or whitespace-only weigh
            // falls through to 未填写.
            it + "kg"
        } ?: "未填写"
        tvWeight.visibility = View.VISIBLE
        tvWeightDetail.text = weighSign

        //基本体征
        val sign = info?.sign
        // Returns "" for null, blank or unparseable input, so all of those take the 未填写 branch
        // below.
        val signDetail = getWrapperSignText(sign)
        //基本体征不足，置空或者未填写
        if (signDetail.isBlank()) {
            tvWeight.visibility = View.VISIBLE
            tvBasicSign.visibility = View.VISIBLE
            tvBasicSignTitle.text = "基本体征："
            tvBasicSign.text = "未填写"
        } else {
            tvBasicSignTitle.visibility = View.VISIBLE
            tvBasicSignTitle.text = "基本体征："
            tvBasicSign.visibility = View.VISIBLE
            tvBasicSign.text = signDetail
        }
        //更新时间
        if (info?.weigh.isNullOrBlank() && info?.sign.isNullOrBlank()) {//体重和基本体征都未填写，清空更新时间
            // This branch also covers a null info, since both safe calls then yield null.
            tvUpdateTime.text = ""
        } else {
            tvUpdateTime.text = info?.updateTime ?: ""
        }
    }

    /**
     * The stored record's id is also what later SignInfoChangedEvents are matched against.
     */
    fun bindData(record: AppointmentRecord?) {
        this.record = record
        bindSignInfo()
    }


    /**
     * Registration is paired with onDetachedFromWindow, so events reach the view only while it is
     * attached.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 基础体征修改成功的时候，在该方法中监听刷新
     * 只处理与当前record相同id的事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSignInfoChangedEvent(event: SignInfoChangedEvent) {
        ZyLog.v(TAG, "onSignInfoChangedEvent id=${event.recordId}")
        val id = event.recordId
        // Events for another id, or arriving before any record is bound, are ignored; a match
        // overwrites signInfo on the same record object the caller passed in.
        record?.takeIf { id == it.id }?.let {
            it.signInfo = event.signInfo
            bindSignInfo()
        }
    }

    /**
     * Carries the id of the changed record and its new sign info for onSignInfoChangedEvent.
     */
    data class SignInfoChangedEvent(
        val recordId: Long,
        val signInfo: WrappedSignInfo
    )

    companion object {
        /**
         * Every template except Fertility ends with " | ", so joined items read like "既往史：无 |
         * 过敏史：有 | 生育情况：备孕"; output order follows the answer array, not this map.
         */
        private val typeTextMap = ArrayMap<String, String>().apply {
            put("PastMedicalHistory", "既往史：%s | ")
            put("AllergyHistory", "过敏史：%s | ")
            put("LiverFunction", "肝功能异常：%s | ")
            put("KidneyFunction", "肾功能异常：%s | ")
            put("Fertility", "生育情况：%s")
        }

        /**
         * check_num indexes this list, or FertilityContentArray for the Fertility type, when no
         * text was entered.
         */
        private val contentArray = mutableListOf("无", "有", "不清楚")
        private val FertilityContentArray = mutableListOf("无", "备孕", "已孕", "哺乳")

        /**
         * Example: {"type":"AllergyHistory","check_num":1} has no text, so it takes
         * contentArray[1] = 有 and returns "过敏史：有 | ". A missing check_num reads as 0, a negative
         * one returns "", and an unknown type returns "".
         */
        private fun getItemSignText(jsonString: String?): String? {
            if (jsonString.isNullOrBlank()) {
                return ""
            }
            return try {
                val jsonObject = JSONObject(jsonString)
                val checkNUm = jsonObject.optInt("check_num")
                if (checkNUm < 0) return ""
                val type = jsonObject.optString("type")
                //如果有手动输入，取手动输入的text,否则取契约固定文案
                val text = jsonObject.optString("text", "").trim()
                    .ifBlank { if (type == "Fertility") FertilityContentArray[checkNUm] else contentArray[checkNUm] }
                typeTextMap[type]?.format(text) ?: ""
            } catch (e: Exception) {
                ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
                // When parsing fails, or check_num is beyond its list, the raw input string is
                // returned and appended as-is.
                jsonString
            }
        }

        //数据为空、字符串"null"皆置空
        @JvmStatic
        fun getWrapperSignText(value: String?): String {
            // Covers null, empty and whitespace-only input.
            if (value.isNullOrBlank()) return ""
            var signInfo = ""
            try {
                val jsonArray = JSONArray(value)
                val length = jsonArray.length()
                // optJSONObject returns null for an index past the end or for a non-object entry,
                // and that gives a null itemText, which adds "".
                for (i in 0..length) {
                    val jsonObject = jsonArray.optJSONObject(i)
                    val itemText = jsonObject?.optString("answerContent")
                    // Each answerContent is itself a JSON string that is parsed again in
                    // getItemSignText.
                    signInfo += getItemSignText(itemText)
                }
            } catch (e: Exception) {
                // Only a value that is not a JSON array, or an error outside getItemSignText, gets
                // here, and whatever text was already joined is kept.
                ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
                ZyLog.e("getWrapperSignText error${e.message}")
            }
            return signInfo
        }
    }
}
