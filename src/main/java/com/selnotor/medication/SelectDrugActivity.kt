/*
 * Lets the user browse drugs by class, toggle them into a cart and pass the cart on to the
 * prescription flow. initViews restores earlier picks from the drugData extra and requests all
 * classes. The class observer then selects the first class, which loads its page 1. On confirm,
 * the cart is posted back as an event, imported directly, or routed through MedicationViewModel,
 * whose LiveData chain ends in RdContinueHelper importing the cart with the fetched order detail.
 */
package com.selnotor.medication

import com.elrivia.sun.R

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.entity.Phrase
import com.elrivia.sun.global.ZyCustomViewModelActivity
import com.elrivia.sun.immutables.DrugPrescriptions
import com.elrivia.sun.immutables.Prescription
import com.elrivia.sun.ui.activity.doctor.medicalRecord.helper.RdContinueHelper
import com.elrivia.sun.ui.activity.doctor.medicalRecord.helper.RdDialogHelper
import com.elrivia.sun.ui.activity.doctor.serPrescription.action.CompanyDrugEvent
import com.selnotor.medicalRecord.adapter.CmDrugClassAdapter
import com.selnotor.medicalRecord.adapter.CmDrugInfoListAdapter
import com.selnotor.medicalRecord.vm.SlDrugViewModel
import com.selnotor.medication.vm.MedicationViewModel
import org.greenrobot.eventbus.EventBus

class SelectDrugActivity : ZyCustomViewModelActivity<SlDrugViewModel>() {
    private val leftRcy by lazy { findViewById<RecyclerView>(R.id.left_rcy)!! }
    private val rightRcy by lazy { findViewById<RecyclerView>(R.id.rcy_list)!! }
    private val btnConfirm by lazy { findViewById<TextView>(R.id.btn_confirm)!! }
    private val medicationViewModel by lazy { ViewModelProvider(this)[MedicationViewModel::class.java] }
    private val classAdapter = CmDrugClassAdapter(mutableListOf())
    private val infoListAdapter = CmDrugInfoListAdapter(mutableListOf())
    /**
     * Replaced once in initViews by the parsed drugData list; after that chooseDrug only changes
     * it in place.
     */
    private var carList = mutableListOf<Prescription>()
    private var appointmentId = 0L               // 预约Id
    private var recordId = 0L                     // 病历Id
    private var inType = ""
    /**
     * slClassId and page describe the next request that load-more sends: page resets to 1 on a
     * class change and becomes currentPage + 1 after each result.
     */
    private var slClassId = 0
    private var page = 1

    override fun getPageTitle(): String = "选择药品"

    override fun getLayoutId(): Int = R.layout.activity_select_drug

    override fun getViewModelClass(): Class<SlDrugViewModel> = SlDrugViewModel::class.java

    override fun initViews() {
        appointmentId = intent.getLongExtra("appointment_id", 0)
        recordId = intent.getLongExtra("record_id", 0)
        inType = intent.getStringExtra("inType") ?: ""
        // 已选的药品带入购物车
        val drugData = intent.getStringExtra("drugData")
        if (!TextUtils.isEmpty(drugData)) carList = JSON.parseArray(drugData, Prescription::class.java)
        // Called after the parse so the adapter gets the restored cart, not the empty initial
        // list.
        infoListAdapter.setCarList(carList)
        leftRcy.layoutManager = LinearLayoutManager(this)
        leftRcy.adapter = classAdapter
        rightRcy.layoutManager = LinearLayoutManager(this)
        rightRcy.adapter = infoListAdapter
        classAdapter.setOnItemClickListener { adapter, _, i -> selectClass(adapter.data[i] as Phrase, i) }
        infoListAdapter.loadMoreModule.setOnLoadMoreListener { activityViewModel?.getClassData(this, slClassId, page) }
        // Both icons lead to the same toggle, so tapping either one flips the drug's state.
        infoListAdapter.addChildClickViewIds(R.id.item_cm_drug_iv_state_select, R.id.item_cm_drug_iv_state_unselect)
        infoListAdapter.setOnItemChildClickListener { adapter, _, position -> chooseDrug(adapter.data[position] as DrugPrescriptions) }
        btnConfirm.setOnClickListener { confirm() }
        refreshConfirm()
        activityViewModel?.getAllClass(this, appointmentId)
    }

    private fun selectClass(phrase: Phrase, index: Int) {
        classAdapter.setSelect(index)
        slClassId = phrase.id
        page = 1
        activityViewModel?.getClassData(this, slClassId, page)
    }

    /** 选中或取消一个药品 */
    private fun chooseDrug(drug: DrugPrescriptions) {
        // removeAll returns true when the drug was already in the cart, so one call both detects
        // and removes it, including duplicates. A new entry is added only when nothing was
        // removed, so tapping drug 42 twice adds it and then removes it.
        if (!carList.removeAll { it.id.toLong() == drug.id }) {
            carList.add(Prescription().apply {
                id = drug.id.toInt()
                drug_name = drug.drug_name
                spec = drug.spec
            })
        }
        infoListAdapter.notifyDataSetChanged()
        refreshConfirm()
    }

    private fun refreshConfirm() {
        // With three drugs the label reads 确定(3); an empty cart shows plain 确定.
        btnConfirm.text = if (carList.isEmpty()) "确定" else "确定(${carList.size})"
    }

    /** 已选药品带入处方：填写页内添加时直接回填，否则先取到复诊订单再打开处方页 */
    private fun confirm() {
        // Branches are tried in order, so company-drug mode wins even when an appointment id is
        // set. An appointment id > 0 loads that order directly, and without one the record is
        // checked first.
        when {
            intent.getBooleanExtra("isCompanDrug", false) -> {
                EventBus.getDefault().post(CompanyDrugEvent(intent.getIntExtra("evHashCode", 0), CompanyDrugEvent.ADD_RESULT_DATA, JSON.toJSONString(carList)))
                finish()
            }
            "FillToAddDrug" == inType -> continueHelper().drugDataImportToNormalNextStepWithAppointment(AppointmentOrderDetail(), inType, carList)
            appointmentId > 0 -> medicationViewModel.toWriteFill(this, appointmentId)
            else -> medicationViewModel.checkRecord(this, recordId, appointmentId)
        }
    }

    private fun continueHelper() = RdContinueHelper().apply { evHashCode = intent.getIntExtra("evHashCode", 0) }

    override fun setupSubscribers() {
        activityViewModel?.bindAllClass?.observe(this, Observer { data ->
            classAdapter.setList(data)
            // Selecting the first class triggers its page-1 load; an empty class list leaves the
            // drug list as it was.
            if (data.isNotEmpty()) selectClass(data[0], 0)
        })
        activityViewModel?.bindClassData?.observe(this, Observer {
            // For example, currentPage 2 of lastPage 3 appends, completes load-more and sets page
            // to 3, while currentPage 3 ends load-more.
            if (it.currentPage == 1) infoListAdapter.setList(it.list) else infoListAdapter.addData(it.list)
            if (it.currentPage >= it.lastPage) infoListAdapter.loadMoreModule.loadMoreEnd() else infoListAdapter.loadMoreModule.loadMoreComplete()
            page = it.currentPage + 1
        })
        // An appointment id from checkRecord or prescriptionToFill is turned into an order-detail
        // request, whose result arrives on bindToWriteFillPage.
        medicationViewModel.bindToFillPage.observe(this, Observer { medicationViewModel.toWriteFill(this, it) })
        medicationViewModel.bindShowDialog.observe(this, Observer { RdDialogHelper.showWaitVisitDialog(this) { medicationViewModel.prescriptionToFill(this, recordId) } })
        medicationViewModel.bindToWriteFillPage.observe(this, Observer { detail ->
            detail?.let { continueHelper().drugDataImportToNormalNextStepWithAppointment(it, inType, carList) }
        })
    }

    companion object {
        @JvmStatic
        fun start(context: Context, appointmentId: Long, recordId: Long, type: Int = 0) {
            val intent = Intent(context, SelectDrugActivity::class.java)
            intent.putExtra("record_id", recordId)
            intent.putExtra("appointment_id", appointmentId)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }
}
