/*
 * A ConstraintLayout-based top bar for a chat page that takes a JConsulting through bindData and
 * exposes a String callback for item clicks.
 */
package com.selnotor.im

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.elrivia.sun.entity.JConsulting

class ChattingTopNavView @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributes, defStyle) {
    var itemClick: ((String) -> Unit)? = null

    fun bindData(jConsulting: JConsulting) {

    }
}
