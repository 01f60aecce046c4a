/*
 * Shows a payment tip banner inflated from a layout and lets the user dismiss it for good. A
 * stored `showPayRule` flag is read at construction to set the tip's visibility, and the close
 * button clears that flag. The tip text comes from configured copy when that copy is present.
 */
package com.selnotor.prescription.order.view

import com.elrivia.sun.R

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.selnotor.common.base.DebouncedClickListener
import io.ganguo.library.AppConfig2

class PrescriptionOrderTipView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, def: Int = 0
) : LinearLayout(context, attr, def) {

    /**
     * These lazy lookups first resolve after the inflate in init, and the `!!` throws if the
     * inflated layout lacks the id.
     */
    private val llTip by lazy { findViewById<LinearLayout>(R.id.ll_tip)!! }
    private val tvTipMsg by lazy { findViewById<TextView>(R.id.tv_tip_msg)!! }
    private val ivClose by lazy { findViewById<TextView>(R.id.iv_close)!! }


    init {
        orientation = VERTICAL
        inflate(context, R.layout.prescription_order_pay_hint, this)

        // The tip stays hidden once the user has closed it
        val show = AppConfig2.getBoolean("showPayRule", true, context)
        llTip.visibility = if (show) View.VISIBLE else View.GONE

        // If the configured copy is blank, the text set in the layout stays.
        AppConfig2.getString(
            "COPYWRITERpayment_instructions_dialog",
            ""
        ).apply {
            if (isNotBlank()) {
                tvTipMsg.text = this
            }
        }

        ivClose.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                // This hides this whole view at once, while the cleared flag hides only `llTip` in
                // instances created later.
                visibility = View.GONE
                AppConfig2.putBoolean("showPayRule", false, context)
            }
        })
    }
}
