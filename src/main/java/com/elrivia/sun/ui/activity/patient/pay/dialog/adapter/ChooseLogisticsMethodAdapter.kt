/*
 * Shows LogisticsMethod rows for a choice list. The constructor registers one default row layout,
 * and createContentViewHolder returns a LogisticsMethodViewHolder whatever the view type. Each
 * bind copies the item's selection, name and price into its row. The item's mutable selected,
 * hidePrice and priceTitle fields decide how the row looks, so changing them and rebinding changes
 * the row.
 */
package com.elrivia.sun.ui.activity.patient.pay.dialog.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.elrivia.sun.R
import com.elrivia.sun.ui.activity.patient.pay.dialog.entity.LogisticsMethod
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.BaseRecyclerViewHolder

class ChooseLogisticsMethodAdapter : BaseRecyclerAdapter<LogisticsMethod>() {
    init {
        addDefaultItemType(R.layout.item_choose_logistics_method)
    }

    override fun createContentViewHolder(view: View, viewType: Int): BaseRecyclerViewHolder<LogisticsMethod> {
        return LogisticsMethodViewHolder(view)
    }

    inner class LogisticsMethodViewHolder(view: View) : BaseRecyclerViewHolder<LogisticsMethod>(view) {
        val llTag by lazy { view.findViewById<LinearLayout>(R.id.ll_tag) }
        val tvTitle by lazy { view.findViewById<TextView>(R.id.tv_title) }
        val tvPrice by lazy { view.findViewById<TextView>(R.id.tv_price) }

        override fun bindData(position: Int, data: LogisticsMethod?) {
            super.bindData(position, data)
            data?.let {
                // Selection is shown on the whole tag container rather than on one text view.
                llTag.isSelected = it.selected
                tvTitle.text = it.value
                // Free shipping shows the fixed label 包邮 instead of a price. Otherwise the text
                // joins priceTitle, the yuan sign and the Double's default text, so priceTitle ""
                // and price 12.0 give "￥12.0".
                tvPrice.text = if (it.freeShipping == true) "包邮" else (it.priceTitle + "￥" + it.price)
                // GONE rather than INVISIBLE, so a hidden price takes no room in the row. This
                // also hides the free-shipping label.
                tvPrice.visibility = if (it.hidePrice) View.GONE else View.VISIBLE
            }
        }
    }
}
