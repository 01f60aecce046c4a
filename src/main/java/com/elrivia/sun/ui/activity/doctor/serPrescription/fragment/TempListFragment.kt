/*
 * Shows a paged, pull-to-refresh list of prescription templates for one record, with pages fetched
 * through TemplateListViewModel. onCreateView reads the arguments, builds the list and its empty
 * view, then subscribes to bindResult. onResume requests the first page every time the fragment
 * resumes. The page counter start is shared by both loaders and the observer: getData resets it to
 * 1, and each result either replaces the list (page 1) or is appended, after which start advances.
 * Item buttons either open TemplateAddActivity for the chosen template or pass the template to the
 * view model to make a prescription.
 */
package com.elrivia.sun.ui.activity.doctor.serPrescription.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elrivia.sun.R
import com.elrivia.sun.entity.JBCheckRecord
import com.elrivia.sun.entity.SeTempInfo
import com.elrivia.sun.ui.activity.doctor.serPrescription.TemplateAddActivity
import com.elrivia.sun.ui.activity.doctor.serPrescription.adapter.TemplateAdapter
import com.elrivia.sun.ui.activity.doctor.serPrescription.vm.TemplateListViewModel
import com.tendcloud.dot.DotFragmentManager
import com.tendcloud.dot.DotOnclickListener

class TempListFragment : Fragment() {
    companion object {
        val TAG: String = TempListFragment::class.java.simpleName
    }

    lateinit var mAdapter: TemplateAdapter

    /**
     * Stays -1 when the "record_id" argument is absent, and is passed unchanged to both the list
     * and prescription calls.
     */
    private var recordId: Long = -1

    private var appointmentId: Long = -1

    private var isQuestion = false

    lateinit var swipeRefresh: SwipeRefreshLayout
    lateinit var rcyList: RecyclerView

    private val viewModel by lazy {
        ViewModelProvider(this).get(TemplateListViewModel::class.java)
    }

    // Page index of the next request; reset to 1 on refresh
    private var start = 1

    private var pageSize = 10

    private var fromChat: Boolean = false
    private var checkRecord: JBCheckRecord? = null

    /**
     * Replaced only by a non-empty "invite_type" argument; otherwise it stays "NONE".
     */
    private var inviteType = "NONE"

    private var slInfo: SeTempInfo? = null


    /**
     * slInfo is unwrapped with !!, so this must only run after the make button has set it. It does
     * nothing while the fragment has no activity.
     */
    fun checkToCreateOrDetail() {
        activity?.let {
            viewModel.checkToPrescription(it, recordId, inviteType, slInfo!!, appointmentId)
        }
    }

    /**
     * Resetting start to 1 makes the observer replace the adapter's list instead of appending to
     * it.
     */
    fun getData() {
        start = 1
        activity?.let {
            viewModel.getTemplateList(it, start, pageSize, recordId)
        }
    }
    /**
     * Leaves start as it is, because the observer already advanced it after the previous result,
     * so this requests the following page.
     */
    fun getMoreData() {
        activity?.let {
            viewModel.getTemplateList(it, start, pageSize, recordId)
        }
    }

    fun initBundle() {
        arguments?.let {
            recordId = it.getLong("record_id", -1)
            isQuestion = it.getBoolean("isQuestion", false)
            appointmentId = it.getLong("appointment_id", -1)
            fromChat = it.getBoolean("fromChat", false)
            checkRecord = it.getSerializable("checkRecord") as JBCheckRecord?
            val inviteTypeTemp = it.getString("invite_type")
            if (!TextUtils.isEmpty(inviteTypeTemp)) {
                inviteType = inviteTypeTemp.toString()
            }
        }
    }

    fun initView(view: View) {
        swipeRefresh = view.findViewById(R.id.swipeRefresh)
        rcyList = view.findViewById(R.id.recycler_view)

        swipeRefresh.setOnRefreshListener {
            // Load-more is switched off during a refresh, so reaching the bottom cannot request a
            // page while start is being reset. The observer turns it back on.
            mAdapter.loadMoreModule.isEnableLoadMore = false
            getData()
        }
        swipeRefresh.setColorSchemeColors(resources.getColor(R.color.colorPrimaryDark))

        val mLayoutManager = LinearLayoutManager(activity)
        rcyList.layoutManager = mLayoutManager
        mAdapter = TemplateAdapter(ArrayList())
        mAdapter.setDisplayType(2)
        rcyList.adapter = mAdapter

        // Shown when the list is empty. Tapping it opens the add page.
        val mEmptyView = LayoutInflater.from(activity).inflate(R.layout.view_empty_view, null, true)
        val txtHint: TextView = mEmptyView.findViewById(R.id.txt_hint)
        val empty_layout: LinearLayout = mEmptyView.findViewById(R.id.empty)
        txtHint.text = "您暂时没有用药模板哦～"
        empty_layout.visibility = View.VISIBLE

        empty_layout.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            toAddPage()
        })

        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // Stops the refresh spinner so that only the load-more indicator shows.
            swipeRefresh.isRefreshing = false
            mAdapter.loadMoreModule.isEnableLoadMore = true
            getMoreData()
        }

        mAdapter.setEmptyView(mEmptyView)
        mAdapter.loadMoreModule.isAutoLoadMore = true
        // With this false, a first page too short to fill the screen does not trigger an automatic
        // load-more.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false

        mAdapter.addChildClickViewIds(R.id.btn_look, R.id.btn_make)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                // position indexes adapter.data, whose items are cast to SeTempInfo.
                R.id.btn_look -> toDetailPage(adapter.data[position] as SeTempInfo)
                R.id.btn_make -> {
                    slInfo = adapter.data[position] as SeTempInfo
                    // The template is marked with isTemplate before it is handed to the view
                    // model.
                    slInfo?.isTemplate = true
                    checkToCreateOrDetail()
                }
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_temp_list, container, false)
        // Order matters here: initView must run before setupSubscribe, because the observer uses
        // swipeRefresh and mAdapter.
        initBundle()
        initView(view)
        initData()
        setupSubscribe()
        return view
    }

    fun initData() {

    }

    override fun onResume() {
        super.onResume()
        if (userVisibleHint) {
            DotFragmentManager.onVisibilityChangedToUser(this, true, false)
        }
        // Reloads from the first page on every resume, so the list is refreshed after returning
        // from TemplateAddActivity.
        getData()
    }

    fun setAppointmentId(appointmentId: Long) {
        this.appointmentId = appointmentId
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Before the fragment is resumed, nothing is reported here; onResume reports visibility
        // instead.
        if (isResumed) {
            DotFragmentManager.onVisibilityChangedToUser(this, isVisibleToUser, true)
        }
    }

    override fun onPause() {
        super.onPause()
        if (userVisibleHint) {
            DotFragmentManager.onVisibilityChangedToUser(this, false, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DotFragmentManager.onViewCreated(this, view, savedInstanceState)
    }

    @SuppressLint("FragmentLiveDataObserve")
    fun setupSubscribe() {

        // A null result is ignored, which leaves any spinner and load-more state unchanged.
        viewModel.bindResult.observe(viewLifecycleOwner, {
            if (it != null) {
                swipeRefresh.isRefreshing = false
                mAdapter.loadMoreModule.isEnableLoadMore = true
                val data = it.list
                if (start == 1) {
                    mAdapter.setList(data)
                } else {
                    if (data.size > 0) {
                        mAdapter.addData(data)
                    }
                }
                // A short page means there is nothing more to load
                if (data.size < pageSize) {
                    mAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    mAdapter.loadMoreModule.loadMoreComplete()
                }
                // Advances even after a short or empty page. For example, after page 1 returns 10
                // items, start becomes 2 and the next getMoreData requests page 2.
                start += 1
            }
        })

    }

    fun toAddPage() {
        val intent: Intent = Intent(activity, TemplateAddActivity::class.java)
        val bundle = Bundle()
        // Sends type 1 with no id, unlike toDetailPage, which sends type 2 together with the
        // template's id.
        bundle.putInt("type", 1)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    fun toDetailPage(data:SeTempInfo) {
        val intent: Intent = Intent(activity, TemplateAddActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("type", 2)
        bundle.putLong("id", data.id)
        intent.putExtras(bundle)
        startActivity(intent)
    }
}
