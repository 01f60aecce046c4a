package com.selnotor.green

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elrivia.sun.ui.activity.BaseFragmentActivity2
import com.elrivia.sun.ui.activity.doctor.LogisticsInfoActivity
import com.elrivia.sun.ui.activity.doctor.medicalRecord.activity.AppointmentDetailActivity
import com.selnotor.common.base.dp
import com.selnotor.common.base.isActivityInActive
import com.selnotor.common.base.recyclerview.LoadMoreListener
import com.selnotor.green.adapter.GreenDrugRecordListAdapter
import com.selnotor.green.vm.GreenDrugRecordListViewModel

/**
 * 绿色通道开药记录
 */
class GreenDrugRecordListActivity : BaseFragmentActivity2() {

    companion object {
        fun toGreenDrugRecordListActivity(context: Context) {
            context.startActivity(Intent(context, GreenDrugRecordListActivity::class.java))
        }
    }

    private val viewModel by lazy { ViewModelProvider(this).get(GreenDrugRecordListViewModel::class.java) }
    private val adapter by lazy { GreenDrugRecordListAdapter() }
    private lateinit var swipeRefresh: SwipeRefreshLayout
    private var recordName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val searchInput = EditText(this).apply {
            hint = "搜索就诊人姓名"
            setSingleLine()
            setPadding(15.dp, 10.dp, 15.dp, 10.dp)
        }
        val recyclerView = RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(this@GreenDrugRecordListActivity)
        }
        swipeRefresh = SwipeRefreshLayout(this).apply { addView(recyclerView) }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(searchInput, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(swipeRefresh, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        })

        adapter.fragmentManager = supportFragmentManager
        adapter.enableLoadMore(this, true)
        adapter.loadMoreListener = object : LoadMoreListener {
            override fun onLoadMoreRequest() {
                viewModel.getGreenDrugRecordList(recordName, true)
            }
        }
        adapter.clickRecordDetail = { record ->
            viewModel.getAppointmentOrderDetail(record.appointmentId) { detail ->
                if (detail != null && isActivityInActive()) {
                    startActivity(AppointmentDetailActivity.makeIntent(this, detail, 0, false))
                }
            }
        }
        adapter.clickLogistics = { record ->
            startActivity(LogisticsInfoActivity.makeIntent(record.appointmentId, record.orderIds ?: arrayListOf(), 0).setClass(this, LogisticsInfoActivity::class.java))
        }
        adapter.clickCancel = { record ->
            viewModel.cancelGreenOrder(record.appointmentId) { success ->
                if (success) refresh()
            }
        }
        recyclerView.adapter = adapter

        swipeRefresh.setOnRefreshListener { refresh() }
        searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                recordName = s?.toString()?.trim() ?: ""
                refresh()
            }
        })

        viewModel.recordLiveData.observe(this, Observer { list ->
            swipeRefresh.isRefreshing = false
            list ?: return@Observer
            if (viewModel.page == 1) {
                adapter.setNewData(list)
            } else if (list.isNotEmpty()) {
                adapter.addData(list)
            }
            adapter.enableLoadMore = !viewModel.isLastPage()
        })
        refresh()
    }

    private fun refresh() {
        swipeRefresh.isRefreshing = true
        viewModel.getGreenDrugRecordList(recordName, false)
    }

    override fun getMidTitleString() = "开药记录"
}
