/*
 * Shows a paged, pull-to-refresh list of prescription medication templates and lets the user open,
 * add or delete one. initViews wires the refresh gesture, load-more and the row buttons, while
 * setupSubscribers handles the view model's list and delete results. The page counter start is
 * shared between them: getData resets it to 1, each accepted result advances it, and getMoreData
 * requests whatever page it holds. Add and detail both open TemplateAddActivity, told apart by the
 * type extra, and onResume reloads page 1 so changes made there appear on return.
 */
package com.elrivia.sun.ui.activity.doctor.serPrescription

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.base.ui.dialog.CommonDialog
import com.elrivia.sun.R
import com.elrivia.sun.entity.SeTempInfo
import com.elrivia.sun.global.ZyCustomViewModelActivity
import com.elrivia.sun.ui.activity.doctor.serPrescription.adapter.TemplateAdapter
import com.elrivia.sun.ui.activity.doctor.serPrescription.vm.TemplateListViewModel
import com.elrivia.sun.ui.camera.DialogHelper
import com.elrivia.sun.util.ToastUtils
import com.tendcloud.dot.DotOnclickListener

/**
 * 线上处方用药模板列表
 */
class TemplateListActivity : ZyCustomViewModelActivity<TemplateListViewModel>() {

    private val rcyList by lazy { findViewById<RecyclerView>(R.id.rcy_list) }
    private val swipeRefresh by lazy { findViewById<SwipeRefreshLayout>(R.id.swipe_refresh) }
    private val addTv by lazy { findViewById<TextView>(R.id.add_tv) }
    lateinit var mAdapter: TemplateAdapter
    private var emptyView: View? = null //空视图

    internal val viewModel by lazy {
        ViewModelProvider(this).get(
            TemplateListViewModel::class.java
        )
    }

    private var data = ""
    private var appointment_id = ""

    /**
     * Next page to request, counted from 1; only getData resets it and only the bindResult
     * observer advances it.
     */
    private var start = 1
    private var pageSize = 10

    override fun getLayoutId(): Int {
        return R.layout.ac_rx_model
    }

    override fun getViewModelClass(): Class<TemplateListViewModel>? {
        return TemplateListViewModel::class.java
    }

    override fun getPageTitle(): String {
        return "用药模板"
    }

    override fun initViews() {
        swipeRefresh.setOnRefreshListener {
            // Load-more is switched off during a refresh so a later-page request cannot run
            // alongside the page-1 reload; the result observer switches it back on.
            mAdapter.loadMoreModule.isEnableLoadMore = false
            getData()
        }
        swipeRefresh.setColorSchemeColors(
            resources.getColor(
                R.color.colorPrimaryDark
            )
        )
        val linearLayoutManager = LinearLayoutManager(this)
        rcyList.layoutManager = linearLayoutManager
        mAdapter = TemplateAdapter(mutableListOf())
        rcyList.adapter = mAdapter
        emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty, null, true)
        emptyView?.findViewById<TextView>(R.id.tv_note)?.text = "您暂时没有用药模板哦～"

        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // Stops any refresh spinner so only one loading indicator shows while the page held in
            // start is fetched.
            swipeRefresh.isRefreshing = false
            mAdapter.loadMoreModule.isEnableLoadMore = true
            getMoreData()
        }
        mAdapter.setEmptyView(emptyView!!)
        mAdapter.loadMoreModule.isAutoLoadMore = true
        // A first page too short to fill the screen will not trigger load-more on its own.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false

        addTv.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            toAddPage()
        })

        mAdapter.apply {
            //详情与删除按钮
            addChildClickViewIds(R.id.detail_tv)
            addChildClickViewIds(R.id.delete_tv)
            // Only the two registered child ids reach this listener, and each row's data is a
            // SeTempInfo, so the cast yields the tapped template.
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.delete_tv -> {
                        val de: SeTempInfo = adapter.data[position] as SeTempInfo
                        del(de)
                    }
                    R.id.detail_tv -> {
                        val tempType = adapter.data[position] as SeTempInfo
                        toDetailPage(tempType)
                    }
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Runs on first show and on every return, so the list always restarts from page 1.
        getData()
    }

    fun del(data: SeTempInfo) {
        val dialog = CommonDialog(this, null)
        // Nothing is deleted until the confirm button is pressed; its callback dismisses the
        // dialog and asks the view model to delete by id, with success reported later on bindDel.
        DialogHelper.showCommonBaseDialog(dialog,
            this,
            "",
            "是否确认删除该模板？",
            "否",
            "是",
            null
        ) {
            dialog.dismiss()
            viewModel.delTemplate(this, data.id)
        }
    }

    fun getData() {
        start = 1
        swipeRefresh.isRefreshing = true
        viewModel.getTemplateList(this, start, pageSize)
    }

    fun getMoreData() {
        viewModel.getTemplateList(this, start, pageSize)
    }


    override fun setupSubscribers() {

        viewModel.bindResult.observe(this) {
            if (it == null) return@observe
            // A page answered after a refresh reset start is stale and dropped.
            if (it.current_page > 0 && it.current_page != start) return@observe
            swipeRefresh.isRefreshing = false
            mAdapter.loadMoreModule.isEnableLoadMore = true
            val data = it.list
            // Here start still holds the page just received: page 1 replaces the whole list, later
            // pages are appended.
            if (start == 1) {
                mAdapter.setList(data)
            } else {
                if (data.isNotEmpty()) {
                    mAdapter.addData(data)
                }
            }

            // A page shorter than pageSize marks the end; with 23 templates, pages 1 and 2 return
            // 10 each and page 3 returns 3, so loadMoreEnd stops further requests.
            if (data.size < pageSize) mAdapter.loadMoreModule.loadMoreEnd() else mAdapter.loadMoreModule.loadMoreComplete()
            // Advanced only after the page is used, so the next getMoreData asks for the following
            // page.
            start++

            if (mAdapter?.data.isNullOrEmpty()) {
                emptyView?.visibility = View.VISIBLE
            } else {
                emptyView?.visibility = View.VISIBLE
            }
        }

        viewModel.bindDel.observe(this) {
            ToastUtils.makeText(this, "删除成功!", Toast.LENGTH_SHORT).apply { show() }
            // Reloads from page 1 so the deleted row disappears and paging restarts.
            getData()
        }

    }

    fun toAddPage() {
        val intent = Intent(this, TemplateAddActivity::class.java)
        val bundle = Bundle()
        // type 1 is sent with no id.
        bundle.putInt("type", 1)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    fun toDetailPage(data: SeTempInfo) {
        val intent = Intent(this, TemplateAddActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("type", 2)
        // type 2 is sent together with the template id for TemplateAddActivity to read.
        bundle.putLong("id", data.id)
        intent.putExtras(bundle)
        startActivity(intent)
    }
}
