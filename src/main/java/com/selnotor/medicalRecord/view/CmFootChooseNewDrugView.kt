/*
 * Footer view that inflates its own layout into itself and shows at most one of two tip rows,
 * chosen by the user's role and a flag. It also forwards taps on two text views to callbacks
 * supplied by the caller.
 */
package com.selnotor.medicalRecord.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.elrivia.sun.R
import com.elrivia.sun.UserSession
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.DebouncedClickListener

/**
 * The four views are resolved lazily after init has inflated the layout into this view. The !!
 * makes the first access throw if the layout lacks that id.
 */
class CmFootChooseNewDrugView constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1) : LinearLayout(context, attrs, defStyleAttr) {
    val doctorTipLayout: LinearLayout by lazy { findViewById<LinearLayout>(R.id.llNewDrugTip)!! }
    val patientTipsLayout: LinearLayout by lazy { findViewById<LinearLayout>(R.id.llPatienMedicalRecordTip)!! }
    val addDrugTextView: TextView by lazy { findViewById<TextView>(R.id.tvNewDrugAdd)!! }
    val helperTextView: TextView by lazy { findViewById<TextView>(R.id.tvNewDrugHelperTip)!! }

    init {
        LinearLayout.inflate(context, R.layout.cm_foot_choose_new_drug_view,  this)
    }

    /**
     * Only a doctor with show false sees the doctor tip, and only a non-doctor with show true sees
     * the patient tips. Every other combination hides both rows.
     */
    fun bindData(show: Boolean = true) {
        doctorTipLayout.visibility =  if (UserSession.isDoctor()  && !show) View.VISIBLE else View.GONE
        if (!UserSession.isDoctor() && show) {
            patientTipsLayout.visibility = View.VISIBLE
        } else {
            patientTipsLayout.visibility = View.GONE
        }
    }

    /**
     * Hides the doctor tip alone and leaves the patient tips as they are.
     */
    fun hideAddNewDrugTips() {
        doctorTipLayout.visibility = View.GONE
    }

    /**
     * The callback runs from onSingleClick of DebouncedClickListener, wrapped by
     * DotOnclickListener. A later call replaces the earlier listener, because a view keeps a
     * single click listener.
     */
    fun bindAddDrug(add: ()->Unit) {
        addDrugTextView.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                add.invoke()
            }
        }))
    }

    fun bindHelper(helper: ()->Unit) {
        helperTextView.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                helper.invoke()
            }
        }))
    }
}
