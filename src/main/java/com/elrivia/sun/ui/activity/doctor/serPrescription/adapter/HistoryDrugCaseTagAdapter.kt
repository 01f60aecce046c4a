/*
 * Shows each string of a list as a single tag label, and is used as the nested tag list inside
 * each history case row.
 */
package com.elrivia.sun.ui.activity.doctor.serPrescription.adapter

import android.view.View
import android.widget.TextView
import com.elrivia.sun.R
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.BaseRecyclerViewHolder

class HistoryDrugCaseTagAdapter: BaseRecyclerAdapter<String>() {

    init {
        addDefaultItemType(R.layout.item_history_case_tag)
    }

    override fun createContentViewHolder(view: View, viewType: Int): BaseRecyclerViewHolder<String> {
        // Every item type gets this holder, which binds the tag text directly.
        return SearchDoctorTitleHolder(view)
    }

    inner class SearchDoctorTitleHolder(view: View) : BaseRecyclerViewHolder<String>(view) {

        val tvTagTitle: TextView = view.findViewById<TextView>(R.id.tvTagTitle)

        override fun bindData(position: Int, data: String?) {
            super.bindData(position, data)
            // A null item returns early and leaves the recycled view showing its previous tag
            // text.
            val item = data ?: return
            tvTagTitle.text = item

        }



    }

}
