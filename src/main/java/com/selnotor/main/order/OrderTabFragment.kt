/*
 * Shows one status tab of orders as a paged RecyclerView list, backed by an OrderTabViewModel
 * whose status comes from the "status" argument that newInstance puts in the bundle. Fetches start
 * in onVisible with page 1, and the adapter's load-more and reload callbacks call getOrderList
 * with true or false. Results come back through the orderList LiveData observed in
 * setupSubscribers. onGetOrderList reads the view model's current page to decide between replacing
 * and appending rows. reSetSubType and refreshBySubType act only when the status passed in matches
 * this tab's own status.
 */
package com.selnotor.main.order

import com.elrivia.sun.R
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selnotor.common.base.BaseViewModelFragment
import com.selnotor.common.base.dp
import com.selnotor.common.base.TAG
import com.selnotor.common.base.recyclerview.LinearItemDecoration
import com.selnotor.common.base.recyclerview.LoadMoreListener
import com.selnotor.common.log.ZyLog
import com.selnotor.main.OrderInfo
import io.ganguo.library.ui.LoadingHelper

class OrderTabFragment : BaseViewModelFragment<OrderTabViewModel>() {
    private val mAdapter: OrderListAdapter by lazy {
        OrderListAdapter()
    }

    private val tvEmptyDes by lazy {
        mRootView!!.findViewById<TextView>(R.id.tvEmptyDes)
    }

    /**
     * An empty or null result on page 1 clears the rows and shows the empty text, while an empty
     * later page only returns and keeps the rows already shown. A non-empty page 1 replaces the
     * data and turns load-more back on, and any other page is appended. The page checked is the
     * one the view model set before the request, so after two load-more calls it is 3 and the rows
     * are added.
     */
    private fun onGetOrderList(orderList: List<OrderInfo>?) {
        LoadingHelper.hideMaterLoading()
        if (orderList.isNullOrEmpty()) {
            if (mFragmentViewModel?.page == 1) {
                mAdapter.clear()
                tvEmptyDes.visibility = View.VISIBLE
            }
            return
        }
        tvEmptyDes.visibility = View.GONE
        if (mFragmentViewModel?.page == 1) {
            mAdapter.setNewData(orderList)
            mAdapter.enableLoadMore = true
        } else {
            mAdapter.addData(orderList)
        }
    }

    /**
     * Status is sent with every request, so it has to be set before any fetch; a missing argument
     * leaves it as an empty string.
     */
    override fun initByIntentData(): Boolean {
        mFragmentViewModel?.status = arguments?.getString("status") ?: ""
        return super.initByIntentData()
    }

    override fun initViews() {

        mRootView?.findViewById<RecyclerView>(R.id.rvList)
            ?.apply {
                layoutManager = LinearLayoutManager(this@OrderTabFragment.context)
                // The 8 is converted through dp before it is used as the gap between items.
                addItemDecoration(LinearItemDecoration().apply {
                    val decorationSpace = 8
                    mSpanSpace = decorationSpace.dp
                })
                adapter = mAdapter
            }

        mAdapter.loadMoreListener = object : LoadMoreListener {
            override fun onLoadMoreRequest() {
                mFragmentViewModel?.getOrderList(true)
            }
        }

        mAdapter.onReloadListunit = {
            mFragmentViewModel?.getOrderList(false)
        }
    }

    /**
     * The spinner appears only on the first visible pass, but every visible pass reloads the list
     * from page 1.
     */
    override fun onVisible(firstVisible: Boolean) {
        if (firstVisible) {
            LoadingHelper.showSunLoading(context)
        }
        mFragmentViewModel?.getOrderList(false)
    }

    /**
     * Stores the new type for the next fetch without reloading; a tab whose status differs ignores
     * the call.
     */
    fun reSetSubType(status: String, subType: String) {
        ZyLog.v(TAG, "reSetSubType status=$status, type=$subType")
        if (mFragmentViewModel?.status != status) return
        mFragmentViewModel?.type = subType
    }

    /**
     * The rows are cleared before the type changes, so rows of the old type do not stay on screen
     * while page 1 of the new type loads.
     */
    fun refreshBySubType(status: String, subType: String) {
        ZyLog.v(TAG, "refreshBySubType status=$status, type=$subType")
        if (mFragmentViewModel?.status != status) return
        LoadingHelper.showSunLoading(context)
        mAdapter.clear()
        mFragmentViewModel?.type = subType
        mFragmentViewModel?.getOrderList(false)
    }

    companion object {
        fun newInstance(status: String): OrderTabFragment {
            return OrderTabFragment().apply {
                arguments = Bundle().apply {
                    putString("status", status)
                }
            }
        }
    }

    override fun setupSubscribers() {
        super.setupSubscribers()

        mFragmentViewModel?.orderList?.observe(this, Observer {
            onGetOrderList(it)
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.main_fragment_order_tab
    }

    override fun getViewModelClass(): Class<OrderTabViewModel> {
        return OrderTabViewModel::class.java
    }
}
