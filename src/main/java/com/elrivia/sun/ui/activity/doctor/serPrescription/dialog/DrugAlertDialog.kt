/*
 * Builds the drug alert dialog's body from five text properties that callers fill in beforehand.
 * createContentView inflates the tip layout, copies each property into its TextView once, and
 * keeps the result in view for onCreate.
 */
package com.elrivia.sun.ui.activity.doctor.serPrescription.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.base.ui.dialog.AbstractAlertDialog
import com.elrivia.sun.R
import com.elrivia.sun.util.StringUtil

class DrugAlertDialog(context: Context): AbstractAlertDialog(context) {

    private var view:View? = null
    private var tvAlertDialogContent : TextView? = null
    private var tvAlertDialogdrugLimitTip : TextView? = null
    private var tvAlertDialogDrugName : TextView? = null
    private var tvAlertDialogDrugInfo : TextView? = null
    private var tvAlertDialogRemindContent : TextView? = null

    /**
     * These values are read only inside createContentView, so they must be set before the dialog
     * builds its content; later assignments do not change the shown text.
     */
    var content: String = ""
    var drugName: String = ""
    var drugInfo: String = ""
    /**
     * This is a CharSequence rather than a String, so styled text can be passed straight through
     * to the TextView.
     */
    var remindContent: CharSequence = ""
    var drugLimitTip: String = ""

    override fun createContentView(parent: ViewGroup): View {
        // Because a non-null root is passed, inflate attaches the layout to parent and returns
        // parent itself, so the lookups below search its children.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_alert_dialog_tip, parent)
        tvAlertDialogContent = view.findViewById(R.id.tv_alert_dialog_content)
        tvAlertDialogContent?.text = content

        tvAlertDialogDrugName = view.findViewById(R.id.tv_alert_dialog_drug_name)
        tvAlertDialogDrugName?.text = drugName

        tvAlertDialogDrugInfo = view.findViewById(R.id.tv_alert_dialog_drug_info)
        tvAlertDialogDrugInfo?.text = drugInfo

        tvAlertDialogRemindContent = view.findViewById(R.id.tv_alert_dialog_remind_content)
        tvAlertDialogRemindContent?.text = remindContent

        tvAlertDialogdrugLimitTip = view.findViewById(R.id.tv_alert_dialog_drug_limit)
        tvAlertDialogdrugLimitTip?.text = drugLimitTip

        // When drugLimitTip is empty, the tip row is set to GONE so it takes no space in the
        // dialog.
        tvAlertDialogdrugLimitTip?.visibility = if(StringUtil.isNoEmpty(drugLimitTip)) View.VISIBLE else View.GONE

        this.view = view
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        view?.run {

        }
    }

}
