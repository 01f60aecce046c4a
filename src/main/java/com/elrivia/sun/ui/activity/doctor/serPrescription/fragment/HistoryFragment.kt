/*
 * Shows a paged, pull-to-refresh list of history entries for one record id, with two tabs: all
 * entries, or only those with a prescription. Row buttons lead to read-only, edit, create and
 * template screens. Arguments read in initBundle fix the record, appointment, invite type and
 * check record that later requests and navigation use. HistoryViewModel performs the loads, and
 * this fragment reacts through two LiveData observers. Paging state lives in start: getData resets
 * it to 1, the list observer replaces or appends rows and then increments it, so getMoreData asks
 * for the page after the last one received.
 */
package com.elrivia.sun.ui.activity.doctor.serPrescription.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.fastjson.JSON
import com.base.ui.dialog.CommonDialog
import com.elrivia.sun.R
import com.elrivia.sun.entity.JBCheckRecord
import com.elrivia.sun.entity.QuestionOrderList
import com.elrivia.sun.entity.QuestionnaireItemList
import com.elrivia.sun.entity.SeTempInfo
import com.elrivia.sun.entity.handler.AppointmentHandler
import com.elrivia.sun.ui.activity.doctor.serPrescription.TemplateAddActivity
import com.elrivia.sun.ui.activity.doctor.serPrescription.adapter.HistoryAdapter
import com.elrivia.sun.ui.activity.doctor.serPrescription.vm.HistoryViewModel
import com.elrivia.sun.ui.camera.DialogHelper
import com.tendcloud.dot.DotFragmentManager
import com.tendcloud.dot.DotOnclickListener
import io.ganguo.library.ui.LoadingHelper

class HistoryFragment : Fragment() {

    var _talking_data_codeless_plugin_modified: Int = 0
    /**
     * Set by switchList to the chosen tab number, 1 or 2; the tab filter actually sent with
     * requests is hasPrescription.
     */
    private var pageIndex: Int = 1
    /**
     * Number of the next page to request, 1-based; only getData resets it and only the bindResult
     * observer advances it.
     */
    private var start: Int = 1
    /**
     * Page size sent to getHistories; a page with fewer rows than this is treated as the last
     * page.
     */
    private var pageSize: Int = 5
    /**
     * Stays -1 when the fragment has no arguments or they lack "record_id".
     */
    var recordId: Long = -1
    private var isQuestion: Boolean = false
    private var appointmentId: Long = -1
    lateinit var swipeRefresh: SwipeRefreshLayout
    lateinit var rcyList: RecyclerView
    lateinit var mAdapter: HistoryAdapter
    /**
     * Entry whose Modify button was last tapped; editOrder sets it before requesting order
     * details, so the bindNotifyPrescription observer can read it when the response arrives.
     */
    var itemNotify: SeTempInfo? = null

    /**
     * Replaced in initBundle only by a non-empty "invite_type" argument.
     */
    var inviteType = "NONE"

    private var fromChat: Boolean = false
    private var allHockIv: ImageView? = null
    private var drugHockIv: ImageView? = null

    /**
     * Entry whose Create button was last tapped, read by checkToCreateOrDetail.
     */
    private var slInfo: SeTempInfo? = null

    /**
     * False for the "all" tab and true for the prescription tab; passed to every getHistories
     * call.
     */
    private var hasPrescription: Boolean = false

    private var checkRecord: JBCheckRecord? = null

    private val viewModel: HistoryViewModel by lazy {
        ViewModelProvider(this).get(HistoryViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_history_list, container, false)
        // Order matters: arguments must be read before any request, and the observers registered
        // next touch swipeRefresh and mAdapter, so initView must have set those lateinit fields
        // first.
        initBundle()
        initView(rootView)
        initData()
        setupSubscribe()
        return rootView
    }

    override fun onResume() {
        super.onResume()
        if (userVisibleHint) {
            DotFragmentManager.onVisibilityChangedToUser(this, true, false)
        }

        // Every resume reloads from the first page, so edits made in screens opened from here show
        // up on return.
        getData()

    }

    @SuppressLint("FragmentLiveDataObserve")
    fun setupSubscribe() {
        // The observers belong to the fragment, so a recreated view keeps the existing ones.
        if (viewModel.bindResult.hasObservers()) return
        // Example with pageSize 5: the first response has 5 rows, so it replaces the list, loading
        // is marked complete and start becomes 2. The next load-more asks for page 2 and gets 3
        // rows. Those rows are appended, loading is marked ended and start becomes 3.
        viewModel.bindResult.observe(this@HistoryFragment, Observer {
            val apiResponse = it ?: return@Observer

            swipeRefresh.isRefreshing = false
            // Re-enables load-more, which a pull-to-refresh turns off until the first page is
            // back.
            mAdapter.loadMoreModule.isEnableLoadMore = true

            val list = apiResponse.list

            if (start == 1) {
                mAdapter.setList(list)
            } else {
                if (list.size > 0) {
                    mAdapter.addData(list)
                }
            }
            if (list.size < pageSize) {
                mAdapter.loadMoreModule.loadMoreEnd(false)
            } else {
                mAdapter.loadMoreModule.loadMoreComplete()
            }

            start++
        })

        // Response to editOrder. When the entry's drug order is waiting to be received or already
        // received, a confirm dialog is shown instead of the edit page. Its positive button calls
        // checkToPrescription with itemNotify's id. Any other status, or a response without a drug
        // order, opens the edit page for itemNotify.
        viewModel.bindNotifyPrescription.observe(this, Observer { resp ->
            resp?.let {
                val prescriptionActivity = it.drug_orders
                if (prescriptionActivity?.order_status == "WAIT_RECEIVED" || prescriptionActivity?.order_status == "RECEIVED")
                {
                    val commonDialog = CommonDialog(requireContext(), null)
                    commonDialog.setCanceledOnTouchOutside(false)
                    DialogHelper.showCommonBaseDialog(
                        commonDialog,
                        requireContext(),
                        "",
                        "药品已寄出，如必须修改，请和患者沟通后重新填写新的病历用药建议",
                        "取消",
                        "填新病历/用药建议",
                        null,
                        {
                            commonDialog.dismiss()
                            itemNotify?.id?.let { id ->
                                viewModel.checkToPrescription(requireContext(), recordId, inviteType, null, id)
                            }

                        }
                    )
                    // Skips the edit-page navigation below while the dialog is shown.
                    return@Observer
                }
            }
            itemNotify?.id?.let { id ->
                AppointmentHandler.editAppointmentPage(activity, id, true, null, checkRecord)
            }

        })
    }


    fun setAppointmentId(id: Long) {
        appointmentId = id
    }

    fun initView(view: View) {
        swipeRefresh = view.findViewById(R.id.swipeRefresh)
        rcyList = view.findViewById(R.id.recycler_view)
        val tabAllLayout = view.findViewById<LinearLayout>(R.id.tab_all)
        val tabActivitiesLayout = view.findViewById<LinearLayout>(R.id.tab_activities)
        allHockIv = view.findViewById(R.id.hock_all_iv)
        drugHockIv = view.findViewById(R.id.hock_drug_iv)
        // Tab 1 shows all entries, tab 2 only entries with a prescription; see switchList.
        tabAllLayout.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            switchList(1)
        })
        tabActivitiesLayout.setOnClickListener(DotOnclickListener.getDotOnclickListener{
            switchList(2)
        })
        // Load-more is disabled while the first page reloads; the list observer turns it back on.
        swipeRefresh.setOnRefreshListener {
            mAdapter.loadMoreModule.isEnableLoadMore = false
            getData()
        }

        swipeRefresh.setColorSchemeColors(resources.getColor(com.elrivia.sun.R.color.colorPrimaryDark))

        rcyList.layoutManager = LinearLayoutManager(activity)
        mAdapter = HistoryAdapter(mutableListOf())
        rcyList.adapter = mAdapter

        val errorView = LayoutInflater.from(activity).inflate(R.layout.layout_prescription_error, null, true)
        var text = (errorView.findViewById<TextView>(R.id.text_view))
        text.setText("该患者暂无历史记录")

        // Requests the page numbered by the current start, which the previous response already
        // advanced.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            swipeRefresh.isRefreshing = false
            mAdapter.loadMoreModule.isEnableLoadMore = true
            getMoreData()
        }
        mAdapter.setEmptyView(errorView)

        mAdapter.loadMoreModule.isAutoLoadMore = true
        // With this false, load-more does not trigger when the first page does not fill the
        // screen.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false

        mAdapter.addChildClickViewIds(R.id.tv_auxiliary)
        mAdapter.addChildClickViewIds(R.id.tv_modify)
        mAdapter.addChildClickViewIds(R.id.tv_create)
        // Modify checks the entry's drug order first, Auxiliary copies it into a new template, and
        // Create stores it in slInfo and asks the view model to create or show a prescription.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id){
                R.id.tv_modify -> {
                    editOrder(adapter.data[position] as SeTempInfo)
                }
                R.id.tv_auxiliary -> {
                    joinToTemplate(adapter.data[position] as SeTempInfo)
                }
                R.id.tv_create -> {
                    slInfo = adapter.data[position] as SeTempInfo
                    checkToCreateOrDetail()
                }
            }

        }

        mAdapter.setOnItemClickListener{ adapter, _, position ->
            val data = adapter.data[position] as SeTempInfo
            // Opens the entry read-only, passing an empty string and the check record from the
            // arguments.
            AppointmentHandler.toOnlyReadPage(activity, data.id, "", checkRecord)
        }
    }

    fun checkToCreateOrDetail(){
        activity?.let {
            viewModel.checkToPrescription(it , recordId, inviteType, slInfo!!, this.appointmentId)
        }
    }

    /**
     * Copies only the items whose question_type is DIAGNOSIS, DOCTOR_PRESCRIPTION, GENE or
     * DOCTOR_ADVICE, each paired with the first answer whose questionnaire_item_id matches. An
     * item with no answer gets an empty placeholder answer, so both lists stay the same length and
     * in the same order. For example, items A (DIAGNOSIS, id 7), B (other type) and C (GENE, id
     * 9), with answers only for 7, yield items [A, C] and answers [answer 7, empty for 9].
     */
    fun joinToTemplate(data: SeTempInfo) {

        val questionnaire_item_list = data.questionnaire_item_list
        val question_order_list = data.question_order_list
        val questionnaire_item_list_help: MutableList<QuestionnaireItemList> = mutableListOf()
        val question_order_list_help: MutableList<QuestionOrderList> = mutableListOf()
        for (i in 0 until questionnaire_item_list.size) {
            val question_type = questionnaire_item_list[i].question_type
            if (
                question_type == "DIAGNOSIS" ||
                question_type == "DOCTOR_PRESCRIPTION" ||
                question_type == "GENE" ||
                question_type == "DOCTOR_ADVICE"
            ) {
                questionnaire_item_list_help.add(questionnaire_item_list[i])
                //去找datalist中有没有现存item对应的answer
                var has = false
                for (j in 0 until question_order_list.size) {
                    if (questionnaire_item_list[i].id == question_order_list[j].questionnaire_item_id) {
                        question_order_list_help.add(question_order_list[j])
                        has = true
                        break
                    }
                }
                if (!has) {
                    val sl = QuestionOrderList()
                    sl.questionnaire_item_id = questionnaire_item_list[i].id
                    sl.answer_list = mutableListOf()
                    sl.super_list = mutableListOf()
                    question_order_list_help.add(sl)
                }
            }
        }

        val helpInfo = SeTempInfo()
        helpInfo.name = ""
        helpInfo.questionnaire_item_list = questionnaire_item_list_help
        helpInfo.question_order_list = question_order_list_help

        // The filtered copy goes to TemplateAddActivity as JSON under "data", with "type" 3 and an
        // empty name.
        val slTempJson = JSON.toJSONString(helpInfo)

        val intent = Intent(activity, TemplateAddActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("type", 3)
        bundle.putString("data", slTempJson)
        intent.putExtras(bundle)
        startActivity(intent)


    }

    fun switchList(type : Int){
        this.pageIndex = type
        if (type == 1){
            hasPrescription = false
            allHockIv?.setImageResource(R.mipmap.hs_ic_hock)
            drugHockIv?.setImageResource(R.mipmap.hs_ic_not_hock)
        }else{
            hasPrescription = true
            allHockIv?.setImageResource(R.mipmap.hs_ic_not_hock)
            drugHockIv?.setImageResource(R.mipmap.hs_ic_hock)
        }
        // Shows a loading indicator, then reloads from page 1 with the new filter.
        LoadingHelper.showSunLoading(context)
        getData()
    }

    /**
     * Only starts the detail request; what happens next is decided by the bindNotifyPrescription
     * observer.
     */
    fun editOrder(data: SeTempInfo){
        itemNotify = data
        activity?.let {
            viewModel.appointmentOrderDetail(it, data.id)
        }
    }

    fun getData(){
        // Resets paging so the next response replaces the list instead of appending.
        this.start = 1
        activity?.let {
            viewModel.getHistories(it, start, pageSize ,recordId, hasPrescription)
        }
    }

    /**
     * Uses start unchanged; the list observer has already advanced it past the last page received.
     */
    fun getMoreData(){
        activity?.let {
            viewModel.getHistories(it, start, pageSize ,recordId, hasPrescription)
        }
    }

    fun initData() {

    }

    /**
     * Missing arguments leave the defaults (-1 ids, false flags, "NONE" invite type).
     */
    fun initBundle() {
        arguments?.let {
            recordId = it.getLong("record_id", -1)
            isQuestion = it.getBoolean("isQuestion", false)
            appointmentId = it.getLong("appointment_id", -1)
            fromChat = it.getBoolean("fromChat", false)
            // A "checkRecord" value of another type fails the cast; the exception is printed and
            // checkRecord stays null.
            try {
                if(it.getSerializable("checkRecord") != null) {
                    checkRecord = it.getSerializable("checkRecord") as JBCheckRecord
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        arguments?.getString("invite_type")?.let {
            if (!TextUtils.isEmpty(it)) {
                inviteType = it
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Visibility is reported here only while resumed; otherwise onResume and onPause report
        // it.
        if (this.isResumed)
        {
            DotFragmentManager.onVisibilityChangedToUser(this, isVisibleToUser, true)
        }
    }

    override fun onPause() {
        super.onPause()
        if (userVisibleHint)
        {
            DotFragmentManager.onVisibilityChangedToUser(this, false, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DotFragmentManager.onViewCreated(this, view, savedInstanceState)
    }

    companion object {
        val TAG: String = HistoryFragment::class.java.simpleName
    }

}
