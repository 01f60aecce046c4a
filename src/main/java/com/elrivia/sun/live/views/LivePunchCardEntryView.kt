/*
 * Collapsible punch-card entry view that inflates its own layout into itself. Two icons switch the
 * binding's isExpanded flag, and a tap on the whole view passes from to whoever set
 * showActivityWindow.
 */
package com.elrivia.sun.live.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.elrivia.sun.R
import com.elrivia.sun.databinding.ViewLivePunchCardEntryBinding

class LivePunchCardEntryView @JvmOverloads constructor(
        context: Context, attributes: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attributes, defStyle) {

    /**
     * Passed unchanged to showActivityWindow; set it before the user can tap the view.
     */
    var from = 0

    var showActivityWindow: ((Int) -> Unit)? = null

    init {
        val binding = DataBindingUtil.inflate<ViewLivePunchCardEntryBinding>(
                LayoutInflater.from(context), R.layout.view_live_punch_card_entry, this, true
        )

        with(binding) {
            isExpanded = true

            ivCollapsePunchCard.setOnClickListener { isExpanded = false }          // 收起打卡视图

            ivExpandPunchCard.setOnClickListener { isExpanded = true }           // 展开打卡视图

            root.setOnClickListener{
                showActivityWindow?.invoke(from)
            }
        }
    }
}
