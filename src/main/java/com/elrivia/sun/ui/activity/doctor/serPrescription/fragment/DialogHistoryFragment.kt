/*
 * Shows a patient's history records as a paged list with two tabs, all records or only those with
 * prescriptions, and lets the doctor open, reuse or continue a record or turn it into a template.
 * onCreateView reads the arguments, builds the list and adapter, then subscribes to the
 * HistoryViewModel's LiveData. onResume and tab switches reload page one, and the adapter's
 * load-more callback asks for the next page. The `start` field is the shared page cursor: getData
 * resets it to 1, and the bindResult observer replaces the list on page one, appends otherwise,
 * then advances it. Other observers open the continuation, detail or edit pages, and the
 * edit-dialog observer installs a PrescriptionDialogListener for the dialog's two buttons.
 */
package com.elrivia.sun.ui.activity.doctor.serPrescription.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.elrivia.sun.R
import com.elrivia.sun.entity.JBCheckRecord
import com.elrivia.sun.entity.QuestionnaireItemList
import com.elrivia.sun.entity.SeTempInfo
import com.elrivia.sun.entity.handler.AppointmentHandler
import com.elrivia.sun.ui.activity.doctor.medicalRecord.activity.AppointmentDetailActivity
import com.elrivia.sun.ui.activity.doctor.medicalRecord.helper.EntryHandleHelper
import com.elrivia.sun.ui.activity.doctor.serPrescription.TemplateAddActivity
import com.elrivia.sun.ui.activity.doctor.serPrescription.adapter.HistoryAdapter
import com.elrivia.sun.ui.activity.doctor.serPrescription.handle.ContinuedHelper
import com.elrivia.sun.ui.activity.doctor.serPrescription.helper.PrescriptionHelper
import com.elrivia.sun.ui.activity.doctor.serPrescription.vm.HistoryViewModel
import com.elrivia.sun.util.ButtonUtils
import com.tendcloud.dot.DotFragmentManager
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.isActivityInActive
import com.selnotor.common.log.ZyLog
import com.selnotor.util.DataReportHelper
import io.ganguo.library.ui.LoadingHelper

class DialogHistoryFragment : Fragment() {

    companion object {
        val TAG = DialogHistoryFragment::class.java.simpleName
    }

    /**
     * Scoped to this fragment and created on first access, which happens in setupSubscribe during
     * onCreateView.
     */
    private val viewModel: HistoryViewModel by lazy {
        ViewModelProvider(this).get(HistoryViewModel::class.java)
    }

    var onlyRead: Boolean = false
    /**
     * False for the "all" tab and true for the prescription tab; sent with every history request
     * and with item-detail navigation.
     */
    private var hasPrescription = false


    lateinit var rcyList: RecyclerView

    /**
     * Stays -1 when there are no arguments or the "DATA" key is missing; passed to every history
     * request.
     */
    var recordId: Long = -1

    /**
     * Starts from the "appointment_id" argument and is replaced by the id of a newly created
     * prescription.
     */
    private var appointmentId: Long = -1

    lateinit var mAdapter: HistoryAdapter

    private var allHockIv: ImageView? = null

    private var drugHockIv: ImageView? = null

    /**
     * The item last chosen through the reuse or new-record buttons; read when opening the
     * continuation page and when the dialog is cancelled.
     */
    private var slInfo: SeTempInfo? = null

    private var checkRecord: JBCheckRecord? = null

    /**
     * Set by switchList to the chosen tab number, 1 or 2.
     */
    private var pageIndex = 1

    /**
     * Page number for the next request: getData resets it to 1 and each non-null result advances
     * it by one.
     */
    private var start = 1

    /**
     * A result with fewer items than this is taken as the last page.
     */
    private var pageSize = 10

    private var continuedHelper = ContinuedHelper()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DotFragmentManager.onViewCreated(this, view, savedInstanceState)
    }

    /**
     * initBundle runs before initView so that onlyRead is already set when it is handed to the
     * adapter.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_dialog_history_list, container, false)
        initBundle()
        initView(view)
        initData()
        setupSubscribe()
        return view
    }

    override fun onResume() {
        super.onResume()
        // Reports visibility only when the fragment is also marked visible to the user.
        if (userVisibleHint) {
            DotFragmentManager.onVisibilityChangedToUser(this, true, false)
        }
        // Reloads page one on every resume, so the list is refreshed after returning from a detail
        // or fill page.
        getData()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Reports only while resumed; otherwise onResume and onPause do the reporting.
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

    @SuppressLint("FragmentLiveDataObserve")
    fun setupSubscribe() {
        // Example with pageSize 10: a first result of 10 items calls setList and loadMoreComplete,
        // and start becomes 2; a next result of 4 items calls addData and loadMoreEnd, and start
        // becomes 3. Null results return early, so start does not advance.
        viewModel.bindResult.observe(viewLifecycleOwner) {
            if (it == null) {
                return@observe
            }
            mAdapter.loadMoreModule.isEnableLoadMore = true
            val data = it.list
            if (start == 1) {
                mAdapter.setList(data)
            } else {
                if (data.size > 0) {
                    mAdapter.addData(data)
                }
            }

            if (data.size < pageSize) {
                mAdapter.loadMoreModule.loadMoreEnd()
            } else {
                mAdapter.loadMoreModule.loadMoreComplete()
            }
            start++
        }

        // When an appointment is already in service, the continuation page opens with the current
        // appointmentId. Otherwise the view model is asked for a "NONE" prescription, and
        // bindPrescription opens the page once it arrives.
        viewModel.bindCheckRecord.observe(viewLifecycleOwner) {
            if (it.hasInServiceAppointment) {
                AppointmentHandler.continuationInputPage(getActivity(), appointmentId, true, slInfo, checkRecord)
            } else {
                activity?.let { activity ->
                    viewModel.prescription(activity, "NONE", recordId)
                }
            }
        }

        viewModel.bindPrescription.observe(viewLifecycleOwner) {
            if (it === null) {
                return@observe
            }
            // The new prescription's id replaces appointmentId, so the continuation page opens
            // that prescription.
            appointmentId = it.id
            AppointmentHandler.continuationInputPage(getActivity(), appointmentId, true, slInfo, checkRecord)
        }

        viewModel.bindShowLoading?.observe(viewLifecycleOwner) {
            LoadingHelper.showSunLoading(activity)
        }

        viewModel.bindHideLoading?.observe(viewLifecycleOwner) {
            LoadingHelper.hideMaterLoading()
        }

        viewModel.bindToFillPage?.observe(viewLifecycleOwner) {
            startActivity(AppointmentDetailActivity.makeIntent(
                    activity,
                    it.appointData,
                    it.continueData,
                    it.inType))
        }

        // Each emission replaces the helper's listener with one bound to the emitted record before
        // the dialog is shown.
        viewModel.bindShowIsEditDialog.observe(viewLifecycleOwner) {
            PrescriptionHelper.setOnConfirmListener(PrescriptionDialogListener(it, this))
            PrescriptionHelper.showDialog()
        }
    }

    /**
     * Holds the fragment explicitly so it can reach the fragment's private slInfo, recordId and
     * viewModel.
     */
    private class PrescriptionDialogListener(private val record: JBCheckRecord, private val fragment: DialogHistoryFragment) : PrescriptionHelper.OnConfirmListener {
        /**
         * Does nothing until an item has been selected. If fragment.activity.isActivityInActive()
         * returns true, it shows loading and creates a new order from recordId and the selected
         * item's id, using 0 if that id is null.
         */
        override fun onCancel() {
            if (fragment.slInfo == null) {
                return
            }
            if (fragment.activity.isActivityInActive()) {
                LoadingHelper.showSunLoading(fragment.activity)
                fragment.viewModel.createNewOrderToPage(fragment.recordId, (fragment.slInfo?.id
                        ?: 0L))
            }
        }

        /**
         * Opens the edit page for the record's editAppointmentId. The page is editable unless this
         * fragment is read-only.
         */
        override fun onConfirm() {
            PrescriptionHelper.editAppointmentPage(record.editAppointmentId, !fragment.onlyRead, true, record)
        }

    }

    /**
     * Without arguments every field keeps its default. Values are read from the "DATA",
     * "appointment_id", "checkRecord" and "onlyRead" keys.
     */
    fun initBundle() {
        arguments?.let {
            recordId = it.getLong("DATA", -1)
            appointmentId = it.getLong("appointment_id", -1)
            checkRecord = it.getSerializable("checkRecord") as JBCheckRecord
            onlyRead = it.getBoolean("onlyRead", false)
        }
    }

    fun initData() {
    }

    fun initView(view: View) {

        rcyList = view.findViewById(R.id.recycler_view)

        val llAll = view.findViewById<LinearLayout>(R.id.ll_all)

        val llMedication = view.findViewById<LinearLayout>(R.id.ll_medication)

        allHockIv = view.findViewById(R.id.all_hock_iv)

        drugHockIv = view.findViewById(R.id.drug_hock_iv)

        // The first tab shows all records and the medication tab shows only those with
        // prescriptions; each click reloads from page one.
        llAll.setOnClickListener(DotOnclickListener.getDotOnclickListener(View.OnClickListener { view ->
            switchList(1)
        }))

        llMedication.setOnClickListener(DotOnclickListener.getDotOnclickListener(View.OnClickListener { view ->
            switchList(2)
        }))

        val linearLayoutManager = LinearLayoutManager(activity)

        rcyList.layoutManager = (linearLayoutManager)


        mAdapter = HistoryAdapter(ArrayList())
        mAdapter.setType(2)
        mAdapter.setOnlyRead(onlyRead)
        rcyList.adapter = (mAdapter)

        val emptyView = LayoutInflater.from(activity).inflate(R.layout.layout_empty_view_prescription_history_list, null, true)

        val tvText = emptyView.findViewById<TextView>(R.id.text_view)

        tvText.text = "该患者暂无历史记录"

        // Requests page `start`, which the previous result has already advanced.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            mAdapter.loadMoreModule.isEnableLoadMore = true
            getMoreData()
        }
        mAdapter.setEmptyView(emptyView)
        mAdapter.loadMoreModule.isAutoLoadMore = true
        // Load-more does not fire when the first page does not fill the screen.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        mAdapter.addChildClickViewIds(
                R.id.join_template_iv,
                R.id.add_to_prescription,
                R.id.order_new_records,
                R.id.order_reuse
        )

        // Each branch first drops a repeated fast click on the same view id.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if ((view.id ?: -1) == R.id.order_reuse) {
                if (ButtonUtils.isFastDoubleClick(view.id)) return@setOnItemChildClickListener
                // Stores the tapped item as slInfo, then opens the fill page with all of its data
                // imported. An exception, such as a failed cast, is logged and not rethrown.
                try {
                    var slInfo = adapter.data[position] as SeTempInfo
                    this.slInfo = slInfo
                    EntryHandleHelper.goToFillPageAndImportAllData(view.context, slInfo.id)
                } catch (e: Exception) {
                    ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}\uff1a" + e.message)
                }
            } else if ((view.id ?: -1) == R.id.join_template_iv) {
                if (ButtonUtils.isFastDoubleClick(view.id)) return@setOnItemChildClickListener
                val info = adapter.data[position] as SeTempInfo
                joinToTemplate(info)

            } else if ((view.id ?: -1) == R.id.order_new_records) {

                if (ButtonUtils.isFastDoubleClick(view.id)) return@setOnItemChildClickListener
                // A safe cast: if the item is not a SeTempInfo, the continuation is skipped, but
                // the "Ba46" report is still sent.
                val info = adapter.data[position] as? SeTempInfo
                if (info != null) {
                    slInfo = info
                    continuedOrderData(info.id)
                }
                DataReportHelper.dataReport(requireContext(), "Ba46")
            }

        }

        // Opens the record's detail through the view model, passing the item's id and position,
        // the read-only flag and the current tab filter.
        mAdapter.setOnItemClickListener { adapter, itemView, position ->
            if (ButtonUtils.isFastDoubleClick(itemView.id)) {
                return@setOnItemClickListener
            }
            val data = adapter.data[position] as SeTempInfo
            activity?.let {
                viewModel.toAppointmentListDetail(it, data.id, position, onlyRead, hasPrescription)
            }
        }
    }

    fun continuedOrderData(id: Long) {
        activity?.let {
            // Opens the continue-to-fill dialog for the given item id under this fragment's
            // recordId, with 0 as the last argument.
            EntryHandleHelper.imDialogContinueToFillPage(it, recordId, id, 0)
        }
    }

    /**
     * Sets the tab filter and the check icons, shows loading, then reloads page one.
     */
    fun switchList(type: Int) {
        pageIndex = type
        if (type == 1) {
            hasPrescription = false
            allHockIv?.setImageResource(R.mipmap.hook_yes)
            drugHockIv?.setImageResource(R.mipmap.hook_no)
        } else {
            hasPrescription = true
            allHockIv?.setImageResource(R.mipmap.hook_no)
            drugHockIv?.setImageResource(R.mipmap.hook_yes)
        }
        LoadingHelper.showSunLoading(context)
        getData()
    }

    fun editOrder(data: SeTempInfo) {
        // Opens the edit page for the given item's id, passing null for the fourth argument and
        // the checkRecord from the arguments.
        AppointmentHandler.editAppointmentPage(activity, data.id, true, null, checkRecord)
    }

    fun getData() {
        // Resetting to 1 makes the next result replace the list instead of appending to it.
        start = 1
        activity?.let {
            viewModel.getHistories(it, start, pageSize, recordId, hasPrescription)
        }
    }

    /**
     * Unlike getData, this keeps the current start, so the result is appended as the next page.
     */
    fun getMoreData() {
        activity?.let {
            viewModel.getHistories(it, start, pageSize, recordId, hasPrescription)
        }
    }

    // Copies only the diagnosis, prescription, gene and advice items into a new template
    fun joinToTemplate(data: SeTempInfo) {
        val questionnaireItemList = data.questionnaire_item_list
        val arrayList = data.question_order_list
        val questionnaireItemListTemplates = ArrayList<QuestionnaireItemList>()
        val arrayListTemplates = ArrayList<com.elrivia.sun.entity.QuestionOrderList>()
        var i = 0
        val l = questionnaireItemList.size
        // Uses one index for both lists, so question_order_list must be at least as long as the
        // item list and aligned with it. Example: types [DIAGNOSIS, OTHER, GENE] keep items 0 and
        // 2 along with order entries 0 and 2.
        while (i < l) {
            val question_type = questionnaireItemList.get(i).question_type
            if ("DIAGNOSIS" == question_type
                    || "DOCTOR_PRESCRIPTION" == question_type
                    || "GENE" == question_type
                    || "DOCTOR_ADVICE" == question_type) {
                questionnaireItemListTemplates.add(questionnaireItemList.get(i))
                arrayListTemplates.add(arrayList[i])
            }
            i++
        }
        // The template gets an empty name and only the filtered lists. It is serialized with
        // fastjson and passed to TemplateAddActivity as "data", with type 3.
        val info = SeTempInfo()
        info.setName("")
        info.setQuestionnaire_item_list(questionnaireItemListTemplates)
        info.setQuestion_order_list(arrayListTemplates)
        val infoStr = JSON.toJSONString(info)
        val intent = Intent(activity, TemplateAddActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("type", 3)
        bundle.putString("data", infoStr)
        intent.putExtras(bundle)
        startActivity(intent)
    }
}
