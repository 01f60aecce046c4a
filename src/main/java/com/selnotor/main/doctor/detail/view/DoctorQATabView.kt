/*
 * Shows a horizontal row of single-select text tabs for picture-and-text Q&A. The outer view
 * inflates its layout and owns the selected index. The inner adapter and holder read that index to
 * style each tab, and they report taps back through the adapter's callback. That callback updates
 * the selection, redraws the row and passes the position and title to the view's itemClick.
 */
package com.selnotor.main.doctor.detail.view

import com.elrivia.sun.R
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter2
import com.selnotor.common.base.recyclerview.BaseRecyclerViewHolder2

/**
 * 图文问答选项卡
 */
class DoctorQATabView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(
    context, attrs, defStyleAttr
) {
    /**
     * Lazy so the lookup runs after init has inflated the layout into this view. An eager lookup
     * would run before the inflate and fail the non-null assertion.
     */
    val tabRecyclerView: RecyclerView by lazy { findViewById(R.id.rvQATab)!! }
    val adapter: DoctorQATabAdapter by lazy { DoctorQATabAdapter() }

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        )
        View.inflate(context, R.layout.layout_doctor_qa_tab, this)
        tag = "QaHeader"
    }

    /**
     * Called with the index and title only when a tap changes the selection. The default first
     * selection made in bindQATabData goes through getList instead.
     */
    var itemClick: ((position: Int, title: String) -> Unit)? = null

    /**
     * Index of the highlighted tab, or -1 until the first non-empty bind. Binding a new list does
     * not reset it.
     */
    var selected = -1
    /**
     * Example: the first bind of ["A","B"] sets selected to 0 and calls getList("A"). Tapping "B"
     * sets selected to 1, redraws the row and calls itemClick(1, "B"). Tapping "B" again does
     * nothing.
     */
    fun bindQATabData(dataList: List<String>, getList: (title: String) -> Unit) {
        // The setup runs only on the first bind. The click handler reads the title from the
        // adapter, so it follows the latest list.
        if (tabRecyclerView.adapter == null) {
            tabRecyclerView.layoutManager =
                LinearLayoutManager(tabRecyclerView.context, LinearLayoutManager.HORIZONTAL, false)
            tabRecyclerView.adapter = adapter
            adapter.itemClick = { pos: Int ->
                if (selected != pos) {
                    selected = pos
                    adapter.notifyDataSetChanged()
                    itemClick?.invoke(pos, adapter.getAllData()[pos])
                }
            }
        }
        tabRecyclerView.visibility = View.VISIBLE
        adapter.clear()
        // Only the first non-empty bind picks a default. An empty list leaves selected at -1, so a
        // later bind can still pick one.
        if (selected == -1 && dataList.isNotEmpty()) {
            selected = 0
            getList.invoke(dataList[0])
        }
        adapter.setNewData(dataList)

    }

    /**
     * Inner so its holders can read the view's selected index and its styling helpers.
     */
    inner class DoctorQATabAdapter : BaseRecyclerAdapter2<String>() {

        init {
            addDefaultItemType(R.layout.item_tab_small)
        }

        /**
         * Receives the tapped position; bindQATabData sets it on the first bind.
         */
        var itemClick: ((position: Int) -> Unit)? = null

        override fun createContentViewHolder(
            view: View,
            viewType: Int
        ): BaseRecyclerViewHolder2<String> {
            return DoctorQATabViewHolder(view)
        }

        inner class DoctorQATabViewHolder(view: View) : BaseRecyclerViewHolder2<String>(view) {
            val title: TextView by lazy { itemView.findViewById(R.id.title)!! }

            override fun bindData(position: Int, data: String?) {
                super.bindData(position, data)
                // A null item gets no text, styling or click listener in this bind.
                data ?: return
                title.text = data
                refreshTextStatus(title, selected == position)
                // The listener is replaced on every bind and captures this bind's position.
                title.setOnClickListener(DotOnclickListener.getDotOnclickListener(object :
                    DebouncedClickListener() {
                    override fun onSingleClick(v: View) {
                        itemClick?.invoke(position)
                    }

                }))
            }
        }
    }

    fun setHideView(isHide: Boolean) {
        tabRecyclerView.visibility = if (isHide) GONE else View.VISIBLE
    }

    fun getBackground(view: View, selectd: Boolean): Drawable? = if (selectd) {
        ResourcesCompat.getDrawable(view.context.resources, R.drawable.rounded_ui_hinary5_solid_10,
            null)
    } else {
        ResourcesCompat.getDrawable(view.context.resources, R.drawable.rounded_ui_hinary1_solid_10,
            null)
    }

    fun getTextColor(view: View, selectd: Boolean): Int {
        return if (selectd) {
            ResourcesCompat.getColor(view.context.resources, R.color.ui_main, null)
        } else {
            view.context.resources.getColor(R.color.ui_hint_t6)
            ResourcesCompat.getColor(view.context.resources, R.color.ui_hint_t6, null)
        }


    }

    /**
     * Selected tabs get the ui_main colour and the hinary5 background; the others get ui_hint_t6
     * and hinary1.
     */
    fun refreshTextStatus(view: TextView, selectd: Boolean) {
        view.setTextColor(getTextColor(view, selectd))
        view.background = getBackground(view, selectd)

    }

    companion object
}
