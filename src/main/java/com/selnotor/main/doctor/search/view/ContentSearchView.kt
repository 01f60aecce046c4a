/*
 * Shows doctor search results in a pull-to-refresh list with an empty placeholder, inflated from a
 * layout in the constructor. Callers hook up refresh, load-more and item-click callbacks through
 * the bind methods. They then push each page through bindList, which attaches the adapter on first
 * use, ends the refresh spinner and either replaces or appends rows. getVisibleItemIds reads the
 * ids of the rows currently on screen.
 */
package com.selnotor.main.doctor.search.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.base.ui.BaseEmptyView
import com.elrivia.sun.R
import com.elrivia.sun.entity.PItemDoctor
import com.selnotor.common.base.dp
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.LinearItemDecoration
import com.selnotor.common.base.recyclerview.LoadMoreListener
import com.selnotor.common.log.ZyLog
import com.selnotor.main.doctor.search.adpter.SearchDoctorAdapter2

@SuppressLint("ClickableViewAccessibility")
class ContentSearchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Views are looked up lazily, so they resolve only after inflate in init has added the layout;
     * !! turns a missing id into a crash on first access.
     */
    private val swipeRefresh: SwipeRefreshLayout by lazy { findViewById(R.id.swipeRefresh)!! }
    private val recyclerView: RecyclerView by lazy { findViewById(R.id.recyclerView)!! }
    private val adapter: SearchDoctorAdapter2 by lazy { SearchDoctorAdapter2() }
    private val emptyView: BaseEmptyView by lazy { findViewById(R.id.emptyView)!! }

    init {
        inflate(context, R.layout.main_search_content, this)
        swipeRefresh.setColorSchemeColors(
            ContextCompat.getColor(context, com.elrivia.sun.R.color.colorPrimaryDark)
        )

        recyclerView.addItemDecoration(LinearItemDecoration().apply {
            color = R.color.transparent
            mSpanSpace = 10.dp
        })
        // Block touches on the list while a refresh is in progress
        recyclerView.setOnTouchListener { _, _ -> swipeRefresh.isRefreshing }
    }

    /**
     * Only the user's swipe gesture fires this callback; refresh() below shows the spinner without
     * invoking it.
     */
    fun bindRefresh(refresh: () -> Unit) {
        swipeRefresh.setOnRefreshListener {
            refresh()
        }
    }

    fun bindLoadMore(loadMore: () -> Unit) {
        adapter.loadMoreListener = object : LoadMoreListener {
            override fun onLoadMoreRequest() {
                loadMore()
            }
        }
    }

    fun bindItemClick(click: (model: PItemDoctor) -> Unit) {
        adapter.itemClickListener = object : BaseRecyclerAdapter.OnItemClickListener<PItemDoctor> {
            override fun onItemClick(view: View, model: PItemDoctor, position: Int) {
                click(model)
            }

        }
    }


    fun bindList(
        data: List<PItemDoctor>,
        isRefresh: Boolean,
        isLoadMore: Boolean,
        keyword: String = ""
    ) {
        // The layout manager and adapter are attached on the first bind only, so later calls keep
        // reusing the same adapter.
        if (recyclerView.adapter == null) {
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = adapter
        }
        // Clearing the spinner also re-enables touches on the list, because the touch listener
        // consumes events while refreshing.
        swipeRefresh.isRefreshing = false
        adapter.keyword = keyword
        adapter.enableLoadMore(context, isLoadMore)
        when {
            // A refresh replaces every row; any other call appends the page after the existing
            // rows.
            isRefresh -> adapter.setNewData(data)
            else -> adapter.addData(data)
        }
        // An empty appended page leaves the visibility as it was, since earlier items remain.
        if (isRefresh || data.isNotEmpty()) emptyView.isVisible = data.isEmpty()
    }

    fun scrollToTop() {
        recyclerView.scrollToPosition(0)
    }

    fun isRefresh(): Boolean {
        return swipeRefresh.isRefreshing
    }

    fun stopRefresh() {
        swipeRefresh.isRefreshing = false
    }

    /**
     * Shows the spinner only, so callers must load data themselves. List touches stay blocked
     * until bindList or stopRefresh clears it.
     */
    fun refresh() {
        swipeRefresh.isRefreshing = true
    }

    fun getVisibleItemIds(): String {
        ZyLog.v("ContentSearchView", "getVisibleItemIds start! item count=${adapter.itemCount}")
        val layoutManager =
            recyclerView.layoutManager as? LinearLayoutManager ?: return ""
        val i = layoutManager.findFirstVisibleItemPosition()
        val n = layoutManager.findLastVisibleItemPosition()
        // Both positions are -1 when nothing is laid out, so an empty list returns "".
        if (i < 0 || n < i) {
            return ""
        }
        val builder = StringBuilder()
        // Rows whose holder is not a SearchDoctorViewHolder, or whose data is null, are skipped.
        // For example, visible rows with ids 7, 8 and 9 give "7;8;9".
        for (p in i..n) {
            (recyclerView.findViewHolderForLayoutPosition(p) as? SearchDoctorAdapter2.SearchDoctorViewHolder)?.data
                ?.apply {
                    if (builder.isNotEmpty()) {
                        builder.append(";")
                    }
                    builder.append(id)
                }
        }
        return builder.toString()
    }
}
