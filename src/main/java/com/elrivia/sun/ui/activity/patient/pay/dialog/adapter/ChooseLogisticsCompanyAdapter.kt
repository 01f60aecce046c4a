/*
 * Shows a list of LogisticsCompany rows, each drawn as a single tag whose selected state and text
 * come straight from the item. The constructor registers one default row layout, and
 * createContentViewHolder returns a LogisticsCompanyViewHolder whatever the view type, which then
 * binds each item.
 */
package com.elrivia.sun.ui.activity.patient.pay.dialog.adapter

import android.view.View
import android.widget.TextView

import com.elrivia.sun.R
import com.elrivia.sun.ui.activity.patient.pay.dialog.entity.LogisticsCompany
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.BaseRecyclerViewHolder

class ChooseLogisticsCompanyAdapter : BaseRecyclerAdapter<LogisticsCompany>() {
    init {
        addDefaultItemType(R.layout.item_choose_logistics_company)
    }

    override fun createContentViewHolder(view: View, viewType: Int): BaseRecyclerViewHolder<LogisticsCompany> {
        return LogisticsCompanyViewHolder(view)
    }

    inner class LogisticsCompanyViewHolder(view: View) : BaseRecyclerViewHolder<LogisticsCompany>(view) {
        /**
         * The view is looked up on first use and reused for every later bind of this holder.
         */
        private val tvTag by lazy { view.findViewById<TextView>(R.id.tv_tag) }

        /**
         * A null item skips both assignments, so the tag keeps whatever state and text the row
         * showed before.
         */
        override fun bindData(position: Int, data: LogisticsCompany?) {
            super.bindData(position, data)
            data?.let {
                tvTag.isSelected = it.selected
                tvTag.text = it.value
            }
        }
    }
}
