/*
 * Shows a doctor's appointment records as a two-column selectable grid and reports the chosen
 * record through selectCallBack. bindData stores the doctor and an optional preferred record id,
 * then fetches the list. The response handler may pick a record automatically before it hands the
 * list to the adapter. A tapped item updates the same selectedRecord property, which every item
 * reads when drawn to set its highlight. While attached, the view listens on the default EventBus
 * and refetches with the stored ids whenever a QuestionnaireHelper event is posted.
 */
package com.selnotor.personalDoctor.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrivia.sun.R
import com.elrivia.sun.dto.PageDTO
import com.elrivia.sun.entity.AppointmentRecord
import com.elrivia.sun.entity.constans.PrimaryBusinessType
import com.elrivia.sun.module.ProfileModule
import com.elrivia.sun.network.ApiClient
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.ui.activity.patient.PnewMedicalRecordActivity
import com.elrivia.sun.ui.activity.patient.handler.AppointmentRecordHandler
import com.selnotor.common.base.AppConfig
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.base.dp
import com.selnotor.common.base.isActivityInActive
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.BaseRecyclerViewHolder
import com.selnotor.common.base.recyclerview.LinearItemDecoration
import com.selnotor.questionnaire.QuestionnaireHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class SelectRecordView @JvmOverloads constructor(context: Context, attributes: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attributes, defStyle) {
    private var doctorId = 0L
    private val mAdapter: PatientSelectRecordGridAdapter by lazy { PatientSelectRecordGridAdapter() }
    /**
     * Preferred record id from bindData, where 0 means none; it is only consulted when more than
     * one record comes back.
     */
    private var mRecordId = 0L

    var selectCallBack: ((record: AppointmentRecord?) -> Unit)? = null
    /**
     * Every assignment fires selectCallBack, including automatic picks after a fetch and repeats
     * of the same record.
     */
    var selectedRecord: AppointmentRecord? = null
        set(value) {
            field = value
            selectCallBack?.invoke(value)
        }

    init {
        ViewGroup.inflate(context, R.layout.layout_select_patient, this)
        val recordList = findViewById<RecyclerView>(R.id.recyclerView)!!
        recordList.adapter = mAdapter
        val itemDecoration = LinearItemDecoration()
        itemDecoration.mSpanSpace = 10.dp
        itemDecoration.mShowLastLine = true
        recordList.addItemDecoration(itemDecoration)
        recordList.layoutManager =
            GridLayoutManager(context, 2)

        findViewById<TextView>(R.id.tvAddRecord)!!.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                // Computed from the records currently loaded, so it reflects the last completed
                // fetch; doctorId stays 0 until bindData has been called.
                val hasSelfRecord = AppointmentRecordHandler.hasSelfRecord(mAdapter.getAllData())
                PnewMedicalRecordActivity.startActivity(
                    context,
                    3,
                    hasSelfRecord,
                    "CREATE_RECORD",
                    doctorId,
                    null,
                    PrimaryBusinessType.PRIVATE_DOCTOR
                )
            }

        })
    }

    private fun getRecordList() {
        // Requests page 1 with a page size of 99999 so that one call loads the whole list.
        ApiClient.of(ProfileModule::class.java).medicalRecordList(
            1,
            99999,
            doctorId
        )
            .enqueue(object :
                SimpleApiCallback<PageDTO<AppointmentRecord>>() {
                override fun handleResponse(pageDTO: PageDTO<AppointmentRecord>?) {
                    // Skips all updates when context.isActivityInActive() returns false.
                    if (!context.isActivityInActive()) {
                        return
                    }
                    pageDTO?.list?.apply {
                        // With one record it is selected whatever mRecordId is. With three records
                        // and mRecordId 42, the record with id 42 is selected if present;
                        // otherwise selectedRecord keeps its earlier value.
                        if (size == 1) {
                            selectedRecord = this[0]
                        }else if (size>1 && mRecordId>0){
                            find { it.id == mRecordId }?.let { selectedRecord = it }
                        }
                        // Selection is assigned before the data is set, so items bound from this
                        // new list already compare against the chosen record.
                        mAdapter.setNewData(this)
                    }
                }

            })
    }

    /**
     * Leaving recordId at 0 turns off preferred selection and leaves only the single-record case.
     */
    fun bindData(doctorId: Long, recordId: Long = 0) {
        this.doctorId = doctorId
        mRecordId = recordId
        getRecordList()
    }

    @Subscribe
    fun onEventMainThread(event: QuestionnaireHelper) {
        // Refetches with the doctorId and mRecordId stored by the last bindData.
        getRecordList()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration is paired with unregister in onDetachedFromWindow, so events are only
        // received while the view is attached.
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
    }

    fun reSetRecordGenderAge(recordId: Long, gender: String, age: Int) {
        // Updates the loaded objects in place and redraws every item without refetching; it does
        // nothing when the list is empty.
        if (mAdapter.getAllData().isNotEmpty()) {
            mAdapter.getAllData().forEach {
                if (it.id == recordId) {
                    it.gender = gender
                    it.age = age
                }
            }
            mAdapter.notifyDataSetChanged()
        }
    }

    inner class PatientSelectRecordGridAdapter :
        BaseRecyclerAdapter<AppointmentRecord>() {
        init {
            addDefaultItemType(R.layout.item_select_patient)
        }

        override fun createContentViewHolder(view: View, viewType: Int): SelectRecordViewHolder {
            return SelectRecordViewHolder(
                view
            )
        }
    }

    inner class SelectRecordViewHolder(view: View) :
        BaseRecyclerViewHolder<AppointmentRecord>(view) {
        private val tvRecordName by lazy { view.findViewById<TextView>(R.id.tv_record_name)!! }
        private val tvSex by lazy { view.findViewById<TextView>(R.id.tv_sex)!! }
        private val tvAge by lazy { view.findViewById<TextView>(R.id.tv_age)!! }
        private val tvPhone by lazy { view.findViewById<TextView>(R.id.tv_phone)!! }

        init {
            view.setOnClickListener(object : DebouncedClickListener() {
                override fun onSingleClick(v: View) {
                    // The order matters here. refreshLastSelected runs while selectedRecord still
                    // holds the previous record, and redrawing that item clears its highlight.
                    // Only afterwards does selectedRecord move to this item's data.
                    if (!v.isSelected) {
                        v.isSelected = true
                        refreshLastSelected()
                    }
                    selectedRecord = data
                }
            })
            // Each cell is half of the screen width after 40dp is taken off, so two cells fit per
            // row.
            view.layoutParams.width = (AppConfig.screenWidth - 40.dp) / 2
        }

        // Redraws the item of the currently selected record so its selection state is updated
        private fun refreshLastSelected() {
            selectedRecord?.apply {
                mAdapter.getAllData().forEachIndexed { index, obj ->
                    if (obj.id == id) {
                        mAdapter.notifyItemChanged(index)
                    }
                }
            }
        }

        @SuppressLint("SetTextI18n")
        override fun bindData(position: Int, data: AppointmentRecord?) {
            super.bindData(position, data)
            data ?: return
            tvRecordName.text = data.record_name
            tvSex.text = data.handler.genderByChinese
            tvAge.text = data.handler.sAge
            tvPhone.text = data.phoneInfo
            // Visibility follows urgent_contacts_phone even though the text shown comes from
            // phoneInfo.
            if (data.urgent_contacts_phone.isNullOrBlank()) {
                tvPhone.visibility = View.GONE
            } else {
                tvPhone.visibility = View.VISIBLE
            }
            // The highlight is recomputed by id on every bind, so notifyItemChanged calls are
            // enough to keep it in step with selectedRecord.
            itemView.isSelected = selectedRecord?.id == data.id
        }
    }
}
