/*
 * Shows a paged list of templates for one record in a RecyclerView and turns a chosen template
 * into a follow-up prescription. Requests go through TemplateListViewModel, and every result comes
 * back through LiveData observers registered in onCreate, before the view and adapter exist. The
 * observers reach mAdapter only when a page arrives, and the first request is made in onResume,
 * after onCreateView has built the adapter. The field start is the shared page counter: getData
 * resets it to 1, and each page result moves it forward. Picking "more" on a row runs a chain of
 * view-model results that ends on an input page or a detail page.
 */
package com.elrivia.sun.ui.activity.doctor.serPrescription.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.elrivia.sun.R
import com.elrivia.sun.entity.JBCheckRecord
import com.elrivia.sun.entity.SeTempInfo
import com.elrivia.sun.entity.handler.AppointmentHandler
import com.elrivia.sun.event.FormImportEvent
import com.elrivia.sun.event.SimpleEventG
import com.elrivia.sun.ui.activity.doctor.medicalRecord.activity.AppointmentDetailActivity
import com.elrivia.sun.ui.activity.doctor.serPrescription.TemplateAddActivity
import com.elrivia.sun.ui.activity.doctor.serPrescription.adapter.TemplateAdapter
import com.elrivia.sun.ui.activity.doctor.serPrescription.vm.TemplateListViewModel
import com.tendcloud.dot.DotFragmentManager
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.log.ZyLog
import io.ganguo.library.ui.LoadingHelper
import io.ganguo.library.core.event.EventBus

class DialogTempListFragment : Fragment() {

    lateinit var rcyList: RecyclerView

    private val viewModel: TemplateListViewModel by lazy { ViewModelProvider(this).get(TemplateListViewModel::class.java) }
    lateinit var mAdapter: TemplateAdapter
    private var slInfo: SeTempInfo? = null
    private var checkRecord: JBCheckRecord? = null
    private var onlyRead: Boolean = false
    /**
     * 1-based page number for the next request. With pageSize 10, a first page of 10 items
     * replaces the list and sets it to 2. A second page of 4 items is appended, ends loading and
     * sets it to 3.
     */
    private var start = 1
    private var pageSize = 10
    /**
     * Stays -1 when the arguments lack "DATA".
     */
    private var recordId: Long = -1
    /**
     * Replaced by the id of a newly created prescription in the bindPrescription observer.
     */
    private var appointmentId: Long = -1

    fun getData() {
        start = 1
        activity?.let { viewModel.getTemplateList(it, start, pageSize, recordId) }
    }

    fun getMoreData() {
        activity?.let { viewModel.getTemplateList(it, start, pageSize, recordId) }
    }

    /**
     * Must run before initView, because onlyRead is copied into the adapter there. Null arguments
     * leave every field at its default.
     */
    fun initBundle() {
        arguments?.let {
            recordId = it.getLong("DATA", -1)
            appointmentId = it.getLong("appointment_id", -1)
            checkRecord = it.getSerializable("checkRecord") as? JBCheckRecord
            onlyRead = it.getBoolean("onlyRead", false)
        }
    }

    fun initView(view: View) {
        rcyList = view.findViewById<RecyclerView>(R.id.recycler_view)
        rcyList.layoutManager = LinearLayoutManager(activity)
        mAdapter = TemplateAdapter(ArrayList<SeTempInfo>())
        mAdapter.setDisplayType(3)
        mAdapter.onlyRead = onlyRead
        rcyList.adapter = mAdapter

        // Shown by the adapter when the list is empty. Its button opens the add-template page.
        val emptyView = LayoutInflater.from(activity).inflate(R.layout.empty_layout, null, true)
        emptyView.findViewById<TextView>(R.id.empty_image_text).text = "您暂时没有用药模板哦～"
        val btnLl = emptyView.findViewById<LinearLayout>(R.id.empty_button_ll)
        btnLl.visibility = View.VISIBLE
        btnLl.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            toAddPage()
        })
        // Requests the page numbered by the current start, which the previous result already
        // advanced.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            mAdapter.loadMoreModule.isEnableLoadMore = true
            getMoreData()
        }
        mAdapter.setEmptyView(emptyView)
        mAdapter.loadMoreModule.isAutoLoadMore = true
        // Auto-loads at the end of the list, but not while the first page is shorter than the
        // screen.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false

        mAdapter.addChildClickViewIds(R.id.tv_edit)
        mAdapter.addChildClickViewIds(R.id.btn_more)
        mAdapter.addChildClickViewIds(R.id.btn_use)
        // The position indexes adapter.data, so these casts assume every row holds a SeTempInfo.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_edit -> {
                    toDetailPage(adapter.data[position] as SeTempInfo)
                }
                R.id.btn_use -> {
                    // Asks for confirmation first. On confirm it posts the template id in a
                    // FormImportEvent, then a SimpleEventG. Any exception from the lookup or
                    // posting is logged through ZyLog and not rethrown.
                    MaterialDialog.Builder(requireContext())
                        .content("本次续方，用药建议会叠加，诊断和嘱咐会被覆盖，是否进行续方？")
                        .negativeText("取消")
                        .positiveText("续方")
                        .onPositive { dialog, _ ->
                            try {
                                val info = adapter.data[position] as SeTempInfo
                                slInfo = info
                                dialog.dismiss()
                                EventBus.post(FormImportEvent(0L, info.id))
                                EventBus.post(SimpleEventG())
                            } catch (e: Exception) {
                                ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}：" + e.message)
                            }
                        }.show()
                }
                // Marks the row's template with isTemplate and starts the check-record flow that
                // the bindCheckRecord observer finishes.
                R.id.btn_more -> {
                    slInfo = adapter.data[position] as SeTempInfo
                    slInfo?.isTemplate = true
                    templateToCreate()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here, with the fragment as owner, so the observers outlive each view.
        setupSubscribe()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root: View = inflater.inflate(R.layout.fragment_dialog_temp_list, container, false)
        initBundle()
        initView(root)
        initData()
        return root
    }

    override fun onResume() {
        super.onResume()
        if (userVisibleHint) {
            DotFragmentManager.onVisibilityChangedToUser(this, true, false)
        }
        // Reloads the first page on every resume, so the list refreshes after returning from
        // TemplateAddActivity.
        getData()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Visibility changes are reported only while resumed. onResume and onPause report the
        // resumed state themselves.
        if (isResumed) {
            DotFragmentManager.onVisibilityChangedToUser(this, isVisibleToUser, true)
        }
    }

    @SuppressLint("FragmentLiveDataObserve")
    fun setupSubscribe() {
        viewModel.bindResult.observe(this, Observer {
            // A null result leaves the list and the page counter unchanged.
            if (it == null) return@Observer
            mAdapter.loadMoreModule.isEnableLoadMore = true
            val list = it.list
            if (start == 1) {
                mAdapter.setList(list)
            } else {
                if (list.size > 0) {
                    mAdapter.addData(list)
                }
            }
            // A page shorter than pageSize ends loading. A full page allows another request.
            if (list.size < pageSize) {
                mAdapter.loadMoreModule.loadMoreEnd()
            } else {
                mAdapter.loadMoreModule.loadMoreComplete()
            }
            start++
        })

        viewModel.bindCheckRecord.observe(this, Observer {
            // With an in-service appointment, opens the input page with the current appointmentId.
            // Otherwise it asks for a prescription with "NONE", and that result lands in
            // bindPrescription.
            if (it.hasInServiceAppointment) {
                AppointmentHandler.continuationInputPage(activity, appointmentId, true, slInfo, checkRecord)
            } else {//跳吃药，
                activity?.let { viewModel.prescription(it, "NONE", recordId) }
            }
        })

        viewModel.bindPrescription.observe(this, Observer {
            it ?: return@Observer
            appointmentId = it.getId()
            AppointmentHandler.continuationInputPage(activity, appointmentId, true, slInfo, checkRecord)
        })

        // These LiveData are null-checked, so a null one leaves loading unobserved.
        viewModel.bindShowLoading?.observe(this, Observer {
            LoadingHelper.showSunLoading(activity)
        })
        viewModel.bindHideLoading?.observe(this, Observer {
            LoadingHelper.hideMaterLoading()
        })
        viewModel.bindToFillPage?.observe(this, Observer {
            startActivity(AppointmentDetailActivity.makeIntent(activity, it.appointData, it
                    .continueData, it.inType))
        })
    }

    fun templateToCreate() {
        // Sends 0 as the template id when no template is stored.
        viewModel.checkRecordToFill(recordId, 0, slInfo?.id ?: 0L)
    }

    fun toAddPage() {
        val intent = Intent(activity, TemplateAddActivity::class.java)
        val bundle = Bundle()
        // Type 1 opens TemplateAddActivity to add. toDetailPage opens the same activity with type
        // 2 and the template id to edit.
        bundle.putInt("type", 1)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    fun toDetailPage(data: SeTempInfo) {
        val intent = Intent(activity, TemplateAddActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("type", 2)
        bundle.putLong("id", data.id)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    fun initData() {}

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

    companion object {
        val TAG = DialogTempListFragment::class.java.simpleName
    }
}
