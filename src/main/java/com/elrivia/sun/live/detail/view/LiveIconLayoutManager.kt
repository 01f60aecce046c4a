/*
 * Lays out every adapter item as a 60-pixel square icon in a single row, each one 40 pixels right
 * of the one before, so neighbours overlap. Neither axis scrolls, so each layout pass places all
 * items at once.
 */
package com.elrivia.sun.live.detail.view

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrivia.sun.util.KLog

class LiveIconLayoutManager : RecyclerView.LayoutManager() {

    /**
     * Width and height in pixels that each child is measured to with EXACTLY.
     */
    private val itemSize = 60

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        // Default width grows with the item count: 3 items give 3 * 40 + 20 = 140, while the
        // height wraps its content.
        return RecyclerView.LayoutParams(itemCount * 40 + 20, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun canScrollVertically(): Boolean {
        return false
    }

    override fun canScrollHorizontally(): Boolean {
        return false
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // Skips empty adapters and the pre-layout pass, so no views are fetched for nothing; an
        // empty adapter still takes away the icons shown before.
        if (state.itemCount == 0 || itemCount <= 0 || state.isPreLayout) {
            if (!state.isPreLayout) removeAndRecycleAllViews(recycler)
            return
        }

        var left = 0
        // Puts the current children in scrap so that getViewForPosition can reuse them instead of
        // inflating new ones.
        detachAndScrapAttachedViews(recycler)

        KLog.d(itemCount)
        for (num in 0 until itemCount) {
            val child: View = recycler.getViewForPosition(num)
            addView(child)

            child.measure(
                    View.MeasureSpec.makeMeasureSpec(itemSize, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(itemSize, View.MeasureSpec.EXACTLY)
            )

            layoutDecoratedWithMargins(child, left, 0, itemSize + left, itemSize)

            // The step is smaller than itemSize, so item 1 spans 40 to 100 and item 2 spans 80 to
            // 140; views added later draw over earlier ones.
            left += 40
        }

    }
}
