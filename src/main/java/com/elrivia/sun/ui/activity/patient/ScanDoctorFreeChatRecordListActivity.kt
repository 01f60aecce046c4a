/*
 * Lets a patient pick one of their medical records, or start creating a new one, before using a
 * doctor's free chat. The doctor arrives through the intent; the view model loads that patient's
 * records, and the observer shows them in a two-column grid below a doctor header. Tapping a
 * record makes it the only checked one. Confirm runs record checks, may ask the patient to upload
 * report photos, and otherwise binds the record to a chat. A "CREATE_SUCCESS" broadcast reloads
 * the list after a record is made elsewhere.
 */
package com.elrivia.sun.ui.activity.patient

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.text.SpannableString
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrivia.sun.R
import com.elrivia.sun.entity.AppointmentRecord
import com.elrivia.sun.entity.JConsulting
import com.elrivia.sun.entity.PItemDoctor
import com.elrivia.sun.entity.constans.PrimaryBusinessType
import com.elrivia.sun.global.ZyCustomViewModelActivity
import com.elrivia.sun.module.AppointmentModule
import com.elrivia.sun.module.ImModule
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.network.ApiClient
import com.elrivia.sun.ui.activity.doctor.ChattingActivity
import com.elrivia.sun.ui.activity.doctor.medicalRecord.helper.RdDialogHelper
import com.elrivia.sun.ui.activity.patient.handler.AppointmentRecordHandler
import com.elrivia.sun.ui.model.ScanDoctorFreeChatRecordListViewModel
import com.elrivia.sun.ui.widget.BezelImageView
import com.elrivia.sun.util.ToastUtils
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.appointment.RecordCheckHelper
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.base.dp
import com.selnotor.common.base.image
import com.selnotor.common.base.isActivityInActive
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.BaseRecyclerViewHolder
import doctor.text.description
import io.ganguo.library.AppConfig2
import io.ganguo.library.ui.LoadingHelper
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ScanDoctorFreeChatRecordListActivity : ZyCustomViewModelActivity<ScanDoctorFreeChatRecordListViewModel>() {
    companion object {
        const val KEY_SCAN_DOCTOR_INFO = "SCAN_DOCTOR_INFO"

        /**
         * Puts the doctor into the intent under KEY_SCAN_DOCTOR_INFO, which is the only extra that
         * doctorInfo reads back.
         */
        fun start(context: Context, doctorInfo: PItemDoctor) {
            val intent = Intent(context, ScanDoctorFreeChatRecordListActivity::class.java)
            intent.putExtra(KEY_SCAN_DOCTOR_INFO, doctorInfo)
            context.startActivity(intent)
        }
    }

    /**
     * Read once on first access; it is null if the extra is absent, so every use below falls back
     * to defaults such as an empty name or doctor id 0.
     */
    val doctorInfo by lazy {
        intent?.getParcelableExtra<PItemDoctor>(KEY_SCAN_DOCTOR_INFO)
    }

    /**
     * The header is built in code and handed to the adapter at the end of initViews, after its
     * views have been filled.
     */
    private val clScanHead: ItemScanDoctorFreeChatHead by lazy {
        ItemScanDoctorFreeChatHead(this)
    }

    private val rcRecordList by lazy { findViewById<RecyclerView>(R.id.rc_record_list) }
    var adapter: RecordListAdapter? = null
    var tvConfirm: TextView? = null

    /**
     * Each emission builds a new list: the loaded records are copied and one placeholder record is
     * added last, so the "create record" tile appears once and is always the final item.
     */
    override fun setupSubscribers() {
        activityViewModel?.patientRecordList?.observe(this, Observer {
            val recordListAddPatient: ArrayList<AppointmentRecord> = ArrayList()
            recordListAddPatient.addAll(it)

            //建档
            val addPatientRecord = AppointmentRecord()
            // -100 marks the placeholder; the click listener and the view holder both test for
            // this id to tell it apart from real records.
            addPatientRecord.id = -100
            recordListAddPatient.add(addPatientRecord)

            adapter?.setNewData(recordListAddPatient)
        })
    }

    /**
     * The load is requested before the adapter exists; the observer reaches the adapter only
     * through a null-safe call.
     */
    override fun initViews() {
        activityViewModel?.getPatientRecordList(this, doctorInfo)
        adapter = RecordListAdapter()
        tvConfirm = findViewById(R.id.tv_confirm)
        rcRecordList.layoutManager = GridLayoutManager(this, 2)
        val space = 15.dp
        // Adapter position 0 gets no offsets. From position 1 on, odd positions also get a left
        // gap. For example, position 1 gets 15dp on its left, right and bottom, while position 2
        // gets 15dp on its right and bottom only.
        rcRecordList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                if (parent.layoutManager is GridLayoutManager) {
                    val position = parent.getChildAdapterPosition(view)
                    if (position > 0) {
                        if (position % 2 != 0) {
                            outRect.left = space
                        }
                        outRect.right = space
                        outRect.bottom = space
                    }
                }
            }
        })

        rcRecordList.adapter = adapter

        clScanHead.ivAvatar.image(doctorInfo?.avatar ?: "", placeHolder = R.mipmap.default_avatar)
        clScanHead.tvDoctorName.text = doctorInfo?.name ?: ""
        clScanHead.tvDoctorDescription.text = doctorInfo?.description()
            ?: ""
        // The tip shows only when isFree_chat is true; a null free_chat_num is shown as 3
        // messages.
        if (doctorInfo?.isFree_chat == true) {
            val freeChatNum = doctorInfo?.free_chat_num ?: 3
            val doctorFreeTip = "医生给您赠送的${freeChatNum}条免费留言，仅可绑定一个患者病历使用"
            val buffer = StringBuffer(doctorFreeTip)
            val ss = SpannableString(buffer.toString())
            clScanHead.tvDoctorTip.text = ss
            clScanHead.clDoctorTopRemindTip.visibility = View.VISIBLE
        } else {
            clScanHead.clDoctorTopRemindTip.visibility = View.GONE
        }

        // A null or unknown level hides the badge, so a recycled icon never lingers.
        when (doctorInfo?.level) {
            "CONSULT" -> {
                clScanHead.ivDoctorLevelIcon.setImageResource(R.mipmap.ic_doctor_icon)
                clScanHead.ivDoctorLevelIcon.visibility = View.VISIBLE
            }
            "PRACTITIONER" -> {
                clScanHead.ivDoctorLevelIcon.setImageResource(R.mipmap.ic_practice)
                clScanHead.ivDoctorLevelIcon.visibility = View.VISIBLE
            }
            else -> {
                clScanHead.ivDoctorLevelIcon.visibility = View.GONE
            }
        }
        adapter?.addHeadView(clScanHead)
    }

    /**
     * The handler returns early unless isActivityInActive() reports true for this activity. The
     * new record id is passed to the reload; the default of 0 means a broadcast without DATA_ID is
     * ignored.
     */
    var receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (!this@ScanDoctorFreeChatRecordListActivity.isActivityInActive()) return
            if (intent.action == "CREATE_SUCCESS") {
                val recordId = intent.getLongExtra("DATA_ID", 0)
                if (recordId > 0) {
                    activityViewModel?.getPatientRecordList(this@ScanDoctorFreeChatRecordListActivity, doctorInfo, recordId)
                }
            }
        }
    }

    /**
     * Undoes the registration made in initListener, before the base class tears down.
     */
    override fun onDestroy() {
        unregisterReceiver(receiver)
        super.onDestroy()
    }

    /**
     * Listeners are attached here, so the adapter and tvConfirm must already have been set in
     * initViews.
     */
    override fun initListener() {
        val filter = IntentFilter()
        filter.addAction("CREATE_SUCCESS")
        registerReceiver(receiver, filter)

        adapter?.itemClickListener = object : BaseRecyclerAdapter.OnItemClickListener<AppointmentRecord> {
            override fun onItemClick(view: View, model: AppointmentRecord, position: Int) {
                // The placeholder tile opens record creation instead of toggling selection; a
                // successful creation is expected to come back through the CREATE_SUCCESS
                // receiver.
                if (model.id == -100L) {
                    //新建病历
                    startActivity(
                        com.elrivia.sun.ui.activity.patient.PnewMedicalRecordActivity.intentFor(
                            view.context, isManualCreate = false,
                            recordListSize = -1,
                            createFrom = "COMMON_APPOINTMENT", doctorUserId = doctorInfo?.id
                                ?: 0L, primaryBusinessType = PrimaryBusinessType.REPORT_PAGE
                        )
                    )
                } else {
                    //选中病历
                    adapter?.getAllData()?.let {
                        // Any item whose id equals the tapped one ends up checked, and all others
                        // are cleared.
                        for (item in it) {
                            //因为是单选，所以只能选择一个，先进行重置全部的变成不选中
                            item.setChecked(false)
                            if (item.id == model.id) {
                                item.setChecked(true)
                            }
                        }
                    }
                    // A full refresh is needed because the previously checked cell must also hide
                    // its selection background.
                    adapter?.notifyDataSetChanged()
                }
            }
        }

        tvConfirm?.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                // Only the first checked record is used; with none checked, run is skipped and the
                // elvis branch shows the "no patient selected" toast.
                adapter?.getAllData()?.firstOrNull { it.isChecked }?.run {
                    // The steps are nested callbacks, so each one runs only after the one before
                    // it reports back. Any returned gender and age are written into the list
                    // first, and then the photo check runs.
                    RecordCheckHelper.checkLackRecord(this@ScanDoctorFreeChatRecordListActivity, id) { pRecordId, _, pGender, pAge ->
                        reSetRecordGenderAge(pRecordId ?: 0L, pGender ?: "", pAge ?: 0)
                        // The dialog appears only when isRemind and showTip are both true; any
                        // other result, null included, goes straight to gotoChat with the selected
                        // record's id.
                        RecordCheckHelper.checkRecordRemindUploadPic(this@ScanDoctorFreeChatRecordListActivity, id) {isRemind, _, showTip ->
                            if (isRemind == true && showTip == true) {
                                RdDialogHelper.showPatientNeedRemindUploadPicDialog(this@ScanDoctorFreeChatRecordListActivity, null) {
                                    // The text comes from AppConfig2 and is empty when the key is
                                    // missing.
                                    val showTip: String = AppConfig2.getString("COPYWRITERnew_record_add_photo_tip", "")
                                    val intent = PatientReportActivity.makeIntent(this@ScanDoctorFreeChatRecordListActivity, this, -1, showTip)
                                    startActivity(intent)
                                }
                            } else {
                                gotoChat(id)
                            }
                        }
                    }
                } ?: ToastUtils.showMessageWithCenter("您未选择本次咨询的患者，请选择")
            }
        }))
    }

    override fun getPageTitle(): String {
        return "选择病历"
    }

    override fun getViewModelClass(): Class<ScanDoctorFreeChatRecordListViewModel> {
        return ScanDoctorFreeChatRecordListViewModel::class.java
    }

    /**
     * A shared list layout supplies both rc_record_list and tv_confirm.
     */
    override fun getLayoutId() = R.layout.lib_list_activity

    inner class RecordListAdapter : BaseRecyclerAdapter<AppointmentRecord>() {
        /**
         * Nothing in this class reads or writes this field.
         */
        var selected = 0
        init {
            addDefaultItemType(R.layout.item_record_list)
        }

        inner class RecordListViewHolder(view: View) : BaseRecyclerViewHolder<AppointmentRecord>(view) {
            val context: Context by lazy { view.context }

            private val llContent: LinearLayout by lazy { view.findViewById<LinearLayout>(R.id.ll_content) }
            private val tvName: TextView by lazy { view.findViewById<TextView>(R.id.tv_name) }
            private val tvOther: TextView by lazy { view.findViewById<TextView>(R.id.tv_other) }
            private val tvAdd: TextView by lazy { view.findViewById<TextView>(R.id.tv_add) }
            private val ivSelectBg: ImageView by lazy { view.findViewById<ImageView>(R.id.iv_select_bg) }

            /**
             * Visibility is reset on every bind because holders are recycled; a holder last used
             * for the placeholder would otherwise keep its content hidden.
             */
            override fun bindData(position: Int, data: AppointmentRecord?) {
                super.bindData(position, data)

                llContent.visibility = View.VISIBLE
                tvAdd.visibility = View.GONE
                ivSelectBg.visibility = View.GONE
                data?.run {
                    if (id != -100L) {
                        val recordHandler = AppointmentRecordHandler(data)
                        tvName.text = record_name
                        // The age is shown when positive, or as a dash otherwise. A record aged 35
                        // shows its gender text, then "/35岁"; one aged 0 shows "/-岁".
                        tvOther.text = "${recordHandler.getGenderStr()}/${if (age > 0) age else "-"}岁"
                        // The background follows isChecked, so the selection shows after the
                        // notifyDataSetChanged calls in the click listener.
                        ivSelectBg.visibility = if (isChecked) View.VISIBLE else View.GONE
                    } else {
                        tvAdd.visibility = View.VISIBLE
                        llContent.visibility = View.GONE
                    }
                }
            }
        }

        override fun createContentViewHolder(view: View, viewType: Int): BaseRecyclerViewHolder<AppointmentRecord> {
            return RecordListViewHolder(view)
        }
    }

    /**
     * It inflates its layout into itself during construction, so the lazy lookups below find their
     * views on first access.
     */
    inner class ItemScanDoctorFreeChatHead constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): ConstraintLayout(context, attrs, defStyleAttr) {
        init {
            View.inflate(context, R.layout.item_scan_doctor_free_chat_head, this)
        }

        val ivAvatar: BezelImageView by lazy { findViewById<BezelImageView>(R.id.iv_avatar) }
        val ivDoctorLevelIcon: ImageView by lazy { findViewById<ImageView>(R.id.iv_doctor_level_icon) }
        val tvDoctorName: TextView by lazy { findViewById<TextView>(R.id.tv_doctor_name) }
        val tvDoctorDescription: TextView by lazy { findViewById<TextView>(R.id.tv_doctor_description) }
        val clDoctorTopRemindTip: ConstraintLayout by lazy { findViewById<ConstraintLayout>(R.id.cl_doctor_top_remind_tip) }
        val tvDoctorTip: TextView by lazy { findViewById<TextView>(R.id.tv_doctor_tip) }
    }

    /**
     * The activity is held weakly, so the pending network callbacks do not keep it reachable after
     * it closes.
     */
    private fun gotoChat(recordId: Long) {
        val module = ApiClient.of(AppointmentModule::class.java)
        val ref = WeakReference<Activity>(this)
        val imModule = ApiClient.of(ImModule::class.java)
        LoadingHelper.showSunLoading(this)
        // The first call binds the record to this doctor, with id 0 when the doctor is unknown.
        // Its string result becomes the input to the chat info request.
        imModule.get_tid_and_bind_record(doctorInfo?.id ?: 0L, recordId)
            .enqueue(object : SimpleApiCallback<String>() {
                override fun handleResponse(response: String?) {
                    module.getPatientAllChatInfo(response).enqueue(object : SimpleApiCallback<JConsulting>() {
                        override fun handleResponse(response: JConsulting?) {
                            // The result goes to the main thread, waits one second, then hides the
                            // loading indicator. ChattingActivity.makeIntent is called only if the
                            // activity is still reachable and not destroyed.
                            GlobalScope.launch(Dispatchers.Main) {
                                delay(1000)
                                LoadingHelper.hideMaterLoading()
                                ref.get()?.let { activity ->
                                    if (!activity.isDestroyed)
                                        ChattingActivity.makeIntent(ref.get(), response)
                                }
                            }
                        }
                    })
                }
            })
    }

    /**
     * Returns only when the gender is empty and the age is 0. A call with ("", 30) still runs,
     * setting gender to "" and age to 30 on each item with that id.
     */
    private fun reSetRecordGenderAge(recordId: Long, pGender: String, pAge: Int) {
        if (TextUtils.isEmpty(pGender) && pAge == 0) {
            return
        }
        // The comparison binds tighter than the elvis, so this reads as (size ?: 0) > 0. A missing
        // adapter or an empty list skips the update.
        if (adapter?.getAllData()?.size ?: 0 > 0) {
            adapter?.getAllData()?.let {
                for (item in it) {
                    if (item.id == recordId) {
                        item.gender = pGender
                        item.age = pAge
                    }
                }
            }
            adapter?.notifyDataSetChanged()
        }
    }
}
