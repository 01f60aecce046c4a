/*
 * Shows selectable order-type tabs laid out by FlexboxLayout, built from an ordered name-to-code
 * map whose first entry "全部" always has an empty code. Children are inflated in key order, so
 * child i matches the i-th key. Clicking a tab selects only that child and passes the tab's map
 * index and code to itemSelectedListener. getValueFromPos reads a child's text and looks its code
 * up in the map.
 */
package com.selnotor.main.order

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.elrivia.sun.R
import com.elrivia.sun.entity.OrderTypeTagsItem
import com.google.android.flexbox.FlexboxLayout
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.DebouncedClickListener

class OrderHeadSubTabView @JvmOverloads constructor(
    context: Context, attributes: AttributeSet? = null, defStyle: Int = 0
) : FlexboxLayout(context, attributes, defStyle) {
    /**
     * Receives the clicked tab's index among the map keys and its code, with "" for the "全部" tab.
     */
    var itemSelectedListener: ((Int, String) -> Unit)? = null

    // Tab name -> type code; the first "全部" (all) tab has an empty code
    private val tabs = LinkedHashMap<String, String>().apply {
        this["全部"] = ""
    }

    init {
        tabs.keys.forEachIndexed { index, s ->
            this.makeAndAddItem(index, s)
        }
    }

    /**
     * Returns the insertion position of targetKey, or -1 if it is missing; for example, keys [全部,
     * X] with "X" give 1.
     */
    private fun findKeyIndex(map: LinkedHashMap<String, String>, targetKey: String): Int {
        var index = 0
        var result = -1

        for ((key, _) in map) {
            if (key == targetKey) {
                result = index
                break
            }
            index++
        }

        return result
    }

    private fun makeAndAddItem(pos: Int, name: String) {
        val item = LayoutInflater.from(context)
            .inflate(R.layout.order_tab_layout, this, false) as TextView
        item.text = name
        // The first inflated tab is the only one marked selected here, since no child exists yet.
        if (childCount == 0) item.isSelected = true
        item.setOnClickListener(DotOnclickListener.getDotOnclickListener(object :
            DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                changeSelectedTab(pos)
                // The index is looked up by name in the map instead of using pos; the two agree
                // while children follow key order.
                itemSelectedListener?.invoke(findKeyIndex(tabs, name), tabs[name] ?: "")
            }

        }))
        addView(item)
    }

    fun changeSelectedTab(pos: Int) {
        // Invalid positions, or an empty layout, keep the current selection.
        if (pos < 0 || pos >= childCount || childCount <= 0) return
        val count = childCount
        for (i in 0 until count) {
            getChildAt(i).isSelected = (i == pos)
        }
    }

    /**
     * pos == childCount is not rejected, but getChildAt gives null for it, which falls through to
     * "".
     */
    fun getValueFromPos(pos: Int): String = if (pos < 0 || pos > childCount) {
        ""
    } else {
        (getChildAt(pos) as? TextView)?.let {
            tabs[it.text] ?: ""
        } ?: ""
    }

    /**
     * Resets the views and the map so child positions restart at 0. The first tab ends up selected
     * and no listener call is made.
     */
    fun refreshtTabsItem(list: List<OrderTypeTagsItem>) {
        removeAllViews()
        tabs.clear()
        tabs["全部"] = ""
        list.forEach {
            // Duplicate names collapse into one tab that keeps its first position and takes the
            // last code; a "全部" item overwrites the empty code.
            tabs[it.name] = it.code
        }
        tabs.keys.forEachIndexed { index, s ->
            this.makeAndAddItem(index, s)
        }
        changeSelectedTab(0)
    }
}
