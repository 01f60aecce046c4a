/*
 * Lists diagnoses from the view model page by page, filtered by a parent id and a search key, and
 * hands the chosen one back to the screen that opened it. Picking a level-1 entry opens another
 * instance of the same screen scoped to that entry's id. Picking any other entry serializes it to
 * JSON. A nested instance posts the JSON on EventBus so the first instance can deliver it, while a
 * first-level instance sends it straight through the caller's Messenger. The save action adds the
 * typed name as a new diagnosis and returns the saved result the same way.
 */
package com.selnotor.medicalRecord

import com.elrivia.sun.R

import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.os.Messenger
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.fastjson.JSON
import com.elrivia.sun.global.ZyCustomViewModelActivity
import com.elrivia.sun.immutables.Prescription
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.entity.CommonNavElementItem
import com.selnotor.medicalRecord.action.DiagnosisEvent
import com.selnotor.medicalRecord.model.Diagnosis
import com.selnotor.medicalRecord.vm.DiagnosisViewModel
import com.selnotor.medication.adapter.DiagnosisAdapter
import com.selnotor.util.ScheduledTextWatcher
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SelectDiagnosisActivity : ZyCustomViewModelActivity<DiagnosisViewModel>() {

    private val rcy by lazy {
        findViewById<RecyclerView>(R.id.rcy)!!
    }

    private val swipeRefresh by lazy {
        findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)!!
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

    private var page: Int = 1

    /**
     * Snapshot of the page being requested, so the observer knows whether to replace or append
     * even if page changes meanwhile.
     */
    private var loadingPage: Int = 1

    /**
     * A response shorter than this is taken as the last page.
     */
    private var pageSize: Int = 20

    private var carList: MutableList<Prescription> = mutableListOf()


    private var pid: Int = -1

    private var searchKey = ""

    private var recordId = -1L

    private var mAdapter: DiagnosisAdapter? = null

    fun getBundle() {
        intent.extras?.let {
            pid = it.getInt("pid", -1)
            recordId = it.getLong("record_id", -1L)
        }
    }

    fun initView() {
        EventBus.getDefault().register(this)
        initRcyList()
        if (isSecondPage()) {
            searchLy.visibility = View.GONE
        } else {
            searchLy.visibility = View.VISIBLE
        }
        // The first callback updates searchKey and the clear icon. The second restarts from page 1
        // with pid reset to -1, so a search covers all entries, and isSecondPage turns false for
        // the rest of this screen.
        inputEt.addTextChangedListener(ScheduledTextWatcher(500, {
            searchKey = it
            if (TextUtils.isEmpty(searchKey)) {
                clearIv.visibility = View.INVISIBLE
            } else {
                clearIv.visibility = View.VISIBLE
            }
        }, {
            page = 1
            pid = -1
            getListData()
        }))

        // The cancel button is only ever shown here. Losing focus never hides it.
        inputEt.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                cancelTv.visibility = View.VISIBLE
            }
        }

        clearIv.setOnClickListener (object :DebouncedClickListener(){
            override fun onSingleClick(v: View) {
                inputEt.setText("")
            }
        })

        cancelTv.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                finish()
            }
        })
    }

    // A valid pid means this page lists the children of a parent diagnosis
    fun isSecondPage(): Boolean {
        // A pid of 0 counts as top level, the same as a missing pid.
        return pid != -1 && pid != 0
    }

    fun initRcyList() {
        swipeRefresh.setOnRefreshListener {
            // Load-more is switched off while a pull-to-refresh reload of page 1 runs, so both
            // requests cannot overlap.
            mAdapter?.loadMoreModule?.isEnableLoadMore = false
            page = 1
            getListData()
        }
        swipeRefresh.setColorSchemeColors(resources.getColor(R.color.colorPrimaryDark))

        rcy.layoutManager = LinearLayoutManager(this)
        mAdapter = DiagnosisAdapter(mutableListOf())
        rcy.adapter = mAdapter

        val emptyView = LayoutInflater.from(this)
            .inflate(R.layout.item_empty_layout_search, null, true)
            .apply {
                findViewById<TextView>(R.id.empty_title)!!.text = "没有搜索到相关病症～"
            }
        mAdapter?.setEmptyView(emptyView)

        mAdapter?.loadMoreModule?.setOnLoadMoreListener {
            // The refresh spinner is stopped because only one loading indicator should show.
            swipeRefresh.isRefreshing = false
            mAdapter?.loadMoreModule?.isEnableLoadMore = true
            getListData()
        }
        mAdapter?.loadMoreModule?.isAutoLoadMore = true
        // A first page that does not fill the screen will not trigger an automatic load-more.
        mAdapter?.loadMoreModule?.isEnableLoadMoreIfNotFullPage = false

        mAdapter?.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as Diagnosis
            if (item.level == 1) {
                // The nested instance gets only pid, with no record_id or HANDLER extras, so it
                // reports through EventBus instead of a Messenger.
                val intent = Intent(this@SelectDiagnosisActivity, SelectDiagnosisActivity::class.java)
                val bundle =  Bundle()
                bundle.putInt("pid", item.id)
                intent.putExtras(bundle)
                startActivity(intent)
            } else {
                val callBackData = JSON.toJSONString(item)
                if (isSecondPage()){
                    // Every registered instance receives this event, including the opener, which
                    // forwards it through its own Messenger in mainEvent.
                    EventBus.getDefault().post(DiagnosisEvent(DiagnosisEvent.RESULT_DATA, callBackData))
                    finish()
                }else {
                    backResultData(callBackData)
                    finish()
                }
            }
        }
    }


    fun initData() {
        getListData()
    }

    private fun getListData() {
        swipeRefresh.isRefreshing = true
        loadingPage = page
        // Only loadingPage is set here. page advances when the response arrives.
        activityViewModel?.listByPid(this, recordId, pid, searchKey, page)
    }

    private fun setupSubscribe() {
        activityViewModel?.bindListPid?.observe(this,  { pageDTO ->
            val result = pageDTO.list as MutableList<Diagnosis>?
            swipeRefresh.isRefreshing = false
            mAdapter?.loadMoreModule?.isEnableLoadMore = true
            // Page 1 replaces the list, even with a null result. Later pages append only non-empty
            // results.
            if (loadingPage == 1) {
                mAdapter?.setList(result)
            } else if (result != null && result.size > 0) {
                mAdapter?.addData(result)
            }
            // For example, 20 items finish normally and allow another load, while 7 items or null
            // mark the end of the list.
            if (result == null || result.size < pageSize) {
                mAdapter?.loadMoreModule?.loadMoreEnd(false)
            } else {
                mAdapter?.loadMoreModule?.loadMoreComplete()
            }
            // Derived from loadingPage, so a reload of page 1 always sets the next page to 2.
            page = loadingPage + 1
        })



        activityViewModel?.bindSaveDiagnosis?.observe(this) {
            // The saved diagnosis goes back to the caller like a picked one.
            val callBackData = JSON.toJSONString(it)
            backResultData(callBackData)
            finish()
        }
    }

    override fun initViews() {
        // Must run first, because initView reads pid through isSecondPage.
        getBundle()
        initView()
        initData()
        setupSubscribe()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_select_diagnosis
    }

    override fun getPageTitle(): String {
        return "请选择诊断"
    }

    override fun getViewModelClass(): Class<DiagnosisViewModel> {
        return DiagnosisViewModel::class.java
    }


    override fun getRightNavElementItem(): MutableList<CommonNavElementItem> {
        val rightElement = CommonNavElementItem()
        rightElement.itemName = "保存"
        rightElement.callback = { saveDiagnosis() }
        return mutableListOf(rightElement)
    }

    private fun saveDiagnosis() {
        val name = inputEt.text.toString().trim()
        // An empty or all-whitespace name closes the screen without saving anything.
        if (TextUtils.isEmpty(name)) {
            finish()
            return
        }
        activityViewModel?.addDiagnosis(this, name)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun mainEvent(event: DiagnosisEvent) {

        if (DiagnosisEvent.RESULT_DATA == event.action) {
            backResultData(event.data)
            finish()
        }
    }

    private fun backResultData(data: String?) {
        // If the caller passed no Messenger, nothing is sent, but callers still finish the screen.
        val messenger = intent.getParcelableExtra<Messenger>("HANDLER")
        if (messenger != null) {
            val msg = Message()
            val bundle = Bundle()
            bundle.putString("DATA", data)
            msg.data = bundle
            // Receivers identify the result by what = 1 and the JSON under the "DATA" key.
            msg.what = 1
            messenger.send(msg)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView, so a finished instance no longer receives
        // diagnosis events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
