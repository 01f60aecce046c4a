/*
 * Sets up a single-line marquee that repeats without limit once startScroll marks the view
 * selected. isFocused also reports true while the view is selected, so focus checks treat a
 * selected view as focused.
 */
package com.selnotor.widget.text

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 单行跑马灯文本
 */
class AutoScrollTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.MARQUEE
        marqueeRepeatLimit = -1
        setHorizontallyScrolling(true)
    }

    fun startScroll() {
        isSelected = true
    }

    override fun isFocused(): Boolean = isSelected || super.isFocused()
}
