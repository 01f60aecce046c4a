/*
 * Shows one appointment's medical record as a single scrolling list. The "id" extra read at
 * startup goes to the view model's queryDiagnosisAndDrugs, and each AppointmentDetail that
 * bindListData emits is flattened into typed rows for FamilyMedicalRecordAdapter. initViews fixes
 * the call order: read the id, build the button and list, start the query, then observe. The
 * latest detail is kept in chatData so the toolbar title can show the doctor's name.
 */
package com.selnotor.familyshop

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrivia.sun.global.ZyCustomViewModelActivity
import com.elrivia.sun.ui.activity.patient.MedicineStoreActivity
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.entity.CommonNavElementItem
import com.selnotor.familyshop.adapter.FamilyMedicalRecordAdapter
import com.selnotor.familyshop.doctortime.AppointmentDetail
import com.selnotor.familyshop.doctortime.TextDrawableItem
import com.selnotor.familyshop.doctortime.TypedItem
import com.selnotor.familyshop.helper.FamilyDrugHelper
import com.selnotor.familyshop.vm.FamilyMedicalRecordViewModel

class FamilyMedicalRecordActivity : ZyCustomViewModelActivity<FamilyMedicalRecordViewModel>() {
    private val rcyList: RecyclerView by lazy { findViewById<RecyclerView>(R.id.rcy_list)!! }
    private val takeOutMedicine: TextView by lazy { findViewById<TextView>(R.id.take_out_the_medicine)!! }
    private var mAdapter: FamilyMedicalRecordAdapter? = null
    private var chatData: AppointmentDetail? = null
    /**
     * Stays 0 when the launching intent has no "id" extra, and the query and the take-out action
     * then both receive 0.
     */
    private var appointmentId:Long =0

    override fun getViewModelClass(): Class<FamilyMedicalRecordViewModel> =
        FamilyMedicalRecordViewModel::class.java

    override fun initViews() {
        // Must run first, because initData passes appointmentId to the query at the moment it is
        // called.
        getBundle()
        initView()
        initData()
        setupSubscribe()
    }

    override fun getLayoutId(): Int = R.layout.ac_family_medicl_record

    override fun getRightNavElementItem(): MutableList<CommonNavElementItem> {

        val element =
            CommonNavElementItem().apply {
                itemName = "客服助手"
                // This callback is the only action of the single right-hand toolbar item, and it
                // opens the screen built by MedicineStoreActivity.intentForCustomerService.
                callback = {
                    startActivity(MedicineStoreActivity.intentForCustomerService(this@FamilyMedicalRecordActivity))
                }
            }
        return mutableListOf(element)
    }
   fun getBundle(){
       appointmentId=intent?.getLongExtra("id",0)?:0
   }

    fun initData() {
        activityViewModel?.queryDiagnosisAndDrugs(this,appointmentId)
    }

    fun initView() {

        // Taps go through DebouncedClickListener's onSingleClick inside the getDotOnclickListener
        // wrapper, and appointmentId is read when the button is tapped, not when the listener is
        // set.
        takeOutMedicine.setOnClickListener(DotOnclickListener.getDotOnclickListener(object :DebouncedClickListener(){
            override fun onSingleClick(v: View) {
                FamilyDrugHelper.toTakeMedicine(appointmentId)
            }
        }))

        mAdapter = FamilyMedicalRecordAdapter()
        val footer: View = LayoutInflater.from(this).inflate(R.layout.item_take_drug_hos_footer, null, true)
        mAdapter?.addFooterView(footer)
        val mLayoutManager = LinearLayoutManager(this)
        rcyList.layoutManager = mLayoutManager
        rcyList.adapter = mAdapter
    }

    private fun setupSubscribe() {
        activityViewModel?.bindListData?.observe(this, Observer {
            // Stored before filterMedicalData runs, because setViewData reads chatData rather than
            // the detail passed in.
            chatData = it
            filterMedicalData(it)
        })
    }

    /**
     * A null detail leaves both the list and the title as they were. Otherwise nine rows are built
     * in a fixed order: record (type 2), title, condition description (3), two titles, drug list
     * (4), title, remind (5) and create time (6).
     */
    private fun filterMedicalData(appt: AppointmentDetail?) {
        if (null == appt) {
            return
        }
        setViewData()
        val list: MutableList<TypedItem> = ArrayList<TypedItem>()

        val item0 =TypedItem().apply {
            itemType = 2
            data = appt.record
        }
        list.add(item0)

        addTitleItem("诊断建议", 1, 0,list)
        val item1  = TypedItem().apply{
            itemType = 3
            data = appt.patientConditionDesc
        }
        list.add(item1)

        addTitleItem("治疗方案", 2, 0,list)
        addTitleItem("用药建议",2, R.drawable.ic_treatment_plan2,list)

        val item2 = TypedItem().apply {
                itemType = 4
                data = appt.drugList
        }
        list.add(item2)

        addTitleItem("嘱咐",3,0,list)
        val item3 = TypedItem().apply {
            itemType = 5
            // Null remind and createTime become "", so both rows are still added, while record,
            // patientConditionDesc and drugList are passed on as they are, even when null.
            data = appt.remind?:""
        }
        list.add(item3)


        val item4 = TypedItem().apply {
            itemType = 6
            data = appt.createTime?:""
        }
        list.add(item4)
        // setList replaces the whole row list on each emission, and the footer added in initView
        // stays after these rows.
        mAdapter?.setList(list)

    }


    /**
     * Wraps the title text, its group position and a drawable id in a type 1 row, and every caller
     * passes 0 as the drawable except the one for the drug-advice title.
     */
    private fun addTitleItem(title: String, position: Int, image: Int,list:MutableList<TypedItem>) {
        val  item = TextDrawableItem().apply {
            text = title
            this.position = position
            drawable = image
        }
        val titleItem = TypedItem().apply {
            itemType = 1
            data = item
        }
        list.add(titleItem)
    }

    private fun setViewData() {
        val doctor = chatData?.doctorInfo
        val doctorName = doctor?.name ?: ""

        //内容标题
        val layout = toolbar
        // When no doctor name is known, only the suffix is shown as the title.
        layout?.findViewById<TextView?>(R.id.tv_toolbar_title)?.text = "$doctorName" + "医生"
    }


    companion object {
        @JvmStatic
        fun start(context: Context,id:Long){
            val intent =  Intent(context,FamilyMedicalRecordActivity::class.java).apply {
                // Stored under the same "id" key that getBundle reads back as a Long.
                putExtra("id",id)
            }
            context.startActivity(intent)
        }
    }
}
