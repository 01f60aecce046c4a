/*
 * Shows a numbered list of diagnoses inside a layout that is inflated once at construction and
 * holds a title text and a row container. Callers pass either DiagnosisInfo objects or answer
 * records whose content is JSON or plain text. Both paths replace the held list and then rebuild
 * every row, or add a single 无 row when the list is empty.
 */
package com.elrivia.sun.ui.activity.doctor.serPrescription.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.elrivia.sun.R
import com.elrivia.sun.entity.AnswerList
import com.elrivia.sun.entity.DiagnosisInfo

class DiagnosisView : LinearLayout {

    private val dataList = ArrayList<DiagnosisInfo>()
    private var titleTv: TextView? = null
    private var list_ly: LinearLayout? = null
    private var mContext: Context? = null
    private var layoutView: View? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    private fun initView(context: Context) {
        mContext = context

        // The layout is inflated without a parent, so the addView call below supplies the
        // width-filling, content-height params.
        layoutView = LayoutInflater.from(context).inflate(R.layout.view_diagnosis_list, null, true)
        list_ly = layoutView?.findViewById<LinearLayout>(R.id.list_ly)

        titleTv = layoutView?.findViewById<TextView>(R.id.tv_diagnosis)

        val layoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addView(layoutView, layoutParams)
    }

    fun setTitle(text: String) {
        titleTv?.text = text
    }

    /**
     * Content with the text suspected_diagnosis past index 0, such as
     * {"diagnosis":"A","suspected_diagnosis":true}, is parsed as JSON. Any other content, such as
     * plain A, becomes a confirmed diagnosis with that text. A parse exception ends the loop, but
     * entries converted before it are still shown.
     */
    fun setConvertJsonData(data: List<AnswerList>) {
        this.dataList.clear()
        val list = ArrayList<DiagnosisInfo>()
        try {
            for (answer in data) {
                if (answer.answer_content.indexOf("suspected_diagnosis",0,false) > 0) {
                    val diagnosis = JSON.parseObject(answer.answer_content, DiagnosisInfo::class.java)
                    list.add(diagnosis)
                } else {
                    val newDiagnosis = DiagnosisInfo()
                    newDiagnosis.diagnosis = answer.answer_content
                    newDiagnosis.suspected_diagnosis = false
                    list.add(newDiagnosis)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (list.size > 0)
            this.dataList.addAll(list)

        reLoadView()
    }

    fun setData(data: List<DiagnosisInfo>) {
        this.dataList.clear()
        this.dataList.addAll(data)
        reLoadView()
    }

    /**
     * Clears the old rows first, so repeated calls never duplicate entries.
     */
    fun reLoadView() {

        if (list_ly != null) {
            list_ly!!.removeAllViews()
        }
        for (dataBean in dataList) {
            addInputView(dataBean)
        }
        if (dataList.size == 0) {
            addNoneView()
        }

    }

    @SuppressLint("SetTextI18n")
    fun addInputView(dataBean: DiagnosisInfo) {
        val inputView = LayoutInflater.from(mContext).inflate(R.layout.view_diagnosis_list_item, null, true)
        val number = inputView.findViewById<TextView>(R.id.num_tv)
        // The number comes from the rows already present: after the clear in reLoadView, the first
        // row gets 1. and the second gets 2.
        number.text = (list_ly!!.childCount + 1).toString() + "."
        try {
            val disease = inputView.findViewById<TextView>(R.id.disease_tv)
            // A suspected diagnosis is shown with the suffix (待确诊) after its name.
            if (dataBean.suspected_diagnosis) {
                val diagnosisName = SpannableStringBuilder(dataBean.diagnosis)
                diagnosisName.append(" (待确诊)")
                disease.text = diagnosisName
            } else {
                disease.text = dataBean.diagnosis
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        list_ly!!.addView(inputView)
    }

    /**
     * Placeholder row for an empty list: its number is hidden and its text is 无.
     */
    @SuppressLint("SetTextI18n")
    fun addNoneView() {
        val inputView = LayoutInflater.from(mContext).inflate(R.layout.view_list_none_item, null, true)
        val number = inputView.findViewById<TextView>(R.id.num_tv)
        number.visibility = View.GONE
        val disease = inputView.findViewById<TextView>(R.id.disease_tv)
        disease.text = "无"
        list_ly!!.addView(inputView)
    }
}
