/*
 * Shows a numbered list of diagnoses inside an inflated row layout: each AnswerList entry's
 * answer_content is parsed as DiagnosisInfo JSON and becomes one line of a single TextView.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.dialog.recipes.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.fastjson.JSON
import com.elrivia.sun.R
import com.elrivia.sun.entity.AnswerList
import com.elrivia.sun.entity.DiagnosisInfo

class ItemDrugRecipesDiagnose @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val tvDiagnoseContent: TextView by lazy {
        findViewById<TextView>(R.id.tv_diagnose_content)
    }

    init {
        inflate(context, R.layout.item_drug_recipes_diagnose, this)
    }

    fun bindDiagnose(answerList: List<AnswerList>) {

        val sb = StringBuilder()
        answerList.forEachIndexed { index,item ->
            val diagnosisInfo = JSON.parseObject(item.answer_content, DiagnosisInfo::class.java)

            // Numbering starts at 1 and the bracketed suffix is added only when
            // suspected_diagnosis is true; for example, index 0 with diagnosis "A" and suspected
            // true gives "1.A（待确诊）" plus a newline. Every line, including the last, ends with a
            // newline, and an empty list leaves the text empty.
            sb.append("${index+1}.${diagnosisInfo.diagnosis}${if(diagnosisInfo.suspected_diagnosis) "（待确诊）" else ""}")
            sb.append("\n")
        }
        tvDiagnoseContent.text = sb.toString()
    }

}
