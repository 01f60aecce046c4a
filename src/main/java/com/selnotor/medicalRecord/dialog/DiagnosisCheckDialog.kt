/*
 * Shows an alert dialog that compares a diagnosis before and after a change. createContentView
 * inflates the layout, fills the title and diagnosis views from content and baseDiagnosis, then
 * hands all three views to the optional custom callback. toChangeSystemDiagnosis later relabels
 * them with the original and new diagnosis names.
 */
package com.selnotor.medicalRecord.dialog

import com.elrivia.sun.R

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.base.ui.dialog.AbstractAlertDialog
import com.selnotor.medicalRecord.model.Diagnosis

class DiagnosisCheckDialog(context: Context, custom: ((titleTv: TextView?, baseDiagnosisTv: TextView?, changedDiagnosisTv: TextView?) -> Unit)? = null) : AbstractAlertDialog(context) {
    var titleTv: TextView? = null
    var baseDiagnosisTv: TextView? = null
    var changedDiagnosisTv: TextView? = null
    var content = ""
    var baseDiagnosis = ""
    var diagnosisInfo: Diagnosis? = null
    val custom = custom

    override fun createContentView(parent: ViewGroup): View {
        val inflateView = View.inflate(context, R.layout.view_alert_diagnosis_check_custom_dialog_content, parent)
        titleTv = inflateView.findViewById(R.id.tvAlertDialogContent)
        titleTv?.text = content
        baseDiagnosisTv = inflateView.findViewById(R.id.tvDiagnosisBaseContent)
        changedDiagnosisTv = inflateView.findViewById(R.id.tvDiagnosisInfoContent)
        // The changed-diagnosis view first shows baseDiagnosis, not content;
        // toChangeSystemDiagnosis replaces this text later.
        changedDiagnosisTv?.text = baseDiagnosis
        // Runs after the default texts are set, so the callback can override any of them.
        custom?.invoke(titleTv, baseDiagnosisTv, changedDiagnosisTv)
        return inflateView
    }

    fun toChangeSystemDiagnosis(diagnosis: Diagnosis, systemDiagnosis: String) {
        diagnosisInfo = diagnosis
        // The text views stay null until createContentView has run, so a call made before that
        // only records diagnosisInfo.
        baseDiagnosisTv?.visibility = View.VISIBLE
        baseDiagnosisTv?.text = "原诊断名：$baseDiagnosis"
        changedDiagnosisTv?.run {
            text = "修改为：$systemDiagnosis"
            setTextColor(Color.parseColor("#26BF6B"))
            setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this@DiagnosisCheckDialog.context, R.mipmap.icon_diagnosis_checked), null, null, null)
        }
    }
}
