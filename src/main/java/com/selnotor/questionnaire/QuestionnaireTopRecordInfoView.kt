/*
 * A custom ConstraintLayout that shows the patient card at the top of a questionnaire: the chosen
 * patient record, its sign and weight information, and sometimes a personal-doctor tip. The public
 * bindData picks a mode from the caller's flags: a read-only card for doctors and templates, a
 * personal-doctor card, a two-column patient grid, or a single card with a select entry. Patient
 * records are loaded from the network into the shared PatientSelectRecordDialog.recordList, which
 * the grid, the selection dialog and the add-record button all read. Selecting a record triggers
 * an appointment check, then a QuestionRecordSelectedEvent on EventBus, which this view receives
 * while attached and uses to rebind. Callers read the edited values through canSave, getSign,
 * getWeight and isMustItemEdited.
 */
package com.selnotor.questionnaire

import com.elrivia.sun.R

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.databinding.Observable
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.net.ApiRequestManager
import com.elrivia.sun.UserSession
import com.elrivia.sun.dto.PageDTO
import com.elrivia.sun.entity.AppointmentRecord
import com.elrivia.sun.entity.CheckAppointmentResult
import com.elrivia.sun.entity.constans.PrimaryBusinessType
import com.elrivia.sun.entity.constans.SecondaryBusinessType
import com.elrivia.sun.event.ActionEvent
import com.elrivia.sun.module.AppointmentModule
import com.elrivia.sun.module.ProfileModule
import com.elrivia.sun.network.ApiClient
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.ui.activity.patient.EditQuestionActivity
import com.elrivia.sun.ui.activity.patient.PnewMedicalRecordActivity
import com.elrivia.sun.ui.activity.patient.handler.AppointmentRecordHandler
import com.elrivia.sun.ui.adapter.core.SortedListAdapter
import com.elrivia.sun.web.CommonWebActivity
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.base.SpannableText
import com.selnotor.common.base.TAG
import com.selnotor.common.base.isActivityInActive
import com.selnotor.common.base.setSpan
import com.selnotor.common.base.toColorInt
import com.selnotor.common.log.ZyLog
import com.selnotor.common.util.showToast
import com.selnotor.personalDoctor.IPersonalDoctorApiService
import com.selnotor.personalDoctor.view.AppointmentHeadView
import com.selnotor.util.AppUrls
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 问诊单头部的患者信息卡片的对应的自定义view
 */
class QuestionnaireTopRecordInfoView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, def: Int = 0
) :
    ConstraintLayout(context, attributeSet, def) {
    /**
     * Sent as doctor_id in every appointment check and used as the filter for the record list; it
     * stays 0 until the public bindData sets it.
     */
    private var mDoctorId: Long = 0
    /**
     * The record currently shown; null means no patient is chosen. getSign and getWeight fall back
     * to its signInfo, and sign-change events are matched against its id.
     */
    private var mRecord: AppointmentRecord? = null
    /**
     * Only created on the from == 10 path, so the null-safe calls on it do nothing in the other
     * modes.
     */
    private var recordAdapter: SortedListAdapter<ViewDataBinding>? = null

    /**
     * When false, only the first two records of the shared list go into the grid; when true, all
     * of them do.
     */
    private var isShowingMore = false

    /**
     * Kept so the selected-record event handler can dismiss the dialog once a choice arrives.
     */
    private var selectRecordDialog: PatientSelectRecordDialog? = null

    /**
     * Identity-based set, so each record object gets only one property-changed callback even if
     * two objects are equal by equals(); adding a second callback to the same object would run the
     * appointment check twice per selection.
     */
    private val callbackRecords: MutableSet<AppointmentRecord> =
        java.util.Collections.newSetFromMap(java.util.IdentityHashMap())

    /**
     * When above 0 and the loaded list has more than one record, the record with this id is
     * checked automatically after loading.
     */
    private var mReserveTransferRecordId: Long = 0
    /**
     * Only used as the order parameter in getPersonalDoctorInfo.
     */
    private var orderId: String = ""
    /**
     * 是否只读，不可编辑
     */
    private var isOnlyRead = false
    /**
     * When true, onInterceptTouchEvent and onTouchEvent consume every touch, so the card cannot be
     * used, and bindData shows empty weight and sign editors.
     */
    private var isTemplate = false
    /**
     * Compared with 30 and 10 in the public bindData to pick a mode, and with 10 again in the
     * private bindData to decide whether to load the personal-doctor tip.
     */
    private var from = 0

    /**
     * These lazy lookups resolve on first access, so they work only after init has inflated the
     * layout; the !! throws if the layout lacks the id.
     */
    private val recordInfoRootContainer: ConstraintLayout by lazy { findViewById(R.id.recordInfoRootContainer)!! }
    private val llPatientRecord: LinearLayout by lazy { findViewById(R.id.llPatientRecord)!! }
    private val tvRecordInfoTitle: TextView by lazy { findViewById(R.id.tv_record_info_title)!! }
    private val recordNameInfoContainer: View by lazy { findViewById(R.id.recordNameInfoContainer)!! }
    private val tvRecordInfo: TextView by lazy { findViewById(R.id.tvRecordInfo)!! }
    private val tvSelectRecordEntry: TextView by lazy { findViewById(R.id.tvSelectRecordEntry)!! }
    private val signInfoView: PathologicalSignInfoView by lazy { findViewById(R.id.signInfoView)!! }
    private val editSignView: EditPatientSignView by lazy { findViewById(R.id.editSignView)!! }
    private val weightGroup: Group by lazy { findViewById(R.id.weightGroup)!! }
    private val evWeight: EditText by lazy { findViewById(R.id.evWeight)!! }
    internal val tvPersonalDoctorTips: TextView by lazy { findViewById(R.id.tv_personal_doctor_tips)!! }
    internal val personalDoctorRecordInfoView: AppointmentHeadView by lazy { findViewById(R.id.newRecordInfoView)!! }

    private val tvAddRecord: TextView by lazy { findViewById(R.id.tvAddRecord)!! }
    internal val completeChoose: ImageView by lazy { findViewById(R.id.iv_complete_choose)!! }
    private val tvRecordMoreShow: TextView by lazy { findViewById(R.id.tv_record_more_show)!! }
    private val ivRecordMoreShow: ImageView by lazy { findViewById(R.id.iv_record_more_show)!! }
    private val recyclerView: RecyclerView by lazy { findViewById(R.id.recyclerView)!! }

    /**
     * Inflates the layout into this view before any lazy view is touched, then wires the click
     * handlers, all of them debounced.
     */
    init {
        inflate(context, R.layout.questionnaire_top_record_info_view, this)

        tvSelectRecordEntry.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                selectOrUpdateRecord()
            }
        })

        // Tapping the record text opens selection only while the select entry is visible, so in
        // the modes that hide the entry, the text does nothing.
        tvRecordInfo.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                if (tvSelectRecordEntry.isVisible) {
                    selectOrUpdateRecord()
                }
            }
        })

        tvAddRecord.setOnClickListener(
            AddRecordClickListener(
                context,
                this
            )
        )

        // Flips the mode, then rebuilds the grid from the shared list, so the toggle works without
        // a new request.
        tvRecordMoreShow.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) {
                isShowingMore = !isShowingMore
                formatPatientRecordListShoweModelStatus()
            }
        })
    }


    /**
     * 检查患者能否申请，可以则选中该患者
     */
    private fun checkRecordCanAppointmentOrNot(record: AppointmentRecord) {
        // Same check as onSelectedRecord, but only a CAN_APPOINTMENT result has any effect; every
        // other result is ignored, with no toast.
        ApiClient.of(AppointmentModule::class.java)
            .check_can_appointment(HashMap<String, String>().apply {
                this["doctor_id"] = mDoctorId.toString()
                this["record_id"] = record.id.toString()
                this["type"] = "MEDICINE"
            }).enqueue(CheckAppointmentCallback(record))
    }

    /**
     * Holds only the record, not the view, and reports success by marking the record and posting
     * the selected event.
     */
    class CheckAppointmentCallback(private val record: AppointmentRecord) :
        SimpleApiCallback<CheckAppointmentResult>() {
        override fun handleResponse(entity: CheckAppointmentResult?) {
            if (entity?.check_type == "CAN_APPOINTMENT") {
                //确定满足申请
                record.isUserSelected = true
                EventBus.getDefault().post(QuestionRecordSelectedEvent(record))
            }
        }
    }

    /**
     * Rebuilds the grid from the shared list: clears the adapter, stamps each item's span,
     * position and id again, inserts the visible items, then updates the toggle label and arrow.
     * Example: 5 records collapsed inserts indices 0 and 1; expanded inserts 0 to 4. If the list
     * is null it returns right after clearing, and the toggle label stays as it was.
     */
    private fun formatPatientRecordListShoweModelStatus() {
        val recordList = PatientSelectRecordDialog.recordList
        recordAdapter?.clear()

        if (recordList == null) return

        for ((index, item) in recordList.withIndex()) {
            // Half of the 12-span grid from createLayoutManager, so two records share a row.
            item.span = 6
            item.position = index.toLong()
            // Ids come from the index, so a record moved to the top by
            // userSelectPatientRecordToTopLocation gets a new id and position.
            item.itemId = index.toString()
            item.isShowRecordPhoneInfo = false
            if (!isShowingMore && index < 2) {
                recordAdapter?.insert(item)
            } else if (isShowingMore) {
                recordAdapter?.insert(item)
            }
        }

        if (isShowingMore) {
            tvRecordMoreShow.text = "收起患者"
            ivRecordMoreShow.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_arrow_top_black,
                    null
                )
            )
        } else {
            tvRecordMoreShow.text = "更多患者"
            ivRecordMoreShow.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_arrow_bottom_black,
                    null
                )
            )
        }
    }

    /**
     * Loads the personal-doctor appointment info for orderId; the success action switches to the
     * main thread before touching views, and any exception while binding is only logged.
     */
    private fun getPersonalDoctorInfo() {
        ApiRequestManager.request(
            IPersonalDoctorApiService::class.java,
            reqAction = {
                getPersonalDoctorAppointmentInfo(orderId, "MEDICINE")
            },
            successAction = {
                GlobalScope.launch(Dispatchers.Main) {
                    try {
                        personalDoctorRecordInfoView.isVisible = true
                        personalDoctorRecordInfoView.bindData(it.data)
                    } catch (e: Exception) {
                        ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
                    }
                }
            })
    }

    /**
     * Fetches the full record to fill in missing sign data; on a failure code it still calls
     * showSignView, using whatever mRecord already holds.
     */
    private fun getPatientSignInfo(recordId: Long) {
        ApiClient.of(ProfileModule::class.java).getMedicalRecordInfo(recordId).enqueue(object :
            SimpleApiCallback<AppointmentRecord>() {
            override fun onFailureCode(code: Int, errorMessage: String?) {
                super.onFailureCode(code, errorMessage)
                showSignView()
            }

            override fun handleResponse(record: AppointmentRecord?) {
                if (context.isActivityInActive().not()) return
                if (record == null) return
                // Copies three fields into the current mRecord instead of replacing it, so the
                // other fields stay as they were bound.
                mRecord?.signInfo = record.signInfo
                mRecord?.isHas_illness = record.isHas_illness
                mRecord?.isHas_suggestion = record.isHas_suggestion
                showSignView()
                // After the sign data is copied, posts an ActionEvent keyed by the context hash
                // code on a separate event bus.
                io.ganguo.library.core.event.EventBus.post(
                    ActionEvent(context.hashCode(), "refreshTitleShowButton", "")
                )
            }
        })
    }

    /**
     * 获取患者列表并展示
     */
    private fun getRecordList() {
        // Cleared before the request, so until a response arrives, selectOrUpdateRecord and the
        // add button see no list; if the response has no list, it stays null.
        PatientSelectRecordDialog.recordList = null
        // Asks for page 1 with a very large page size so the whole list comes in one response; no
        // further pages are requested.
        ApiClient.of(ProfileModule::class.java).medicalRecordList(1, 99999, mDoctorId)
            .enqueue(object : SimpleApiCallback<PageDTO<AppointmentRecord>>() {
                override fun handleResponse(pageDTO: PageDTO<AppointmentRecord>?) {
                    if (context.isActivityInActive().not()) return

                    val recordList = pageDTO?.list ?: return
                    // Stores the list and the doctor id it belongs to in shared static state read
                    // by the dialog and by the other methods here.
                    PatientSelectRecordDialog.recordList = recordList
                    PatientSelectRecordDialog.recordListDoctorId = mDoctorId

                    for ((index, item) in recordList.withIndex()) {
                        item.span = 6
                        item.position = index.toLong()
                        item.itemId = index.toString()
                        item.isShowRecordPhoneInfo = false

                        // Attached before the item is shown, so selecting it from the grid runs
                        // the appointment check.
                        recordAddOnPropertyChangedCallback(item)

                        if (!isShowingMore && index < 2) {
                            recordAdapter?.insert(item)
                        } else if (isShowingMore) {
                            recordAdapter?.insert(item)
                        }
                    }
                    // Auto-selection: exactly one record is checked at once, except that in
                    // EditQuestionActivity it needs a non-blank birthday; with more records, only
                    // the one whose id matches mReserveTransferRecordId is checked, and no match
                    // checks nothing.
                    if (recordList.size == 1) {
                        if (context is EditQuestionActivity) {
                            if (recordList[0].birthday.isNullOrBlank().not()) {
                                checkRecordCanAppointmentOrNot(recordList[0])
                            }
                        } else {
                            checkRecordCanAppointmentOrNot(recordList[0])
                        }
                    } else if (recordList.size > 1 && mReserveTransferRecordId > 0) {
                        recordList.firstOrNull { it.id == mReserveTransferRecordId }?.let {
                            checkRecordCanAppointmentOrNot(it)
                        }
                    }

                    // The toggle is only needed above two records, since collapsed mode already
                    // shows two.
                    if (recordList.size > 2) {
                        tvRecordMoreShow.visibility = View.VISIBLE
                        ivRecordMoreShow.visibility = View.VISIBLE

                        if (isShowingMore) {
                            tvRecordMoreShow.text = "收起患者"
                            ivRecordMoreShow.setImageDrawable(
                                ResourcesCompat.getDrawable(
                                    resources,
                                    R.drawable.ic_arrow_top_black,
                                    null
                                )
                            )
                        } else {
                            tvRecordMoreShow.text = "更多患者"
                            ivRecordMoreShow.setImageDrawable(
                                ResourcesCompat.getDrawable(
                                    resources,
                                    R.drawable.ic_arrow_bottom_black,
                                    null
                                )
                            )
                        }
                    } else {
                        tvRecordMoreShow.visibility = View.GONE
                        ivRecordMoreShow.visibility = View.GONE
                    }
                }
            })
    }

    /**
     * 检查是否获取可个人医生
     */
    private fun onPatientSelected(record: AppointmentRecord) {
        // Hidden first so a tip from the previous record does not stay on screen while the request
        // runs.
        tvPersonalDoctorTips.visibility = View.GONE
        ApiRequestManager.request(
            IPersonalDoctorApiService::class.java,
            reqAction = {
                checkHasPersonalDoctorCount(mDoctorId.toString(), record.id.toString(), "MEDICINE")
            },
            successAction = {
                GlobalScope.launch(Dispatchers.Main) {
                    try {
                        if (context.isActivityInActive().not()) return@launch
                        // The text is desc when exist is true, "" when it is false, and null when
                        // data is null; the blank test treats all of these except a real desc as
                        // "no tip".
                        val text = it.data?.run {
                            if (exist) desc else ""
                        }
                        if (text.isNullOrBlank()) {
                            tvPersonalDoctorTips.isVisible = false
                            return@launch
                        }
                        tvPersonalDoctorTips.isVisible = true
                        // The tip is the description followed by a link text that opens the
                        // personal-doctor web page for this doctor and record.
                        val updateDesc = SpannableText(text, R.color.text_black_85)
                        val updateTips = SpannableText(
                            "立即使用>>",
                            R.color.dt_main,
                            clickListener = {
                                CommonWebActivity.start(
                                    context,
                                    AppUrls.getPersonalDoctorUseUrl(
                                        mDoctorId,
                                        recordId = record.id,
                                        appointmentType = "MEDICINE"
                                    )
                                )
                            })
                        // Spans are placed by length: a 10-character desc and the 6-character link
                        // give ranges 0–10 and 10–16.
                        val text1 = SpannableString("${updateDesc.text}${updateTips.text}").apply {
                            val updateDescLength = updateDesc.text?.length ?: 0
                            val updateTipsLength = updateTips.text?.length ?: 0
                            if (updateDescLength > 0)
                                setSpan(updateDesc, 0, updateDescLength)
                            if (updateTipsLength > 0)
                                setSpan(
                                    updateTips,
                                    updateDescLength,
                                    updateTipsLength + updateDescLength
                                )
                        }
                        tvPersonalDoctorTips.text = text1
                        // Link movement is needed for clickable spans to receive taps; a
                        // zero-width space is appended so the text does not end with the clickable
                        // span.
                        if (updateDesc.clickListener != null || updateTips.clickListener != null) {
                            tvPersonalDoctorTips.apply {
                                movementMethod = LinkMovementMethod.getInstance()
                                append("\u200B")
                            }
                        }
                    } catch (e: Exception) {
                        ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
                    }
                }
            }
        )
    }

    /**
     * 检查选中的患者能否申请开药，结果通过回调返回
     */
    internal fun onSelectedRecord(record: AppointmentRecord, callBack: (Boolean) -> Unit) {
        // Runs the same server check as checkRecordCanAppointmentOrNot, but reports the outcome
        // through callBack, with a toast when the record cannot be used.
        ApiClient.of(AppointmentModule::class.java)
            .check_can_appointment(HashMap<String, String>().apply {
                this["doctor_id"] = mDoctorId.toString()
                this["record_id"] = record.id.toString()
                this["type"] = "MEDICINE"
            }).enqueue(AppointmentCheckFinishCallback(callBack))
    }

    /**
     * Maps check_type to a message: a non-blank message means a toast and false, and a blank one
     * means true. CAN_APPOINTMENT, an unknown type and a null entity all end up blank, so they all
     * report true.
     */
    class AppointmentCheckFinishCallback(private val finishCallBack: (Boolean) -> Unit) :
        SimpleApiCallback<CheckAppointmentResult>() {
        override fun handleResponse(entity: CheckAppointmentResult?) {
            val checkType = entity?.check_type
            val msg = when (checkType) {
                "EXISTS_VISITING" -> {
                    // For EXISTS_VISITING, a MEDICINE type names the doctor in the message; any
                    // other type gives a general in-service message.
                    if (entity?.type == "MEDICINE") {
                        "该病历已向" + entity.doctor_name + "医生申请开药，请先处理才能继续申请"
                    } else {
                        "该病历存在其他服务中订单，订单完成后才能继续申请"
                    }

                }
                "NOT_EXISTS_ORDER" -> {
                    entity?.doctor_name + "医生已为" + entity?.record_name + "开出治疗方案，请先处理才能继续申请"
                }
                "EXISTS_UNPAY_ORDER" -> {
                    "该病历存在待支付药单请先处理，才能继续申请"
                }
                "CAN_APPOINTMENT" -> {
                    //确定满足申请，由下方统一回调
                    ""
                }
                else -> {
                    ""
                }
            }

            if (msg.isNotBlank()) {
                showToast(msg)
                finishCallBack.invoke(false)
            } else {
                finishCallBack.invoke(true)
            }
        }
    }

    /**
     * 添加患者
     */
    class AddRecordClickListener(private val context: Context, private val view: QuestionnaireTopRecordInfoView) :
        DebouncedClickListener() {
        /**
         * Reads the shared list to decide whether the patient already has a self record, and
         * passes that to the creation screen.
         */
        override fun onSingleClick(v: View) {
            val recordList = PatientSelectRecordDialog.recordList
            val hasSelfRecord = AppointmentRecordHandler.hasSelfRecord(recordList)
            PnewMedicalRecordActivity.startActivity(
                context,
                2,
                hasSelfRecord, "CREATE_RECORD", view.mDoctorId,
                null, PrimaryBusinessType.CONSULT_ORDER, SecondaryBusinessType.MEDICINE
            )
        }
    }

    /**
     * With no record shown and no loaded records, it opens the creation screen; otherwise it shows
     * the selection dialog, where a non-null record is passed as the current one.
     */
    private fun selectOrUpdateRecord() {
        if (mRecord == null) {
            if (PatientSelectRecordDialog.recordList.isNullOrEmpty()) {
                PnewMedicalRecordActivity.startActivity(
                    context, 2, 0,
                    "CREATE_RECORD", mDoctorId, null, PrimaryBusinessType.CONSULT_ORDER, SecondaryBusinessType.MEDICINE
                )
                return
            }
        }

        selectRecordDialog = PatientSelectRecordDialog()
        // The cast throws if this view is not hosted in a FragmentActivity.
        selectRecordDialog?.showDialog((context as FragmentActivity).supportFragmentManager, mDoctorId, mRecord)
    }

    /**
     * isUpdateData true skips rebinding signInfoView and only recomputes which editors show. On
     * the patient side and when editable, the weight field shows only if the record has no weight,
     * and the sign editor only if it has no sign.
     */
    private fun showSignView(isUpdateData: Boolean = false) {
        if (isUpdateData.not()) {
            val mode = if (isOnlyRead || UserSession.isDoctor()) 3 else 2
            signInfoView.bindData(mRecord, mode, isOnlyRead)
        }

        weightGroup.isVisible =
            isOnlyRead.not() && UserSession.isDoctor().not() && mRecord?.signInfo?.weigh.isNullOrBlank()
        editSignView.isVisible =
            isOnlyRead.not() && UserSession.isDoctor().not() && mRecord?.signInfo?.sign.isNullOrBlank()

        if (editSignView.isVisible) {//如果主诉为空
            // Resets the sign editor to empty whenever it is shown, so text from an earlier record
            // is not kept.
            editSignView.bindData("")
        }
    }

    /**
     * All fields are stored before any branch because the private bindData reads isTemplate and
     * from. Doctor or template mode hides the selection views; from == 30 also loads the
     * personal-doctor card; from == 10 shows the grid; otherwise the single card shows.
     */
    fun bindData(
        doctorId: Long,
        record: AppointmentRecord? = null,
        onlyRead: Boolean = false,
        isTemplate: Boolean = false,
        orderId: String,
        from: Int = 0,
        mReserveTransferRecordId: Long = 0
    ) {
        mDoctorId = doctorId

        isOnlyRead = onlyRead
        this.isTemplate = isTemplate
        this.orderId = orderId

        this.from = from
        this.mReserveTransferRecordId = mReserveTransferRecordId

        if (UserSession.isDoctor() || isTemplate) {//医生端查看或者编辑模板
            tvRecordInfo.visibility = View.GONE
            tvSelectRecordEntry.visibility = View.GONE
            tvRecordInfoTitle.visibility = View.GONE
            recordNameInfoContainer.visibility = View.GONE

            bindData(record)

            return
        }

        if (from == 30) {//点击个人医生进入问诊单
            tvRecordInfo.visibility = View.GONE
            tvSelectRecordEntry.visibility = View.GONE
            tvRecordInfoTitle.visibility = View.GONE
            recordNameInfoContainer.visibility = View.GONE
            personalDoctorRecordInfoView.visibility = View.GONE
            getPersonalDoctorInfo()
            bindData(record)
            return
        }

        if (from == 10) {//从选择患者入口过来
            recordInfoRootContainer.visibility = View.GONE
            llPatientRecord.visibility = View.VISIBLE

            // The adapter is created once, so the list is fetched only on the first bind in grid
            // mode; later binds reuse the loaded list.
            if (recordAdapter == null) {
                recordAdapter = SortedListAdapter<ViewDataBinding>()
                recordAdapter?.let {
                    recyclerView.layoutManager = createLayoutManager(it)
                    recyclerView.adapter = recordAdapter
                    recyclerView.isNestedScrollingEnabled = false
                }

                getRecordList()
            }
        } else {
            recordInfoRootContainer.visibility = View.VISIBLE
            llPatientRecord.visibility = View.GONE

            tvSelectRecordEntry.visibility = if (record == null) View.VISIBLE else View.GONE

            // 没有传入患者时才从接口获取患者列表
            if (record == null)
                // In the single-card path the list is loaded only when no record is passed, so the
                // select entry has records to offer.
                getRecordList()
        }

        bindData(record)
    }

    /**
     * Stores the record, then fills the card. Template mode shows empty editors and stops; a null
     * record leaves the rest of the UI as it was. Missing signInfo is fetched first, and otherwise
     * the sign views show at once.
     */
    private fun bindData(record: AppointmentRecord?) {
        mRecord = record
        if (isTemplate) {
            signInfoView.isVisible = false
            weightGroup.isVisible = true
            editSignView.isVisible = true
            return
        }
        if (record == null) return

        if (!UserSession.isDoctor()) {
            tvRecordInfo.text = record.handler.getRecordInfo()
            tvSelectRecordEntry.text = "更换患者"
            // On the patient side the entry switches to its change-patient text and colour once a
            // record is bound.
            tvSelectRecordEntry.setTextColor(R.color.colorPrimaryDark.toColorInt())
            if (from == 10) {
                onPatientSelected(record)
            }
        }

        if (record.signInfo == null) {
            getPatientSignInfo(record.id)
        } else {
            showSignView()
        }
    }

    /**
     * Only the sign editor can block saving, and only while it is visible.
     */
    fun canSave(): Boolean {
        return if (editSignView.isVisible) editSignView.checkCanSave() else true
    }

    /**
     * A 12-span vertical grid whose lookup reads each item's span, so the span of 6 set for
     * records gives two per row.
     */
    fun createLayoutManager(adapter: SortedListAdapter<*>): GridLayoutManager {
        val gridLayoutManager = GridLayoutManager(context, 12, RecyclerView.VERTICAL, false)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val binding = adapter[position]
                return binding.span
            }
        }

        return gridLayoutManager
    }

    /**
     * The editor's JSON is returned when the sign editor shows; when only the weight field shows,
     * the record already has a sign, so that stored value is returned. Example: a record with a
     * sign but no weight returns its stored sign.
     */
    fun getSign(): String {
        return if (editSignView.isVisible) {
            editSignView.getSignInfoJson()
        } else if (weightGroup.isVisible) {
            mRecord?.signInfo?.sign ?: ""
        } else {
            ""
        }
    }

    /**
     * Mirrors getSign: typed weight when the weight field shows, otherwise the stored weight when
     * only the sign editor shows, else empty.
     */
    fun getWeight(): String {
        return if (weightGroup.isVisible) {
            evWeight.text.toString().trim()
        } else if (editSignView.isVisible) {
            mRecord?.signInfo?.weigh ?: ""
        } else {
            ""
        }
    }

    /**
     * 判断是否有未填项
     *
     * 只针对：体征和体重信息
     */
    fun isMustItemEdited(): Boolean {
        // A visible but blank weight field fails at once; after that only the sign editor's own
        // state decides.
        if (weightGroup.isVisible && evWeight.text.toString().isBlank()) {//体重信息没有填写
            return false
        }
        return if (editSignView.isVisible) {
            editSignView.isNotEdited().not()
        } else true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        ZyLog.v(TAG, "onAttachedToWindow hash=${hashCode()}")
        // Registered only while attached, so selection and sign events posted while detached are
        // not received.
        EventBus.getDefault().register(this)

        // Sets this view as EditQuestionnaireHelper.infoView each time it is attached.
        if (EditQuestionnaireHelper.infoView != this) {
            EditQuestionnaireHelper.infoView = this
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        ZyLog.v(TAG, "onDetachedFromWindow hash=${hashCode()}")
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: QuestionRecordSelectedEvent) {
        // Any selection closes the dialog first, whether it came from the dialog, the grid or an
        // automatic check.
        selectRecordDialog?.dismiss()

        // Id -1 is the empty record posted when a check fails; it clears mRecord and hides all
        // sign and weight views.
        if (event.record.id == -1L) {
            mRecord = null


            signInfoView.isVisible = false
            weightGroup.isVisible = false
            editSignView.isVisible = false
            evWeight.setText("")

            return
        }

        val recordList = PatientSelectRecordDialog.recordList
        //选中的患者不在列表中时，清除其他选中状态并标记该患者
        if (recordList != null && recordList.find { it.id == event.record.id } == null) {
            recordList.forEach { it.isUserSelected = false }
            recordAddOnPropertyChangedCallback(event.record)
            event.record.isUserSelected = true
        }

        bindData(event.record)

        //防止数据残留的
        if (weightGroup.isVisible) {
            // Clears any weight typed for the previous record after the new one is bound.
            evWeight.setText("")
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        //医生端查看或者编辑模板
        return if (isTemplate) true else super.onInterceptTouchEvent(ev)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSignInfoChangedEvent(event: PathologicalSignInfoView.SignInfoChangedEvent) {
        ZyLog.v(TAG, "onSignInfoChangedEvent id=${event.recordId}")
        // Events for another record are ignored; with no record bound, the id comparison is
        // against null.
        if (event.recordId != mRecord?.id) return
        mRecord?.signInfo = event.signInfo
        // Passes true so signInfoView is not rebound; only editor visibility is recomputed from
        // the new sign data.
        showSignView(true)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        //医生端查看或者编辑模板
        return if (isTemplate) true else super.onTouchEvent(event)
    }

    /**
     * 患者被选中时检查能否申请，并更新选中状态
     */
    private fun recordAddOnPropertyChangedCallback(item: AppointmentRecord) {
        // add returns false when this exact object already has a callback, so the callback is
        // attached once.
        if (!callbackRecords.add(item)) return
        item.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // 130：userSelected 属性变化
                if (propertyId == 130 && item.isUserSelected) {
                    // Runs only when the changed property id is 130 and the record is now
                    // selected, so unselecting never starts a check.
                    onSelectedRecord(item) {
                        if (it) {
                            // On success, shows the check mark, moves the record into view at the
                            // top of the grid and announces it.
                            completeChoose.visibility = View.VISIBLE
                            userSelectPatientRecordToTopLocation(item)
                            EventBus.getDefault().post(QuestionRecordSelectedEvent(item))
                        } else {
                            // On failure, undoes the selection; the empty -1 record is posted only
                            // when a record is shown, which clears it.
                            completeChoose.visibility = View.GONE
                            item.isUserSelected = false
                            if (mRecord != null) {
                                val emptyRecord = AppointmentRecord().apply {
                                    id = -1
                                }
                                EventBus.getDefault().post(QuestionRecordSelectedEvent(emptyRecord))
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * 检查当前选中的是不是在展示列表中，如果不再则添加到顶部
     */
    internal fun userSelectPatientRecordToTopLocation(item: AppointmentRecord) {
        // Moves the chosen record to the front of the shared list unless it is already in the
        // first two. Example: with [A, B, C, D] and D chosen, index 3 gives [D, A, B, C], and
        // collapsed mode then shows D and A. A record missing from the list gets a callback and is
        // inserted at the front.
        val recordList = PatientSelectRecordDialog.recordList

        val indexOf = recordList?.find {
            it.id == item.id
        }?.run {
            recordList.indexOf(this)
        } ?: -1

        //选中的已在前两位时，不需要发生改变

        if (indexOf == -1 || indexOf > 1) {
            val newRecordList = recordList?.toMutableList()
            if (newRecordList != null) {
                if (indexOf > 1) {
                    val record = newRecordList[indexOf]
                    newRecordList.removeAt(indexOf)
                    newRecordList.add(0, record)
                } else {
                    recordAddOnPropertyChangedCallback(item)
                    newRecordList.add(0, item)
                }
                // Collapses the grid so the record now at index 0 is always among the visible
                // ones.
                isShowingMore = false
                PatientSelectRecordDialog.recordList = newRecordList
            }

            // Called even when the shared list is null, which then only clears the grid.
            formatPatientRecordListShoweModelStatus()
        }
    }
}
