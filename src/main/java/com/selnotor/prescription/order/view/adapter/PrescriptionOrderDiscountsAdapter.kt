/*
 * A recycler adapter that shows each order change entry as a title, an optional tag and a money
 * amount styled by its charge type. It registers one default item layout and creates a view holder
 * for each row. Rows are recycled and keep styling from earlier binds, so the holder resets colour
 * and strike-through before applying the styling for the entry's type.
 */
package com.selnotor.prescription.order.view.adapter

import android.graphics.Paint
import android.view.View
import android.widget.TextView
import com.elrivia.sun.R
import com.selnotor.common.base.toColorInt
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.BaseRecyclerViewHolder
import com.selnotor.prescription.order.vo.PrescriptionOrderChangeInfo

class PrescriptionOrderDiscountsAdapter : BaseRecyclerAdapter<PrescriptionOrderChangeInfo>() {
    init {
        addDefaultItemType(R.layout.item_prescription_order_discount)
    }

    override fun createContentViewHolder(view: View, viewType: Int): BaseRecyclerViewHolder<PrescriptionOrderChangeInfo> {
        return PrescriptionOrderDiscountViewHolder(view)
    }

    inner class PrescriptionOrderDiscountViewHolder(view: View) : BaseRecyclerViewHolder<PrescriptionOrderChangeInfo>(view) {
        private val tvDiscountTitle by lazy { view.findViewById<TextView>(R.id.tvDiscountTitle)!! }
        private val tvDiscountTag by lazy { view.findViewById<TextView>(R.id.tvDiscountTag)!! }
        private val tvDiscountMoney by lazy { view.findViewById<TextView>(R.id.tvDiscountMoney)!! }
        /**
         * First read at the reset in the first bind, before any colour change, so it holds the
         * layout's original colours.
         */
        private val defaultMoneyColors by lazy { tvDiscountMoney.textColors }

        override fun bindData(position: Int, data: PrescriptionOrderChangeInfo?) {
            super.bindData(position, data)
            // A null item leaves the row showing whatever it last bound.
            data ?: return
            tvDiscountTitle.text = data.item
            tvDiscountTag.text = data.changeTagTitle
            tvDiscountTag.visibility = if (data.changeTagTitle.isNotEmpty()) View.VISIBLE else View.GONE

            tvDiscountMoney.setTextColor(defaultMoneyColors)
            // Clears only the strike-through bit and keeps the other paint flags.
            tvDiscountMoney.paintFlags = tvDiscountMoney.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            // Any other chargeType leaves the money text from a previous bind, shown in the
            // default colour without strike-through.
            when (data.chargeType) {
                "IGNORE" -> {
                    // A price of 12.5 shows as ￥12.5 with a line through it.
                    tvDiscountMoney.text = "\uffe5${data.price}"
                    tvDiscountMoney.paint.apply {
                        flags = flags or Paint.STRIKE_THRU_TEXT_FLAG
                    }
                }
                "FAVOURABLE" -> {
                    // Shown as a deduction, for example -￥12.5, in the default colour.
                    tvDiscountMoney.text = "-\uffe5${data.price}"
                }
                "CHARGE" -> {
                    tvDiscountMoney.text = "\uffe5${data.price}"
                    tvDiscountMoney.setTextColor(R.color.colorWarning.toColorInt())
                }
            }
        }
    }
}
