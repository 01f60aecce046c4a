/*
 * Inflates its tip layout into itself and sets the title and detail text from copywriting keys,
 * with an empty string as the fallback. bindData only stores the order it is given.
 */
package com.selnotor.prescription.order.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.elrivia.sun.R
import com.elrivia.sun.util.RichTextUtil
import com.selnotor.prescription.order.vo.PrescriptionOrderInfo

class PrescriptionOrderNeedOfflineTakeTipView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, def: Int = 0) : LinearLayout(context, attr, def) {
    private var orderInfo: PrescriptionOrderInfo? = null

    /**
     * These lazy lookups only work once the init block has inflated the layout. The !! makes a
     * missing id fail on first access.
     */
    private val llInfoView by lazy { findViewById<LinearLayout>(R.id.llInfoView)!! }
    private val tvTipTitle by lazy { findViewById<TextView>(R.id.tvTipTitle)!! }
    private val tvTipDetail by lazy { findViewById<TextView>(R.id.tvTipDetail)!! }

    init {
        // Inflation has to come before the text assignments below, because the lazy TextView
        // lookups search this view's children.
        View.inflate(context, R.layout.layout_prescription_order_need_offline_take_tip, this)

        tvTipTitle.text = RichTextUtil.getText("COPYWRITERpatient_need_offline_take_tip_title", "")
        tvTipDetail.text = RichTextUtil.getText("COPYWRITERpatient_need_offline_take_tip_detail", "")
    }

    fun bindData(orderInfo: PrescriptionOrderInfo) {
        this.orderInfo = orderInfo
    }
}
