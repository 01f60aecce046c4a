/*
 * Reserves a bottom gap under list items and paints a divider into it. getItemOffsets and onDraw
 * both decide through hasGap, so a painted gap matches the reserved space.
 */
package com.selnotor.common.base.recyclerview

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * A gap of [mSpanSpace] px below each item of a vertical list (below the last one only with [mShowLastLine]),
 * filled with [mDivider], or else with the colour resource [color].
 */
class LinearItemDecoration : RecyclerView.ItemDecoration() {
    var mSpanSpace = 0
    var mShowLastLine = false
    var mDivider: Drawable? = null
    var color = 0

    private fun hasGap(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return false
        // Example: with 5 items, positions 0 to 3 get the gap and position 4 gets it only with
        // mShowLastLine; a view with no adapter position, such as one being removed, gets none.
        return mShowLastLine || position < (parent.adapter?.itemCount ?: 0) - 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, if (hasGap(view, parent)) mSpanSpace else 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // mDivider takes priority over color; with neither set, nothing is drawn although the gap
        // is still reserved. color is a resource id, resolved on every draw.
        val drawable = mDivider ?: if (color != 0) ColorDrawable(ContextCompat.getColor(parent.context, color)) else return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasGap(child, parent)) continue
            // The gap starts below the child's bottom margin and spans the list width inside its
            // horizontal padding.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            drawable.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight, top + mSpanSpace)
            drawable.draw(c)
        }
    }
}
