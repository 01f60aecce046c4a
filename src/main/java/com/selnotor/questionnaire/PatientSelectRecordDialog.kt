/*
 * Shows a dialog listing a patient's medical records for one doctor, lets the user pick one, and
 * asks the server whether that record may start a medicine request. Only when the server allows it
 * does the dialog close and post QuestionRecordSelectedEvent on EventBus. Records load through
 * ProfileModule into a companion-object cache stamped with the doctor id, so later dialog
 * instances can reuse it. showDialog must run before the view is built, because it sets doctorId
 * and the preselected record. selectedRecord is the single selection state; the view holder writes
 * it on tap and reads it when binding.
 */
package com.selnotor.questionnaire

import com.elrivia.sun.R

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elrivia.sun.base.BaseFragmentDialog
import com.elrivia.sun.dto.PageDTO
import com.elrivia.sun.entity.AppointmentRecord
import com.elrivia.sun.entity.CheckAppointmentResult
import com.elrivia.sun.entity.constans.PrimaryBusinessType
import com.elrivia.sun.entity.constans.SecondaryBusinessType
import com.elrivia.sun.module.AppointmentModule
import com.elrivia.sun.module.ProfileModule
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.network.ApiClient
import com.elrivia.sun.ui.activity.patient.EditQuestionActivity
import com.elrivia.sun.ui.activity.patient.PnewMedicalRecordActivity
import com.elrivia.sun.ui.activity.patient.handler.AppointmentRecordHandler
import com.selnotor.appointment.RecordCheckHelper
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.base.isActivityInActive
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.BaseRecyclerViewHolder
import com.selnotor.common.util.showToast

import java.util.HashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class PatientSelectRecordDialog : BaseFragmentDialog() {

    companion object {
        /**
         * Shared by every dialog instance and kept after dismissal; getRecordList fills it and
         * onViewCreated clears it when it belongs to another doctor.
         */
        var recordList: List<AppointmentRecord>? = null

        /** Doctor whose records are held in recordList. */
        var recordListDoctorId: Long = 0
    }

    /**
     * Set only through showDialog; otherwise it stays 0, is sent as the doctor filter and is
     * compared with recordListDoctorId.
     */
    private var doctorId: Long = 0

    /** 父页面选择了的，这里回显出来 */
    private var selectedRecord: AppointmentRecord? = null

    private val mAdapter by lazy { PatientSelectRecordAdapter() }

    private fun getRecordList() {
        // Requests page 1 with a page size of 99999, so one call returns the whole list without
        // paging.
        ApiClient.of(ProfileModule::class.java).medicalRecordList(1, 99999, doctorId).enqueue(object : SimpleApiCallback<PageDTO<AppointmentRecord>>() {
            override fun handleResponse(dto: PageDTO<AppointmentRecord>?) {
                // Drops the result if the host activity is no longer active, so a late response
                // neither fills the cache nor touches the view.
                if (!context.isActivityInActive()) return
                recordList = dto?.list
                // Stamps the cache with the doctor it was loaded for, so onViewCreated can tell
                // whether it may be reused.
                recordListDoctorId = doctorId
                onGetData()
            }
        })
    }

    private fun onGetData() {
        // A null list and an empty list both clear the adapter instead of being handed to
        // setNewData.
        if (recordList == null || recordList!!.isEmpty()) {
            mAdapter.clear()
        } else {
            mAdapter.setNewData(recordList!!)
        }
    }

    /**
     * Only a CAN_APPOINTMENT answer closes the dialog and broadcasts the choice; every other known
     * check_type becomes a toast explaining what blocks the record.
     */
    private fun onSelectedRecord(record: AppointmentRecord) {
        val module = ApiClient.of(AppointmentModule::class.java)
        val params = HashMap<String, String>()
        params["doctor_id"] = doctorId.toString()
        params["record_id"] = record.id.toString()
        params["type"] = "MEDICINE"
        module.check_can_appointment(params)
                .enqueue(object : SimpleApiCallback<CheckAppointmentResult>() {
                    override fun handleResponse(result: CheckAppointmentResult?) {
                        // Every branch yields a message string; success yields an empty one, and a
                        // null result or an unknown check_type falls to the empty else branch, so
                        // no toast is shown.
                        val msg = when (result?.check_type) {
                            "CAN_APPOINTMENT" -> {
                                dismiss()
                                EventBus.getDefault().post(QuestionRecordSelectedEvent(record))
                                 ""
                            }
                            "EXISTS_VISITING" -> {
                                // The non-null assertion holds because a null result gives a null
                                // check_type, which can only reach the else branch.
                                if (result!!.type == "MEDICINE") {
                                    "该病历已向${result.doctor_name}医生申请开药，请先处理才能继续申请"
                                } else {
                                    "该病历存在其他服务中订单，订单完成后才能继续申请"
                                }
                            }
                            "NOT_EXISTS_ORDER" -> "${result!!.doctor_name}医生已为${result.record_name}开出治疗方案，请先处理才能继续申请"
                            "EXISTS_UNPAY_ORDER" -> "该病历存在待支付药单请先处理，才能继续申请"
                            else -> ""
                        }
                        if (msg.isNotBlank())
                            showToast(msg)
                    }
                })
    }

    /**
     * Use this instead of show so that doctorId and the preselection are set before onViewCreated
     * reads them.
     */
    fun showDialog(fm: FragmentManager, doctorId: Long, record: AppointmentRecord? = null) {
        this.doctorId = doctorId
        this.selectedRecord = record
        super.show(fm)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Registering here and unregistering in onDestroyView ties the subscription to the
        // lifetime of the view.
        EventBus.getDefault().register(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Any QuestionnaireHelper posted on the default bus reloads the list from the network, without
     * the cache check done in onViewCreated.
     */
    @Subscribe
    fun onEventMainThread(event: QuestionnaireHelper) {
        getRecordList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        parent.apply {
            findViewById<ImageView>(R.id.ivClose).apply {
                setOnClickListener(object : DebouncedClickListener() {
                    override fun onSingleClick(v: View) {
                        dismiss()
                    }
                })
            }
            findViewById<TextView>(R.id.tvConfirm).apply {
                setOnClickListener(object : DebouncedClickListener() {
                    override fun onSingleClick(v: View) {
                        if (selectedRecord == null) {
                            showToast("请选择患者！")
                            return
                        }
                        val record = selectedRecord ?: return
                        // Only inside EditQuestionActivity does the record first pass through
                        // RecordCheckHelper.checkLackRecord; in any other host it goes straight to
                        // onSelectedRecord.
                        if (this@PatientSelectRecordDialog.context is EditQuestionActivity) {
                            val context = this@PatientSelectRecordDialog.context ?: return
                            // 缺少必填项，进行洗白之后进入
                            RecordCheckHelper.checkLackRecord(context, record.id) { _, birthday, gender, age ->
                                if (birthday.isNotBlank()) {
                                    // The birthday, gender and age from the callback are written
                                    // onto the selected record only when birthday is non-blank;
                                    // the availability check runs either way.
                                    record.apply {
                                        this.birthday = birthday
                                        this.gender = gender
                                        this.age = age
                                    }
                                }
                                onSelectedRecord(record)
                            }
                        } else {
                            onSelectedRecord(record)
                        }

                    }
                })
            }

            findViewById<RecyclerView>(R.id.rv).apply {
                layoutManager = LinearLayoutManager(this@PatientSelectRecordDialog.context)
                adapter = mAdapter
                // The network is only hit when the shared cache is null, empty or held for another
                // doctor; otherwise the cached list is shown right away.
                if (recordListDoctorId != doctorId) recordList = null
                if (recordList == null || recordList!!.isEmpty()) {
                    getRecordList()
                } else {
                    onGetData()
                }
            }

            // 增加尾布局
            val footView: View = LayoutInflater.from(this@PatientSelectRecordDialog.context)
                    .inflate(R.layout.item_expand_record_image, this@PatientSelectRecordDialog.parent, false)
            // The footer is added each time the view is created, after the list is wired to the
            // adapter.
            mAdapter.addFootView(footView)
            footView.findViewById<TextView>(R.id.tvFootAddRecord).apply {
                setOnClickListener(object : DebouncedClickListener() {
                    override fun onSingleClick(v: View) {
                        // Computed from the shared cache at click time, so it reflects whatever
                        // list is loaded then, or null if the load has not returned.
                        val hasSelfRecord = AppointmentRecordHandler.hasSelfRecord(recordList)
                        PnewMedicalRecordActivity.startActivity(this@PatientSelectRecordDialog.context, 3, hasSelfRecord,
                                "CREATE_RECORD", doctorId, null, PrimaryBusinessType.CONSULT_ORDER, SecondaryBusinessType.MEDICINE)
                    }
                })
            }
        }
    }

    override val contentLayoutId: Int get() = R.layout.layout_patient_select

    inner class PatientSelectRecordAdapter : BaseRecyclerAdapter<AppointmentRecord>() {
        init {
            addDefaultItemType(R.layout.item_select_record_for_questionnaire)
        }

        override fun createContentViewHolder(view: View, viewType: Int): SelectRecordViewHolder {
            return SelectRecordViewHolder(view)
        }
    }

    /**
     * Each row's click listener and bindData both read and write the dialog's selectedRecord, so
     * one selection is shared across all rows.
     */
    inner class SelectRecordViewHolder(view: View) : BaseRecyclerViewHolder<AppointmentRecord>(view) {
        private val ivCheckbox by lazy { view.findViewById<ImageView>(R.id.iv_checkbox)!! }
        private val tvRecordName by lazy { view.findViewById<TextView>(R.id.tv_record_name)!! }
        private val tvAuthed by lazy { view.findViewById<TextView>(R.id.tv_authed)!! }

        init {
            itemView.setOnClickListener(object : DebouncedClickListener() {
                override fun onSingleClick(v: View) {
                    // Checks this row first, then redraws the previous selection while
                    // selectedRecord still points to it, and only then switches selectedRecord;
                    // assigning first would make refreshLastSelected redraw this row instead of
                    // the old one.
                    if (!ivCheckbox.isSelected) {
                        ivCheckbox.isSelected = true
                        refreshLastSelected()
                    }
                    selectedRecord = this@SelectRecordViewHolder.data
                }
            })
        }

        /** 上一个选中的重新绘制 */
        private fun refreshLastSelected() {
            // Matches by id across all adapter data. For example, with ids 5, 7 and 9 and 7
            // selected, tapping 9 notifies index 1; that row rebinds after selectedRecord has
            // become 9, so its checkbox clears.
            if (selectedRecord == null) return
            mAdapter.getAllData().forEachIndexed { index, lastSelected ->
                if (lastSelected.id == selectedRecord!!.id) {
                    mAdapter.notifyItemChanged(index)
                }
            }
        }

        override fun bindData(position: Int, data: AppointmentRecord?) {
            super.bindData(position, data)
            if (data == null) return
            tvRecordName.text = data.handler.getRecordInfo()
            tvAuthed.visibility = if (data.isVerify) View.VISIBLE else View.GONE
            // Checked state comes only from comparing ids with selectedRecord, so recycled views
            // never keep a stale check.
            ivCheckbox.isSelected = (selectedRecord != null && selectedRecord!!.id == data.id)
        }
    }
}
