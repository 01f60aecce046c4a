/*
 * Shows parsed address fields as a checklist so the user can choose which ones to paste. Callers
 * set the list, title and callback before showDialog. onCreateView builds the whole view in code.
 * Each checkbox writes straight into its entity's selectStatus, and the confirm button returns
 * only the entities that are still checked.
 */
package com.elrivia.sun.ui.activity.patient.address.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.elrivia.sun.ui.activity.patient.address.entity.AddressAutoAnalysisEntity

/**
 * 地址智能识别结果确认弹窗
 */
class AddressAutoAnalysisDialog : DialogFragment() {

    /**
     * The caller's list is held by reference, so toggling a box changes the caller's entities
     * directly.
     */
    private var showList: List<AddressAutoAnalysisEntity> = emptyList()
    private var dialogTitle = ""
    private var selectInfoCallBack: ((List<AddressAutoAnalysisEntity>) -> Unit)? = null

    fun setShowListData(list: List<AddressAutoAnalysisEntity>) {
        showList = list
    }

    fun setDialogTitle(title: String) {
        dialogTitle = title
    }

    fun setSelectInfoCallBack(callBack: (List<AddressAutoAnalysisEntity>) -> Unit) {
        selectInfoCallBack = callBack
    }

    fun showDialog(fm: FragmentManager) {
        // Shows the dialog through the fragment manager under a tag derived from the class.
        show(fm, AddressAutoAnalysisDialog::javaClass.toString())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.setBackgroundColor(Color.WHITE)
        // These padding values are raw pixels, not density-independent units.
        root.setPadding(40, 40, 40, 40)
        val title = TextView(context)
        title.text = dialogTitle
        title.textSize = 16f
        title.setTextColor(Color.parseColor("#FF3E4B5F"))
        root.addView(title)
        showList.forEach { item ->
            val row = CheckBox(context)
            // Each label reads "title：value". The value is areaShowString when it has non-blank
            // text; otherwise it is content.
            row.text = "${item.title}：${if (item.areaShowString.isNotBlank()) item.areaShowString else item.content}"
            row.isChecked = item.selectStatus
            // The toggle is written to the entity immediately, so pressing cancel does not undo
            // it.
            row.setOnCheckedChangeListener { _, checked -> item.selectStatus = checked }
            root.addView(row)
        }
        val buttons = LinearLayout(context)
        val cancel = TextView(context)
        cancel.text = "取消"
        cancel.setPadding(20, 30, 20, 30)
        cancel.setOnClickListener { dismiss() }
        val confirm = TextView(context)
        confirm.text = "粘贴"
        confirm.setTextColor(Color.parseColor("#FF26BFBF"))
        confirm.setPadding(20, 30, 20, 30)
        confirm.setOnClickListener {
            // The dialog is dismissed before the callback runs. If nothing is checked, the
            // callback receives an empty list; with no callback set, nothing happens.
            dismiss()
            selectInfoCallBack?.invoke(showList.filter { it.selectStatus })
        }
        // Cancel takes the spare width through weight 1, which pushes confirm to the right edge.
        buttons.addView(cancel, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        buttons.addView(confirm)
        root.addView(buttons)
        return root
    }
}
