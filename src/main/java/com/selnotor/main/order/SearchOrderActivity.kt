/*
 * Searches orders through a text field, reusing OrderTabViewModel with its default empty status
 * and type, and uses the same replace-or-append paging as the tab fragment. setupSubscribers
 * observes orderList first and then loads page 1 with an empty search text. Edits to the field go
 * to a ScheduledTextWatcher: its first callback clears the list and shows the loading text, and
 * its second stores the text it receives as searchText and fetches page 1. Once a non-empty page
 * arrives, both the loading and the empty texts are hidden.
 */
package com.selnotor.main.order

import com.elrivia.sun.R
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrivia.sun.global.ZyCustomViewModelActivity
import com.selnotor.common.base.dp
import com.selnotor.common.base.recyclerview.LinearItemDecoration
import com.selnotor.common.base.recyclerview.LoadMoreListener
import com.selnotor.main.OrderInfo
import com.selnotor.util.ScheduledTextWatcher
import io.ganguo.library.ui.LoadingHelper

class SearchOrderActivity : ZyCustomViewModelActivity<OrderTabViewModel>() {

    private val mAdapter by lazy { OrderListAdapter() }

    private val tvEmptyDes by lazy {
        findViewById<TextView>(R.id.tvEmptyDes)!!
    }

    private val tvLoadingDes by lazy {
        findViewById<TextView>(R.id.tvLoadingDes)!!
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, SearchOrderActivity::class.java))
        }
    }

    /**
     * This works like the fragment's handler and also hides the loading text when page 1 comes
     * back empty, so only the empty text shows.
     */
    private fun onGetOrderList(orderList: List<OrderInfo>?) {
        LoadingHelper.hideMaterLoading()
        if (orderList.isNullOrEmpty()) {
            if (activityViewModel?.page == 1) {
                mAdapter.clear()
                tvLoadingDes.visibility = View.GONE
                tvEmptyDes.visibility = View.VISIBLE
            }
            return
        }
        tvEmptyDes.visibility = View.GONE
        tvLoadingDes.visibility = View.GONE
        if (activityViewModel?.page == 1) {
            mAdapter.setNewData(orderList)
            mAdapter.enableLoadMore = true
        } else {
            mAdapter.addData(orderList)
        }
    }

    override fun initViews() {
        findViewById<RecyclerView>(R.id.rvList)
            ?.apply {
                layoutManager = LinearLayoutManager(this@SearchOrderActivity)
                addItemDecoration(LinearItemDecoration().apply {
                    val decorationSpace = 8
                    mSpanSpace = decorationSpace.dp
                })
                adapter = mAdapter
            }

        // Load-more keeps the current search text, because the view model holds it between
        // requests.
        mAdapter.loadMoreListener = object : LoadMoreListener {
            override fun onLoadMoreRequest() {
                activityViewModel?.getOrderList(true)
            }
        }

        mAdapter.onReloadListunit = {
            activityViewModel?.getOrderList(false)
        }
    }

    override fun setupSubscribers() {
        super.setupSubscribers()
        activityViewModel?.orderList?.observe(this, Observer {
            onGetOrderList(it)
        })
        // The observer is registered before this first fetch so that the fetch's result is
        // delivered to onGetOrderList.
        activityViewModel?.getOrderList(false)
    }

    override fun setupToolBar() {
        super.setupToolBar()
        findViewById<EditText>(R.id.etSearch)!!
            .addTextChangedListener(ScheduledTextWatcher(300, {
                //开始前 先clear 再显示loading
                mAdapter.clear()
                tvEmptyDes.visibility = View.GONE
                tvLoadingDes.visibility = View.VISIBLE
            }, {
                // The page is reset to 1 in getOrderList, so each new search text starts from the
                // first page and does not append to earlier results.
                activityViewModel?.searchText = it
                activityViewModel?.getOrderList(false)
            }))
    }

    override fun getLayoutId(): Int {
        return R.layout.main_activity_search_order
    }

    override fun getViewModelClass(): Class<OrderTabViewModel> {
        return OrderTabViewModel::class.java
    }

}
