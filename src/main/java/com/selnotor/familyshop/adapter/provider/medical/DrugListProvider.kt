/*
 * Shows a list of drugs inside one row. convert clears the row's container, casts the item's data
 * to a list of DrugInfo3 and adds one inflated child per drug, in list order. Each child shows the
 * drug name, its spec and a count line. A button appears only when the drug has former names;
 * tapping it opens a dialog that lists them through showOldDrugName, which can also file a usage
 * report.
 */
package com.selnotor.familyshop.adapter.provider.medical

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.sun.R
import com.elrivia.sun.UserSession
import com.elrivia.sun.ui.activity.doctor.medicalRecord.activity.AppointmentDetailActivity
import com.elrivia.sun.ui.camera.DialogHelper
import com.elrivia.sun.util.StringUtil
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.familyshop.doctortime.DrugInfo3
import com.selnotor.familyshop.doctortime.TypedItem
import com.selnotor.util.DataReportHelper

class DrugListProvider : BaseItemProvider<TypedItem>() {
    override val itemViewType: Int
        get() = 4

    override val layoutId: Int
        get() = R.layout.item_chat_drug_array_left

    /**
     * Inflates a fresh child for one drug with the provider's context and fills it from data. The
     * click handler captures this drug, so each button opens its own drug's former names.
     */
    private fun showListView(data: DrugInfo3, index: Int): View {
        //动态加载子布局
        val childView = LayoutInflater.from(context).inflate(R.layout.item_chat_drug_left, null, true)
        childView.findViewById<TextView>(R.id.tv_title)!!.text = data.drugName
        val specStr = data.spec
        childView.findViewById<TextView>(R.id.chat_drug_item_spec)!!.text = specStr
        // Amount and unit are joined with no space, so a drugCount of 2 with doseUnits "盒" reads
        // "数量：2盒".
        val countStr = "数量：${data.drugCount}${data.doseUnits}"
        val countTv = childView.findViewById<TextView>(R.id.chat_drug_item_count)!!
        countTv.text = countStr
        val oldBtnV = childView.findViewById<Button>(R.id.chat_ll_old_btn)!!
        // A null, empty or whitespace-only oldDrugName hides the button, so only drugs with former
        // names can open the dialog.
        oldBtnV.visibility = if (data.oldDrugName.isNullOrBlank()) View.GONE else View.VISIBLE
        oldBtnV.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                showOldDrugName(oldBtnV.context, data)
            }
        }))
        return childView
    }

    /**
     * context must be non-null. The oldDrugName string is turned into a list by StringUtil and
     * shown in a dialog that closes on an outside touch. The "Ia25" report is sent only when the
     * context is an AppointmentDetailActivity and the session user is a doctor.
     */
    fun showOldDrugName(context: Context?, data: DrugInfo3) {
        val dialog = Dialog(context!!, R.style.dialog_old_name)
        dialog.setCanceledOnTouchOutside(true)
        val names = StringUtil.stringToList(data.oldDrugName ?: "")
        DialogHelper.showOldNameListDialog(dialog, context, 0L, names)
        if (context is AppointmentDetailActivity) {
            if (UserSession.isDoctor()) {
                DataReportHelper.dataReport(context, "Ia25")
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: TypedItem) {
        val container: LinearLayout = helper.getView(R.id.chat_ll_array_content)
        //刷新的时候先移除之前所有子View
        container.removeAllViews()

        // Null data returns right after the container was cleared, so the row shows no drugs
        // instead of those from a previously bound item.
        val list = (item?.data ?: return) as List<DrugInfo3>
        for (i in 0 until list.size) {
            //子View的宽高
            val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT)
            val childView = showListView(list[i], i + 1)
            //动态添加到子布局中
            container.addView(childView, layoutParams)
        }
    }
}
