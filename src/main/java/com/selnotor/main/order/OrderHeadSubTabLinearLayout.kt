/*
 * Builds a row of selectable tab TextViews from an ordered map of tab name to type code, whose
 * first tab "全部" always has an empty code. The map and the children are rebuilt together, so child
 * i shows the i-th key. A click marks one child selected and reports that tab's index and code
 * through itemSelectedListener. getValueFromPos goes the other way, from a child position to its
 * code, by looking up the child's text in the map.
 */
package com.selnotor.main.order

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.elrivia.sun.R
import com.elrivia.sun.entity.OrderTypeTagsItem
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.DebouncedClickListener

class OrderHeadSubTabLinearLayout @JvmOverloads constructor(
    context: Context, attributes: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attributes, defStyle) {
    /**
     * Receives the clicked tab's position in the map and its code, which is empty for the "全部"
     * tab.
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
     * Walks the keys in insertion order and returns the position of targetKey, or -1 when it is
     * absent; for example, keys [全部, A, B] with "B" give 2.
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
        // Only the first child added starts selected, because childCount is still 0 at that point.
        if (childCount == 0) item.isSelected = true
        item.setOnClickListener(DotOnclickListener.getDotOnclickListener(object :
            DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                changeSelectedTab(pos)
                // The index comes from the map by name; it matches pos as long as keys and
                // children are built in the same order.
                itemSelectedListener?.invoke(findKeyIndex(tabs, name), tabs[name] ?: "")
            }

        }))
        addView(item)
    }

    fun changeSelectedTab(pos: Int) {
        // Out-of-range positions leave the current selection unchanged.
        if (pos < 0 || pos >= childCount || childCount <= 0) return
        val count = childCount
        for (i in 0 until count) {
            getChildAt(i).isSelected = (i == pos)
        }
    }

    /**
     * A pos equal to childCount passes this check, but getChildAt returns null there, so the
     * result is still "".
     */
    fun getValueFromPos(pos: Int): String = if (pos < 0 || pos > childCount) {
        ""
    } else {
        (getChildAt(pos) as? TextView)?.let {
            tabs[it.text] ?: ""
        } ?: ""
    }

    /**
     * Clears the views and the map before rebuilding so positions restart at 0. It ends on the
     * first tab without calling itemSelectedListener.
     */
    fun refreshtTabsItem(list: List<OrderTypeTagsItem>) {
        removeAllViews()
        tabs.clear()
        tabs["全部"] = ""
        list.forEach {
            // A repeated name keeps its first position but takes the later code, and it yields one
            // tab; an item named "全部" replaces the empty code.
            tabs[it.name] = it.code
        }
        tabs.keys.forEachIndexed { index, s ->
            this.makeAndAddItem(index, s)
        }
        changeSelectedTab(0)
    }
}
