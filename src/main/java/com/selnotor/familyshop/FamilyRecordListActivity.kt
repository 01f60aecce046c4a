/*
 * Lets the user pick diagnoses and one medical record for a drug cart passed in through the
 * intent, then asks the view model to create an inquiry appointment. initViews reads the cart
 * first, wires the views and EventBus, requests default diseases and records, and then observes
 * the view model's LiveData. Record lists arrive through bindListData and are mirrored into
 * recordList, which next() scans for the user's selection. A created order with a positive
 * appointmentId opens the chat screen. EventBus results from other screens either set the chosen
 * diagnoses or reload the record list.
 */
package com.selnotor.familyshop

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.elrivia.sun.dto.PageDTO
import com.elrivia.sun.entity.AppointmentRecord
import com.elrivia.sun.entity.constans.PrimaryBusinessType
import com.elrivia.sun.global.ZyCustomViewModelActivity
import com.elrivia.sun.immutables.FamilyDrugInfo
import com.elrivia.sun.ui.activity.patient.PnewMedicalRecordActivity
import com.elrivia.sun.ui.activity.patient.handler.AppointmentRecordHandler
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.appointment.RecordCheckHelper
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.base.isActivityInActive
import com.selnotor.common.util.showToast
import com.selnotor.familyshop.action.FamilyDiagnosisEvent
import com.selnotor.familyshop.action.FamilyDrugEvent
import com.selnotor.familyshop.action.FamilyRecordEvent
import com.selnotor.familyshop.doctortime.AppointmentRef
import com.selnotor.familyshop.doctortime.Diagnosis
import com.selnotor.familyshop.view.FamilyChooseRecordView
import com.selnotor.familyshop.view.FamilyDiagnosisView
import com.selnotor.familyshop.vm.FamilyRecordViewModel
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FamilyRecordListActivity : ZyCustomViewModelActivity<FamilyRecordViewModel>() {

    /**
     * Views are looked up lazily, so they resolve only after the layout from getLayoutId is set;
     * the !! throws if an id is absent from that layout.
     */
    private val diagnosisView by lazy { findViewById<FamilyDiagnosisView>(R.id.fd_diagnosis_view)!! }
    private val chooseRecordView by lazy { findViewById<FamilyChooseRecordView>(R.id.fd_record_view)!! }
    private val nextBtn by lazy { findViewById<TextView>(R.id.tv_fd_next)!! }

    /**
     * Mirrors the last list delivered by bindListData; the selection flags on its items are what
     * next() reads.
     */
    private val recordList = ArrayList<AppointmentRecord>()
    /**
     * Cart taken from the intent; it feeds both the drug_ids request in getDefaultDisease and
     * shop_cart_list in confirmSubmit.
     */
    private val carList = ArrayList<FamilyDrugInfo>()

    companion object {
        @JvmStatic
        fun start(context: Context, carList: List<FamilyDrugInfo>) {
            val intent = Intent(context, FamilyRecordListActivity::class.java)
                    .putExtra("carList", carList as ArrayList<out Parcelable?>?)
            context.startActivity(intent)
        }
    }

    override fun getViewModelClass(): Class<FamilyRecordViewModel> = FamilyRecordViewModel::class.java

    override fun getLayoutId(): Int = R.layout.layout_family_record_list

    override fun getPageTitle(): String = "添加问诊开药信息"

    override fun initViews() {
        // getBundle must run before initData, otherwise carList is still empty and
        // getDefaultDisease returns without a request.
        getBundle()
        initView()
        initData()
        setupSubscribe()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun mainEvent(event: FamilyDiagnosisEvent) {
        // Only events tagged with this instance's hashCode are handled, so results aimed at
        // another instance of this screen are dropped.
        if (hashCode() == event.keyCode && this.isActivityInActive()) {
            if (FamilyDrugEvent.RESULT_DATA == event.action) {
                diagnosisView?.setSelectData(event.diagnosis)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun mainEvent(event: FamilyRecordEvent) {
        if (FamilyRecordEvent.RESULT_DATA == event.action) {
            val data: Long = event.data
            // Non-positive ids are ignored; a positive id triggers medicalRecordListForSelect,
            // whose result comes back through bindListData.
            if (data <= 0) {
                return
            }
            activityViewModel?.medicalRecordListForSelect(data)
        }
    }

    fun getBundle() {
        intent?.apply {
            val list = this.getParcelableArrayListExtra<FamilyDrugInfo>("carList")
            if (!list.isNullOrEmpty()) {
                this@FamilyRecordListActivity.carList.run {
                    clear()
                    addAll(list)
                }
            }
        }
    }

    fun initData() {
        getDefaultDisease()
        getRecordList()
    }

    fun initView() {
        // Registered here and unregistered in onDestroy, so the two subscriber methods only
        // receive events while the activity exists.
        EventBus.getDefault().register(this)

        chooseRecordView?.onAddClickListener = {
            addRecord()
        }

        diagnosisView?.init()

        nextBtn?.setOnClickListener(
                DotOnclickListener.getDotOnclickListener(
                        object : DebouncedClickListener() {
                            override fun onSingleClick(v: View) {
                                next()
                            }
                        }
                )
        )
    }

    private fun addRecord() {
        startActivity(PnewMedicalRecordActivity.intentFor(
                this
                , false
                , AppointmentRecordHandler.hasSelfRecord(recordList)
                , "COMMON_APPOINTMENT"
                , 0L
                , PrimaryBusinessType.FAMILY_PHARMACY
        ))
    }

    private fun setupSubscribe() {
        activityViewModel?.bindListData?.observe(this, Observer { dto: PageDTO<AppointmentRecord>? ->
            val notEmpty = if (dto == null) false else !dto.list.isNullOrEmpty()
            // A single record is preselected
            if (notEmpty && dto?.list?.size == 1) {
                // With exactly one record it is marked selected, so next() can proceed without a
                // tap.
                val item: AppointmentRecord? = dto?.list?.get(0)
                item?.isUserSelected = true
            }
            // recordList is replaced wholesale; a null or empty dto leaves it empty, which next()
            // then reports as no record selected.
            recordList.clear()
            val list = if (dto != null && !dto.list.isNullOrEmpty()) {
                dto.list
            } else {
                listOf()
            }
            if (list.isNotEmpty()) {
                recordList.addAll(list)
            }
            chooseRecordView.setData(dto?.list ?: mutableListOf())
        })

        activityViewModel?.bindCreateOrderData?.observe(this, Observer<AppointmentRef> { order ->
            if (order != null) {
                if (order.appointmentId > 0L) {
                    // An appointmentId of 0 or less is treated as no order and nothing opens.
                    FamilyChatActivity.start(this, order.appointmentId, true)
                }
            }
        })

        activityViewModel?.bindDefaultDisease?.observe(this, Observer { list ->
            diagnosisView?.addDefaultDiagnosis(list)
        })

    }

    private fun next() {
        val data = diagnosisView.getData()

        if (data.isEmpty()) {
            showToast("请选择疾病")
            return
        }

        val notEmpty = if (recordList == null) false else recordList.isNotEmpty()
        // The last selected record wins
        var recordIndex = -1
        if (notEmpty) {
            for (item in recordList.indices) {
                if (recordList?.get(item)?.isUserSelected == true) {
                    recordIndex = item
                }
            }
        }
        if (recordIndex == -1) {
            showToast("请选择病历")
            return
        }
        // A record with a null id is checked as 0L; in the callback, genderName rather than the
        // gender value is passed on as the gender shown in the record view.
        RecordCheckHelper.checkLackRecord(this, recordList?.get(recordIndex)?.id ?: 0L) { recordId: Long?, gender: String?, genderName: String?, age: Int? ->
            reSetRecordGenderAge(recordId, genderName, age)
            confirmSubmit(data, recordList[recordIndex])
        }
    }


    private fun reSetRecordGenderAge(recordId: Long?, gender: String?, age: Int?) {
        // Nothing to update when neither gender nor age was filled in
        if ((gender.isNullOrBlank()) && age == 0) return
        chooseRecordView.reSetRecordGenderAge(recordId, gender, age)
    }

    private fun confirmSubmit(diagnosis: List<Diagnosis>, record: AppointmentRecord) {
        val params: HashMap<String, Any> = HashMap()

        // Diagnosis ids are copied in order, e.g. diagnoses with ids 3 and 8 give [3, 8].
        val intArray = IntArray(diagnosis.size)
        for (i in intArray.indices) {
            intArray[i] = diagnosis[i].id
        }
        params["disease_ids"] = intArray

        params["record_id"] = record.id

        // Each cart entry becomes a map of drug_id and drug_count; this local shadows the field,
        // hence the explicit this.carList.
        val carList = ArrayList<Any>()
        for (j in this.carList.indices) {
            val innerMap = HashMap<String, Any>()
            val sizeRef = this.carList[j]
            innerMap["drug_id"] = sizeRef.id
            innerMap["drug_count"] = sizeRef.selectSize
            carList.add(innerMap)
        }
        params["shop_cart_list"] = carList

        activityViewModel?.createInquiryAppointment(this, params)
    }

    private fun getDefaultDisease() {
        if (carList.isEmpty()) {
            return
        }
        val intArray = IntArray(carList.size)
        for (i in carList.indices) {
            // Drug ids are narrowed to Int for the drug_ids array.
            intArray[i] = carList[i].id.toInt()
        }
        val hashMap = HashMap<String, Any>()
        hashMap["drug_ids"] = intArray
        activityViewModel?.getDefaultDisease(hashMap)
    }

    private fun getRecordList() {
        // The first load passes 0L, while the event path only reloads with a positive id.
        activityViewModel?.medicalRecordList(0L)
    }

    override fun onBackPressed() {
        // Finishes directly instead of calling the superclass handler.
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The guard keeps unregister from running when the activity was never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onResume() {
        super.onResume()
    }

}
