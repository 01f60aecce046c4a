/*
 * Shows a paged list of templates in a swipe-to-refresh RecyclerView, with buttons to add, open
 * and delete them. getData and getMoreData request pages from TemplateListViewModel. The
 * bindResult observer writes each page into TemplateAdapter and advances the shared page counter
 * start. That means a reload must reset start to 1 before its request is sent. Deleting goes
 * through a confirm dialog and the bindDel observer, which reloads the list from page 1.
 */
package com.elrivia.sun.ui.activity.doctor.serPrescription.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.base.ui.dialog.CommonDialog
import com.elrivia.sun.R
import com.elrivia.sun.entity.SeTempInfo
import com.elrivia.sun.ui.activity.doctor.serPrescription.TemplateAddActivity
import com.elrivia.sun.ui.activity.doctor.serPrescription.adapter.TemplateAdapter
import com.elrivia.sun.ui.activity.doctor.serPrescription.vm.TemplateListViewModel
import com.elrivia.sun.ui.camera.DialogHelper
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.BaseViewModelFragment
import com.selnotor.common.util.showToast
import kotlin.jvm.JvmStatic

class CurrencyTempListFragment : BaseViewModelFragment<TemplateListViewModel>() {
    private val rcyList by lazy { mRootView!!.findViewById<RecyclerView>(R.id.rcy_list) }
    private val swipeRefresh by lazy { mRootView!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh) }
    private val addTv by lazy { mRootView!!.findViewById<TextView>(R.id.btn_action) }
    private var mAdapter: TemplateAdapter? = null
    private var emptyView: View? = null
    /**
     * Page number of the next request: getData resets it to 1, and each non-null result in
     * bindResult increments it.
     */
    private var start = 1
    private var pageSize = 10

    override fun initByIntentData(): Boolean {
        return super.initByIntentData()
    }

    override fun getLayoutId() = R.layout.fragment_se_template_list

    override fun initViews() {
        // Pull-to-refresh turns off load-more while page 1 is pending, so no paging request runs
        // with it; bindResult turns load-more back on.
        swipeRefresh.setOnRefreshListener {
            mAdapter?.loadMoreModule?.isEnableLoadMore = false
            getData()
        }
        swipeRefresh.setColorSchemeColors(resources.getColor(com.elrivia.sun.R.color.colorPrimaryDark))
        val layoutManager = LinearLayoutManager(activity)
        rcyList.layoutManager = layoutManager
        mAdapter = TemplateAdapter(ArrayList())
        rcyList.adapter = mAdapter
        val inflater = LayoutInflater.from(requireActivity())
        emptyView = inflater.inflate(R.layout.empty_view, null, true)
        val tvEmpty = emptyView?.findViewById<TextView>(R.id.tv_empty_text)
        tvEmpty?.text = "您暂时没有用药模板哦～"
        // Load-more requests page start without resetting it, and hides the refresh spinner so
        // only one indicator shows.
        mAdapter?.loadMoreModule?.setOnLoadMoreListener {
            swipeRefresh.isRefreshing = false
            mAdapter?.loadMoreModule?.isEnableLoadMore = true
            getMoreData()
        }
        mAdapter?.setEmptyView(emptyView!!)
        mAdapter?.loadMoreModule?.isAutoLoadMore  = true
        // A first page shorter than the screen does not trigger an automatic load-more.
        mAdapter?.loadMoreModule?.isEnableLoadMoreIfNotFullPage  = false
        addTv.setOnClickListener(DotOnclickListener.getDotOnclickListener { toAddPage() })
        mAdapter?.let {
            it.addChildClickViewIds(R.id.ll_root)
            it.addChildClickViewIds(R.id.tv_del)
            // Taps on ll_root open the template and taps on tv_del ask to delete it; both cast the
            // item at position to SeTempInfo.
            it.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.ll_root -> {
                        toDetailPage(adapter.data[position] as SeTempInfo)
                    }
                    R.id.tv_del -> {
                        del(adapter.data[position] as SeTempInfo)
                    }
                }
            }
        }
    }

    /**
     * The view model delete is called only after the user confirms; the result arrives through
     * bindDel in setupSubscribers.
     */
    private fun del(data: SeTempInfo) {
        if (null == activity) return
        val commonDialog = CommonDialog(requireActivity(), null)
        DialogHelper.showCommonBaseDialog(commonDialog, requireActivity(), "", "是否确认删除该模板？", "否", "是", null,
                fun() {
                    commonDialog.dismiss()
                    mFragmentViewModel?.delTemplate(requireActivity(), data.id)

                })
    }

    private fun getMoreData() {
        mFragmentViewModel?.getTemplateList(requireActivity(), start, pageSize)
    }

    /**
     * type 1 opens TemplateAddActivity with no id; toDetailPage passes type 2 plus the template
     * id.
     */
    private fun toAddPage() {
        val intent = Intent(activity, TemplateAddActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("type", 1)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    private fun toDetailPage(data: SeTempInfo) {
        val intent = Intent(activity, TemplateAddActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("type", 2)
        bundle.putLong("id", data.id)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * start must be 1 before the request, because bindResult checks it to decide whether to
     * replace or append.
     */
    fun getData() {
        start = 1
        swipeRefresh.isRefreshing = true
        mFragmentViewModel?.getTemplateList(requireActivity(), start, pageSize)
    }

    override fun setupSubscribers() {
        // A null result is ignored and does not advance start.
        mFragmentViewModel?.bindResult?.observe(this, Observer { data ->
            if (data == null) return@Observer
            swipeRefresh.isRefreshing = false
            mAdapter?.loadMoreModule?.isEnableLoadMore = true
            val list: MutableList<SeTempInfo> = data.list
            // Page 1 replaces the adapter contents; later pages are appended only when non-empty.
            if (start == 1) {
                mAdapter?.setList(list)
            } else {
                if (!list.isNullOrEmpty()) {
                    mAdapter?.addData(list)
                }
            }
            // A page shorter than pageSize is taken as the last one. For example, 7 items with
            // pageSize 10 calls loadMoreEnd, and no further pages are requested.
            if (list.size < pageSize) {
                mAdapter?.loadMoreModule?.loadMoreEnd()
            } else {
                mAdapter?.loadMoreModule?.loadMoreComplete()
            }
            // After page 1 arrives, start becomes 2, so the next load-more asks for page 2.
            start++
            if (mAdapter?.data.isNullOrEmpty()) {
                emptyView?.visibility = View.VISIBLE
            } else {
                emptyView?.visibility = View.GONE
            }
        })
        // Any successful delete reloads the list from page 1 so the removed template disappears.
        mFragmentViewModel?.bindDel?.observe(this, Observer {
            showToast("删除成功!")
            getData()
        })

    }

    override fun getViewModelClass() = TemplateListViewModel::class.java

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onVisible(firstVisible: Boolean) {
    }

    companion object {
        @JvmStatic
        fun newInstance(): CurrencyTempListFragment {
            val fragment = CurrencyTempListFragment()
            return fragment
        }
    }

    /**
     * Reloading on every resume keeps the list current after returning from TemplateAddActivity.
     */
    override fun onResume() {
        super.onResume()
        getData()
    }
}
