/*
 * Shows doctor title rows with each item's title and selected state. When showCloseButton is set,
 * each row also shows a close button and a fixed background. Close taps go through
 * CloseButtonClickListener back to closeButtonClickListener with the row's position.
 */
package com.selnotor.main.doctor.search.adpter

import com.elrivia.sun.R
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.BaseRecyclerViewHolder

class SearchDoctorTitleAdapter :
    BaseRecyclerAdapter<DoctorTitleItem>() {
    var showCloseButton = false
    /**
     * Receives the bound position; while null, close taps do nothing.
     */
    var closeButtonClickListener: ((Int) -> Unit)? = null

    init {
        addDefaultItemType(R.layout.view_item_doctor_title)
    }

    override fun createContentViewHolder(
        view: View,
        viewType: Int
    ): BaseRecyclerViewHolder<DoctorTitleItem> {
        return SearchDoctorTitleHolder(view)
    }

    /**
     * Inner so the holder can read showCloseButton and hand the outer adapter to the click
     * listener.
     */
    inner class SearchDoctorTitleHolder(view: View) :
        BaseRecyclerViewHolder<DoctorTitleItem>(view) {
        val tvDoctorTitle: TextView = view.findViewById(R.id.tv_doctor_title)
        val tvCloseBtn: TextView = view.findViewById(R.id.tv_close_btn)
        override fun bindData(position: Int, data: DoctorTitleItem?) {
            super.bindData(position, data)
            data?.let {
                tvDoctorTitle.text = data.title
                tvDoctorTitle.isSelected = data.selected
            }
            // When false, neither visibility nor background is changed here, so they keep the
            // layout's or a previous bind's values.
            if (showCloseButton){
                tvCloseBtn.visibility  = if (showCloseButton) View.VISIBLE else View.GONE
                tvDoctorTitle.background = ResourcesCompat.getDrawable(itemView.context.resources, R.drawable.bg_selected_default, null)
            }
            // A new listener is set on each bind so the reported position follows the current row.
            tvCloseBtn.setOnClickListener(DotOnclickListener.getDotOnclickListener(CloseButtonClickListener(this@SearchDoctorTitleAdapter,position)))
        }
    }
}
