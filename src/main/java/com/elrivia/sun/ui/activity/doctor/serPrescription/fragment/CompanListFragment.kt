/*
 * Shows a paged list of companies fed by CompanTempViewModel.bindResult. A swipe refresh or
 * onResume calls getData, which resets start to 1, while scrolling to the end calls getMoreData;
 * both ask the view model for getCompanyList. The observer reads start to decide whether to
 * replace or append rows, then advances it.
 */
package com.elrivia.sun.ui.activity.doctor.serPrescription.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elrivia.sun.R
import com.elrivia.sun.ui.activity.doctor.serPrescription.CompanTempListActivity
import com.elrivia.sun.ui.activity.doctor.serPrescription.adapter.CompanListAdapter
import com.elrivia.sun.ui.activity.doctor.serPrescription.model.NameItem
import com.elrivia.sun.ui.activity.doctor.serPrescription.view.PrescriptionLoadMoreView
import com.elrivia.sun.ui.activity.doctor.serPrescription.vm.CompanTempViewModel
import com.selnotor.common.base.BaseViewModelFragment

/**
 *  分页的公司列表，点击某项打开其用药模板列表
 */
class CompanListFragment : BaseViewModelFragment<CompanTempViewModel>() {

    /**
     * This is the expected page size; any result shorter than this is taken as the last page.
     */
    private var pageSize = 10
    private val swipeRefresh: SwipeRefreshLayout by lazy {
        mRootView!!.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
    }
    private val rcyList: RecyclerView by lazy {
        mRootView!!.findViewById<RecyclerView>(R.id.rcy_list)
    }
    private var emptyView: View? = null
    private var mAdapter: CompanListAdapter? = null

    override fun getLayoutId(): Int =
        R.layout.fragment_drug_demo_list
    override fun getViewModelClass(): Class<CompanTempViewModel>? =
        CompanTempViewModel::class.java

    override fun initByIntentData(): Boolean {
        return super.initByIntentData()
    }

    companion object {
        @JvmStatic
        fun newInstance(): CompanListFragment {
            val fragment = CompanListFragment()
            return fragment
        }
    }


    override fun initViews() {
        swipeRefresh.setOnRefreshListener {
            // Load-more is turned off during a refresh so a page append cannot start while page 1
            // reloads; the observer turns it back on.
            mAdapter?.loadMoreModule?.isEnableLoadMore = false
            getData()
        }
        swipeRefresh.setColorSchemeColors(
            resources.getColor(
                R.color.colorPrimaryDark
            )
        )
        val mLayoutManager = LinearLayoutManager(activity)
        rcyList.layoutManager = mLayoutManager
        mAdapter = CompanListAdapter(ArrayList())
        rcyList.adapter = mAdapter
        emptyView = LayoutInflater.from(requireActivity())
            .inflate(R.layout.layout_emptyview, null, true)
        val textview = emptyView?.findViewById<TextView>(R.id.tv_empty_view_msg)
        textview?.text = "您暂时没有用药模板哦～"
        emptyView?.visibility = View.GONE
        mAdapter?.loadMoreModule?.setOnLoadMoreListener {
            // Any refresh indicator is cleared before the next page is fetched.
            swipeRefresh.isRefreshing = false
            mAdapter?.loadMoreModule?.isEnableLoadMore = true
            getMoreData()
        }
        mAdapter?.setEmptyView(emptyView!!)
        mAdapter?.loadMoreModule?.isAutoLoadMore = true
        // With this false, a first page that does not fill the screen does not trigger a load-more
        // by itself.
        mAdapter?.loadMoreModule?.isEnableLoadMoreIfNotFullPage = false
        mAdapter?.loadMoreModule?.loadMoreView = PrescriptionLoadMoreView()
        mAdapter?.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as NameItem
            CompanTempListActivity.start(
                requireActivity(),
                item.id,
                item.name
            )
        }
    }


    override fun setupSubscribers() {
        mFragmentViewModel?.bindResult?.observe(this, Observer<List<NameItem>> {
            // A null emission is ignored, leaving the refresh and load-more state as it was.
            if (it == null) return@Observer
            swipeRefresh.isRefreshing = false
            mAdapter?.loadMoreModule?.isEnableLoadMore = true

            // start is 1 after getData, so that result replaces the list; later pages are appended
            // only when non-empty.
            if (start == 1) {
                mAdapter?.setList(it)
            } else if (!it.isNullOrEmpty()) {
                mAdapter?.addData(it)
            }
            // With pageSize 10, a page of 7 items calls loadMoreEnd and stops further loads, while
            // a page of 10 calls loadMoreComplete and allows the next one.
            if (it.size < pageSize) {
                mAdapter?.loadMoreModule?.loadMoreEnd(false)
            } else {
                mAdapter?.loadMoreModule?.loadMoreComplete()
            }
            // start advances after every result, so the next result counts as a later page until
            // getData resets it.
            start++

            if (mAdapter?.data.isNullOrEmpty()) {
                emptyView?.visibility = View.VISIBLE
            } else {
                emptyView?.visibility = View.GONE
            }

        })
    }


    private var start = 1

    private fun getMoreData() {
        mFragmentViewModel?.getCompanyList()
    }

    fun getData() {
        start = 1
        swipeRefresh.isRefreshing = true
        mFragmentViewModel?.getCompanyList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The list reloads from page 1 each time the fragment resumes, including the first time it
        // is shown.
        getData()
    }

    override fun onVisible(firstVisible: Boolean) {

    }

}
