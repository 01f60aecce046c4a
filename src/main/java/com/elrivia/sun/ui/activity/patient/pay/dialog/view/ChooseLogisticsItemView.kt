/*
 * A reusable row with a title over a list of choices that wrap across lines. The init block
 * inflates the row layout and gives its RecyclerView a flexbox manager that lays items left to
 * right. Callers bind an adapter, a list of items and a title, then call refresh. Only refresh
 * pushes the stored title and items into the views, so the bind calls alone change nothing on
 * screen. Item clicks pass from the adapter's listener to the onItemClick lambda.
 */
package com.elrivia.sun.ui.activity.patient.pay.dialog.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elrivia.sun.R
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter

class ChooseLogisticsItemView<T> @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * WRAP moves items that don't fit onto a new row instead of shrinking them, and FLEX_START
     * packs each row from its start.
     */
    val layoutManager: FlexboxLayoutManager by lazy {
        val layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW)
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.justifyContent = JustifyContent.FLEX_START
        return@lazy layoutManager
    }

    val tvTitle: TextView by lazy {
        findViewById<TextView>(R.id.tv_title)
    }

    var adapter: BaseRecyclerAdapter<T>? = null
    var item: List<T>? = null
    var title: String = ""
    private val rvContent: RecyclerView by lazy {
        findViewById<RecyclerView>(R.id.rv_content)
    }

    /**
     * The layout must be inflated before rvContent is first read, because its lazy findViewById
     * only finds views once item_choose_logistics is attached under this view.
     */
    init {
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        LinearLayout.inflate(context, R.layout.item_choose_logistics, this)
        rvContent.layoutManager = layoutManager
    }

    /**
     * This replaces the adapter's itemClickListener, so any listener set on it earlier is
     * overwritten; clicks pass on only the item and drop the view and position.
     */
    fun bindAdapter(adapter: BaseRecyclerAdapter<T>) {
        this.adapter = adapter
        rvContent.adapter = this.adapter
        this.adapter?.itemClickListener = object : BaseRecyclerAdapter.OnItemClickListener<T> {
            override fun onItemClick(view: View, t: T, position: Int) {
                onItemClick?.invoke(t)
            }
        }
    }

    /**
     * The lambda is read at click time, so it can be assigned before or after bindAdapter.
     */
    var onItemClick: ((t: T) -> Unit)? = null

    fun bindItem(items: List<T>) {
        item = items
    }

    fun bindTitle(title: String) {
        this.title = title
    }

    /**
     * If bindItem was never called, the adapter keeps its current data; if bindAdapter was never
     * called, only the title changes.
     */
    fun refresh() {
        tvTitle.text = title
        item?.run {
            adapter?.setNewData(this)
        }
    }


}
