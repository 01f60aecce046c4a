/*
 * Shows patient tags as a row of styled text chips inside a horizontal scroll view. setTags hands
 * the current chips back to a pool, then builds one chip per tag. Each chip's background, text
 * colour and the icon for HIGH tags come from the tag's level.
 */
package com.selnotor.im

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.util.Pools
import com.blankj.utilcode.util.CollectionUtils
import com.elrivia.sun.R
import com.elrivia.sun.entity.JConsulting

class ChattingTopTagView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    /**
     * Holds at most 10 released chips for reuse; chips released once the pool is full are simply
     * dropped.
     */
    private val tagPools = Pools.SimplePool<TextView>(10)

    init {
        gravity = Gravity.CENTER_VERTICAL
    }

    @DrawableRes
    private fun getBackgroundColor(level: String): Int {
        return if (TextUtils.isEmpty(level)) {
            R.drawable.shape_bg_tag_low
        } else when (level) {
            "HIGH" -> R.drawable.shape_bg_tag_high
            "MIDDLE" -> R.drawable.shape_bg_tag_middle
            "LOW" -> R.drawable.shape_bg_tag_low
            else -> R.drawable.shape_bg_tag_low
        }
    }

    @ColorInt
    private fun setTextColor(textView: TextView, level: String): Int {
        if (TextUtils.isEmpty(level)) {
            textView.setCompoundDrawables(null, null, null, null)
            return context.resources.getColor(R.color.color_tag_low)
        }
        textView.setCompoundDrawables(null, null, null, null)
        when (level) {
            "HIGH" -> {
                val drawable = context.resources.getDrawable(R.drawable.ic_high_level)
                // setCompoundDrawables draws nothing without bounds, so the icon is sized to its
                // minimum width and height first.
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                textView.setCompoundDrawables(drawable, null, null, null)
                return context.resources.getColor(R.color.color_tag_high)
            }
            "MIDDLE" -> return context.resources.getColor(R.color.color_tag_middle)
            "LOW" -> return context.resources.getColor(R.color.color_tag_low)
            else -> return context.resources.getColor(R.color.color_tag_low)
        }
    }

    /**
     * 设置 tag
     */
    fun setTags(tags: List<JConsulting.PatientTag>?) {
        val childCount = childCount
        // Children go back to the pool before removeAllViews so the next loop can reuse them
        // instead of inflating new chips.
        if (childCount > 0) {
            for (index in 0 until childCount) {
                tagPools.release(getChildAt(index) as TextView)
            }
        }
        removeAllViews()
        // With a null or empty list the row is left with no chips and its visibility is not
        // changed.
        if (CollectionUtils.isEmpty(tags)) {
            return
        }

        visibility = View.VISIBLE
        val inflater = LayoutInflater.from(context)

        tags!!.forEach {
            // Inflated with attachToRoot false so the layout params come from this row, and the
            // chip is added explicitly below.
            val textView = tagPools.acquire() ?: inflater.inflate(R.layout.item_chatting_top_tag, this, false) as TextView
            textView.text = it.value

            textView.setBackgroundResource(getBackgroundColor(it.level ?: ""))
            textView.setTextColor(setTextColor(textView, it.level ?: ""))
            addView(textView)
        }
    }

    /**
     * The parent must be a HorizontalScrollView or the cast throws; the scroll container is shown
     * or hidden together with this row.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        (parent as HorizontalScrollView).visibility = visibility
    }
}
