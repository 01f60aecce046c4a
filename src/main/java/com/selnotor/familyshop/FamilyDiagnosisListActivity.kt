/*
 * Shows a paged, searchable list of Diagnosis items and returns the chosen one by posting a
 * FamilyDiagnosisEvent on the default EventBus, then closing. Extras are read in getBundle before
 * the base class is created, and initViews then wires the list, requests the first page and
 * observes bindListData. The page and searchKey fields are shared: getListData sends them to the
 * view model, and the observer appends or replaces rows and advances page after each result.
 * Pull-to-refresh, scrolling to the end and debounced typing all change these fields and call
 * getListData again.
 */
package com.selnotor.familyshop

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elrivia.sun.global.ZyCustomViewModelActivity
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.familyshop.action.FamilyDiagnosisEvent
import com.selnotor.familyshop.adapter.FamilyDiagnosisAdapter
import com.selnotor.familyshop.doctortime.Diagnosis
import com.selnotor.familyshop.vm.FamilyDiagnosisViewModel
import com.selnotor.util.ScheduledTextWatcher
import java.util.ArrayList
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus

class FamilyDiagnosisListActivity : ZyCustomViewModelActivity<FamilyDiagnosisViewModel>() {
    private val rcy by lazy {
        findViewById<RecyclerView>(R.id.rcy)!!
    }

    private val swipeRefresh by lazy {
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)!!
    }

    private val searchLy by lazy {
        findViewById<LinearLayout>(R.id.search_ly)!!
    }

    private val inputEt by lazy {
        findViewById<EditText>(R.id.input_et)!!
    }

    private val clearIv by lazy {
        findViewById<ImageView>(R.id.clear_iv)!!
    }

    private val cancelTv by lazy {
        findViewById<TextView>(R.id.cancel_tv)!!
    }

    /**
     * Next page to request: set back to 1 by refresh or a new search, and advanced by the observer
     * after each result.
     */
    private var page: Int = 1

    private var pageSize: Int = 20

    /**
     * Values -1 and 0 count as the first level, where the search bar is shown; a new search sets
     * it back to -1.
     */
    private var pid: Int = -1

    private var searchKey: String = ""

    private var recordId: Long = -1

    private var mAdapter: FamilyDiagnosisAdapter? = null

    private var title: String = ""

    private var inType: String = ""

    private var evHashCode: Int = 0

    companion object {
        @JvmStatic
        fun start(context: Context) {
            Intent(context, FamilyDiagnosisListActivity::class.java).also {
                // The caller's hashCode travels as evHashCode and is copied into the event posted
                // when an item is tapped.
                it.putExtra("evHashCode", context.hashCode())
            }.also {
                context.startActivity(it)
            }

        }
    }

    private fun getListData() {
        // The spinner stays on until bindListData delivers a result, which turns it off.
        swipeRefresh.isRefreshing = true
        activityViewModel?.searchDisease(searchKey, page, pageSize)
    }

    private fun initRcyList() {
        swipeRefresh.setOnRefreshListener {
            // Load-more is switched off while page 1 reloads and switched back on by the observer.
            mAdapter?.loadMoreModule?.isEnableLoadMore = false
            page = 1
            getListData()
        }
        swipeRefresh.setColorSchemeColors(resources.getColor(com.elrivia.sun.R.color.colorPrimaryDark))

        val manager = LinearLayoutManager(this)
        rcy.layoutManager = manager
        mAdapter = FamilyDiagnosisAdapter(ArrayList())
        rcy.adapter = mAdapter

        LayoutInflater.from(this).inflate(R.layout.my_empty_view, null, true).apply {
            val contentTv = findViewById<TextView>(R.id.content_tv)!!
            contentTv.text = "没有搜索到相关病症～"
        }.also {
            mAdapter?.setEmptyView(it)
        }
        mAdapter?.loadMoreModule?.let {
            // This requests whatever page the observer last advanced to, so no page arithmetic is
            // needed here.
            it.setOnLoadMoreListener {
                swipeRefresh.isRefreshing = false
                mAdapter?.loadMoreModule?.isEnableLoadMore = true
                getListData()
            }
        }
        mAdapter?.loadMoreModule?.isAutoLoadMore = true
        // If the first page doesn't fill the screen, no load-more request is made.
        mAdapter?.loadMoreModule?.isEnableLoadMoreIfNotFullPage = false
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data[position] as Diagnosis
            val event = FamilyDiagnosisEvent(FamilyDiagnosisEvent.RESULT_DATA, evHashCode, data)
            EventBus.getDefault().post(event)
            finish()
        }
    }

    private fun isSecondPage() = pid != -1 && pid != 0

    private fun setupSubscribe() {
        activityViewModel?.bindListData?.observe(this, Observer {
            val listdata: List<Diagnosis>? = it.list

            swipeRefresh.isRefreshing = false
            mAdapter?.loadMoreModule?.isEnableLoadMore = true

            // A page-1 result replaces the rows and a later page is appended. The list scrolls
            // back to the top only while the clear icon is visible, which happens when search text
            // is present.
            if (page == 1) {
                mAdapter?.setList(listdata)
                if (clearIv.visibility == View.VISIBLE) {
                    rcy.smoothScrollToPosition(0)
                }
            } else {
                listdata?.let { listData ->
                    if (listData.size > 0) {
                        mAdapter?.addData(listData)
                    }
                }
            }

            // With pageSize 20, a page of 13 rows calls loadMoreEnd and stops further loading,
            // while 20 rows calls loadMoreComplete and lets the next page load. A null list throws
            // here.
            if (listdata!!.size < pageSize) {
                mAdapter?.loadMoreModule?.loadMoreEnd()
            } else {
                mAdapter?.loadMoreModule?.loadMoreComplete()
            }
            page++


        })
    }

    fun getBundle() {
        intent.extras?.let {
            pid = it.getInt("pid", -1)
            recordId = it.getLong("record_id", -1)
            title = it.getString("title", "")
            inType = it.getString("inType", "")
            // If extras are missing, every field keeps its default.
            evHashCode = intent?.getIntExtra("evHashCode", -1) ?: 0
        }
    }

    override fun getPageTitle(): String {
        return if (!TextUtils.isEmpty(title)) title else "请选择诊断"
    }

    override fun getViewModelClass() = FamilyDiagnosisViewModel::class.java

    override fun getLayoutId() = R.layout.activity_family_diangnosis_list


    override fun onCreate(savedInstanceState: Bundle?) {
        // Extras are read before super.onCreate, so pid, title and evHashCode already hold their
        // values when the base creation code runs.
        getBundle()
        super.onCreate(savedInstanceState)
    }

    fun initData() {
        getListData()
    }

    fun initView() {
        initRcyList()

        if (isSecondPage()) {
            searchLy.visibility = View.GONE
        } else {
            searchLy.visibility = View.VISIBLE
        }

        // Debounced by 500 ms. The first callback stores the text and toggles the clear icon. The
        // second restarts the search from page 1 at the first level.
        val watcher = ScheduledTextWatcher( 500L, {
            searchKey = it
            if (!TextUtils.isEmpty(searchKey)) {
                clearIv.visibility = View.VISIBLE
            } else {
                clearIv.visibility = View.INVISIBLE
            }
        }, {
            page = 1
            pid = -1
            getListData()
        })
        inputEt.addTextChangedListener(watcher)
        inputEt.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                cancelTv.visibility = View.VISIBLE
            }
        }
        clearIv.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                // Clearing the text goes through the watcher, so it also starts a search with an
                // empty key.
                inputEt.setText("")
            }
        });

        cancelTv.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                finish()
            }
        });
    }

    override fun initViews() {
        // The list and adapter must exist before the first request, so initView runs first.
        initView()
        initData()
        setupSubscribe()
    }

}
