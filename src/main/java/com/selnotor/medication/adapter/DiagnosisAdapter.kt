/*
 * Binds each Diagnosis to a row showing its name, with a recommend icon only for level 1;
 * LoadMoreModule lets the list page.
 */
package com.selnotor.medication.adapter

import com.elrivia.sun.R

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selnotor.medicalRecord.model.Diagnosis

class DiagnosisAdapter(dateList: MutableList<Diagnosis>? = null) : BaseQuickAdapter<Diagnosis, BaseViewHolder>(R.layout.medication_item_diagnosis, data = dateList), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: Diagnosis) {
        val name = holder.getView<TextView>(R.id.name)
        val recommend = holder.getView<ImageView>(R.id.recommend)
        val position = holder.layoutPosition
        name.text = item.name
        // Both branches set visibility because rows are reused, and a recycled row could otherwise
        // keep a stale icon.
        if (item.level == 1) {
            recommend.visibility = View.VISIBLE
        } else {
            recommend.visibility = View.GONE
        }
    }
}
