/*
 * Hosts a patient questionnaire screen. Arguments select the entry flow and doctor. initViews
 * builds a QuestionnaireModel over the recycler view and binds EditQuestionnaireHelper. On first
 * visibility the screen asks the view model for questions, and the LiveData result fills the
 * adapter. Submission runs through the helper, and its outcome comes back as bus events; the
 * QuestionnaireEvent handler then routes by FROM to home, chat or the quick-drug dialog. Drug
 * checks flow from an ActionEvent through getDrugCheckStatus into PrescriptionCheckCallback, while
 * MessageEvent codes drive error dialogs and shortage replacement. Both buses are registered in
 * setupSubscribers and released in onDestroyView.
 */
package com.selnotor.questionnaire

import com.elrivia.sun.R

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.ui.dialog.CommonDialog
import com.elrivia.sun.UserSession
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.entity.AppointmentOrderList
import com.elrivia.sun.entity.QuestionnaireModule
import com.elrivia.sun.entity.Questions
import com.elrivia.sun.entity.handler.AppointmentHandler
import com.elrivia.sun.event.ActionEvent
import com.elrivia.sun.event.MessageEvent
import com.elrivia.sun.event.QuestionnaireEvent
import com.elrivia.sun.event.QuestionnaireSavedEvent
import com.elrivia.sun.model.QuestionnaireModel
import com.elrivia.sun.module.AppointmentModule
import com.elrivia.sun.network.ApiClient
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.ui.activity.doctor.ChattingActivity
import com.elrivia.sun.ui.activity.doctor.medicalRecord.helper.MedicalRecordHelper
import com.elrivia.sun.ui.activity.doctor.medicalRecord.helper.RdImportHelper
import com.elrivia.sun.ui.adapter.core.SortedListAdapter
import com.elrivia.sun.ui.camera.DialogHelper
import com.elrivia.sun.vm.ItemAddPrescription2
import com.elrivia.sun.vm.ItemPickImages
import com.elrivia.sun.vm.QuestionOptionList
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.BaseViewModelFragment
import com.selnotor.common.base.isActivityInActive
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.common.base.recyclerview.BaseRecyclerViewHolder
import com.selnotor.common.log.ZyLog
import com.selnotor.common.base.safeInvoke
import com.selnotor.common.util.showToast
import com.selnotor.familyshop.helper.FamilyDrugHelper
import com.selnotor.main.MainActivity
import com.selnotor.medicalRecord.action.DrugEvent
import io.ganguo.library.core.event.EventBus
import io.ganguo.library.ui.LoadingHelper
import org.greenrobot.eventbus.Subscribe

class EditQuestionnaireFragment :
    BaseViewModelFragment<QuestionnaireViewModel>() {

    /**
     * FROM_* values are stored under "FROM" and compared in initViews, interceptBackPressed and
     * the QuestionnaireEvent handler. Values that handler does not name fall into its default save
     * branch.
     */
    companion object {

        const val FROM_PATIENT_REGISTER = 1
        const val FROM_CREATE_RECORD = 2

        const val FROM_CONSULT_ORDER = 20

        const val FROM_APPOINTMENT_DRUG = 10
        const val FROM_APPOINTMENT_OTHER = 11

        const val FROM_PERSONAL_DOCTOR_DRUG = 30
        const val FROM_PERSONAL_DOCTOR_OTHER = 31

        /**
         * DATA is written only when present and RECORD_ID only when positive, so readers fall back
         * to their defaults. For example, recordId 0 leaves RECORD_ID absent, and onGetData then
         * reads 0.
         */
        @JvmStatic
        fun newInstance(
            from: Int,
            dataId: Long,
            recordId: Long,
            data: AppointmentOrderDetail?
        ): EditQuestionnaireFragment {
            val fragment = EditQuestionnaireFragment()
            val bundle = Bundle()
            bundle.putInt("FROM", from)
            bundle.putLong("DATA_ID", dataId)
            if (data != null) {
                bundle.putParcelable("DATA", data)
            }
            if (recordId > 0) {
                bundle.putLong("RECORD_ID", recordId)
            }
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Passes recordId 0, so no RECORD_ID argument is written.
         */
        @JvmStatic
        fun newInstance(
            from: Int,
            dataId: Long,
            data: AppointmentOrderDetail?
        ): EditQuestionnaireFragment {
            return newInstance(from, dataId, 0L, data)
        }
    }

    /**
     * Resolved on first access through mRootView!!, so it must not be read before the fragment's
     * view exists.
     */
    private val mRecyclerView: RecyclerView? by lazy {
        mRootView!!.findViewById<RecyclerView>(R.id.information_gather_recyclerView)
    }

    /**
     * Created in initViews and null until then. The helper binding, the record-selection handler
     * and the drug checks use its recordId, appointmentID and data.
     */
    var questionModel: QuestionnaireModel? = null

    /**
     * The single adapter for the question list. getSortListAdapter exposes it to
     * FamilyShopPrescriptionCallback, which walks the same items.
     */
    private val mTempAdapter by lazy {
        PatientQuestionnaireListAdapter()
    }

    fun getSortListAdapter(): SortedListAdapter<ViewDataBinding> {
        return mTempAdapter
    }

    inner class EditQuestionnaireAdapter :
        BaseRecyclerAdapter<Questions>() {

        override fun createContentViewHolder(
            view: View,
            viewType: Int
        ): EditQuestionnaireViewHolder {
            return EditQuestionnaireViewHolder(view)
        }
    }

    /**
     * Reads FROM, DATA and DATA_ID into the view model. When the doctor id is not positive, it
     * returns false before super is reached.
     */
    override fun initByIntentData(): Boolean {
        mFragmentViewModel?.apply {
            from = arguments?.getInt("FROM", 0)?:0
            appointmentDetailData = arguments?.getParcelable("DATA")
            var dataId:Long? = arguments?.getLong("DATA_ID",0)
            if (null == dataId) {
                dataId = appointmentDetailData?.doctor_id?:0
            }
            doctorId = dataId
            if (doctorId <= 0) {
                return false
            }
        }
        return super.initByIntentData()
    }

    override fun getLayoutId(): Int {
        return R.layout.edit_questionnaire_fragment
    }

    override fun getViewModelClass(): Class<QuestionnaireViewModel>? {
        return QuestionnaireViewModel::class.java
    }

    override fun initViews() {
        mRootView?.findViewById<TextView>(R.id.doctor_title_right_rly)?.let {

            // Only the two drug flows get a different title label. In every flow, clicks go
            // through a debounced SubmitClickListener wrapped by DotOnclickListener.
            if (mFragmentViewModel?.from == FROM_APPOINTMENT_DRUG
                || mFragmentViewModel?.from == FROM_PERSONAL_DOCTOR_DRUG
            ) {
                it.text = "确定申请"
            }

            it.setOnClickListener(
                DotOnclickListener.getDotOnclickListener(
                    SubmitClickListener()
                )
            )
        }

        mRecyclerView?.let {
            it.layoutManager =
                LinearLayoutManager(requireContext())
            it.adapter = mTempAdapter

            // The model is configured from the view model's appointment data, and ids default to 0
            // when that data is absent. recordId is taken from the order, not from the RECORD_ID
            // argument.
            val model = QuestionnaireModel(requireContext())
            model.setRecyclerView(it)
            model.data = mFragmentViewModel?.appointmentDetailData
            model.appointmentID = mFragmentViewModel?.appointmentDetailData?.id?:0
            model.questionType = "PATIENT"
            model.doctorId = mFragmentViewModel?.doctorId?:0
            model.recordId = model.data?.record_id?:0
            model.from = mFragmentViewModel?.from?:0
            val orderDetail = model.data
            // A medicine order's own record is preselected only when there is no appointment id
            // (appointmentID <= 0).
            if (null != orderDetail && null != orderDetail.record
                    && TextUtils.equals("MEDICINE", orderDetail.type)
                    && model.appointmentID <= 0) {
                model.mAppointmentRecord = orderDetail.record
            }
            questionModel = model
        }
        // The helper is bound after questionModel is assigned, so it receives the configured
        // model. isFamilyShopIn is set on the helper right after, from the activity's
        // fromFamilyShop extra.
        EditQuestionnaireHelper.bind(this,activity,mFragmentViewModel,questionModel)

        EditQuestionnaireHelper.isFamilyShopIn = activity?.intent?.getBooleanExtra("fromFamilyShop",false)?:false
    }

    /**
     * Returns false only when the view model is missing; otherwise the back press is consumed. The
     * registration flow shows a toast instead of leaving, and every other flow asks for quit
     * confirmation.
     */
    fun interceptBackPressed() : Boolean{
        val from = mFragmentViewModel?.from?:return false
        if (from == FROM_PATIENT_REGISTER) {
            showToast("请填写问卷！")  // 从注册页面过来不支持返回
        } else {
            EditQuestionnaireHelper.showConfirmQuitDialog(requireActivity())
        }
        return true
    }

    inner class EditQuestionnaireViewHolder(view: View) :
        BaseRecyclerViewHolder<Questions>(view) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only RESULT_OK results reach ItemPickImages, tagged with the same PATIENT type that was
        // given to the model.
        if (resultCode == Activity.RESULT_OK) {
            ItemPickImages.handleRequest(activity, data, requestCode, "PATIENT")
        }
    }

    override fun onResume() {
        super.onResume()
        // Binds again on every resume, so the helper refers to this fragment's current activity,
        // view model and model.
        EditQuestionnaireHelper.bind(this,activity,mFragmentViewModel,questionModel)
    }

    override fun onVisible(firstVisible: Boolean) {
        // Questions are requested once, on first visibility, behind a loading overlay. The answer
        // arrives through questionsLiveData and onGetData.
        if (firstVisible) {
            LoadingHelper.showSunLoading(context)
            mFragmentViewModel?.getQuestions()
        }
    }

    /**
     * Lets the model fill the adapter. In its callback, the RECORD_ID argument (0 when absent)
     * goes to the top item of the first option list, but only if that item is a
     * QuestionnaireTopRecordInfoItem. The family-shop import is requested right after
     * onGetQuestions returns.
     */
    private fun onGetData(questions: QuestionnaireModule) {
        questionModel?.onGetQuestions(mTempAdapter, questions) {
            if (mTempAdapter.size() > 0) {
                val option = mTempAdapter[0]
                if (null != option && option is QuestionOptionList) {
                    val topItem = option.sortedListAdapter.get(0)
                    if (null != topItem && topItem is QuestionnaireTopRecordInfoItem) {
                        topItem.mReserveTransferRecordId = arguments?.getLong("RECORD_ID", 0) ?: 0
                    }
                }
            }
        }
        inputFamilyShopDrug()
    }

    private fun inputFamilyShopDrug() {
        // Runs only for screens opened with the fromFamilyShop extra. The fetched drugs go to
        // FamilyShopPrescriptionCallback, which imports them into this adapter.
        if (activity?.intent?.getBooleanExtra("fromFamilyShop", false) == true) {
            FamilyDrugHelper.getTemporaryDrugInfo(FamilyShopPrescriptionCallback(this))
        }
    }

    /**
     * Collects the prescriptions held by the item keyed 98 in each option list and requests their
     * check status. PrescriptionCheckCallback writes the answer onto those same Prescription
     * objects. An empty adapter, a missing activity or an empty prescription list ends the scan
     * without a request.
     */
    private fun getDrugCheckStatus() {

        safeInvoke {
            val recordId = questionModel?.recordId ?: 0L
            // Doctors use the order's patient_id, falling back to patient.id when it is 0 or
            // missing. Patients use their own user id. If neither exists, 0 is sent.
            val patientId = if (UserSession.isDoctor()) {
                questionModel?.data?.patient_id?.let { if (it != 0L)  it else null } ?: questionModel?.data?.patient?.id
            } else {
                UserSession.getUserId()
            } ?: 0L

            val count = mTempAdapter.size()
            if (count <= 0) {
                return
            }
            (0 until count).forEach {

                val option = mTempAdapter[it]
                if (null != option && option is QuestionOptionList ) {
                    val prescriptionItem = option.sortedListAdapter.get("98")
                    if (null != prescriptionItem && prescriptionItem is ItemAddPrescription2) {
                        if (activity == null) {
                            return
                        }

                        val prescriptionList = prescriptionItem.getPrescriptionList(option.sortedListAdapter)
                        if (null == prescriptionList || prescriptionList.isEmpty()) {
                            return
                        }
                        // drugIds and drugInfo are filled index for index, so both follow the
                        // order of prescriptionList.
                        var drugIds = IntArray(prescriptionList.size)
                        var drugInfo = ArrayList<Map<String,Any?>>()
                        for (index in prescriptionList.indices) {
                            drugIds[index] = prescriptionList[index].id
                            val map = HashMap<String,Any?>()
                            map["drug_id"] = prescriptionList[index].id
                            safeInvoke {
                                // num keeps digits only; for example, "3 boxes" becomes "3".
                                map["num"] = Regex("[^0-9]").replace(prescriptionList[index].dose_units_num,"")
                            }

                            drugInfo.add(map)
                        }

                        MedicalRecordHelper.checkStatus(drugIds,
                            patientId,
                            recordId,
                            drugInfo,
                            PrescriptionCheckCallback(prescriptionList))
                    }
                }
            }
        }
    }

    //快速开药-问卷申请
    private fun onSaveQuickDrugQuestion(id: Long) {

        // When appointment data exists, the order is fetched again and broadcast as
        // Completion_of_questionnaire, but only while the activity passes isActivityInActive. The
        // dialog below is shown without waiting for that reply.
        if (mFragmentViewModel?.appointmentDetailData != null) {
            ApiClient.of(AppointmentModule::class.java).singlePatientOrder(mFragmentViewModel?.appointmentDetailData!!.id).enqueue(object :
                SimpleApiCallback<AppointmentOrderList>() {
                override fun handleResponse(appointmentOrderList: AppointmentOrderList?) {
                    if (context.isActivityInActive() && activity != null) {
                        val intent = Intent("Completion_of_questionnaire")
                        intent.putExtra("DATA", appointmentOrderList)
                        activity!!.sendBroadcast(intent)
                    }
                }
            })
        }

        // The success dialog cannot be dismissed by an outside touch, so its button decides the
        // next step. FROM_APPOINTMENT_DRUG continues to quickDrugApppintment with the saved order
        // id; the other caller, FROM_PERSONAL_DOCTOR_DRUG, goes straight to toFinish.
        val cd = CommonDialog(requireContext())
        cd.singleButton = true
        cd.setContent("申请成功")
        cd.singleText = "确定"
        cd.singleBtnClickListener = {
            if (mFragmentViewModel?.from == FROM_APPOINTMENT_DRUG) {
                quickDrugApppintment(id)
            } else {
                toFinish()
            }
        }
        cd.setCanceledOnTouchOutside(false)
        cd.show()
    }

    private fun quickDrugApppintment(id: Long) {
        // Each dead end ends in toFinish: an id <= 0, a failed or empty order reply, a missing
        // context, or a disabled assistant. Only an order whose doctor has
        // open_doctor_assistant_for_patient fetches chat info, by tid or "0", and
        // ChatStartCallback handles that reply.
        if (id > 0) {
            ApiClient.of(AppointmentModule::class.java)
                .appointmentOrderDetail(id)
                .enqueue(object : SimpleApiCallback<AppointmentOrderDetail>() {
                    override fun onFailureCode(code: Int, message: String?) {
                        super.onFailureCode(code, message)
                        toFinish()
                    }

                    override fun handleResponse(appointmentOrderDetail: AppointmentOrderDetail?) {
                        if (appointmentOrderDetail == null) {
                            toFinish()
                            return
                        }
                        val ctx = context ?: return toFinish()
                        if (appointmentOrderDetail.doctor?.open_doctor_assistant_for_patient == true) {
                            val module = ApiClient.of(AppointmentModule::class.java)
                            LoadingHelper.showSunLoading(ctx)
                            module.getPatientAllChatInfo(appointmentOrderDetail.tid ?: "0")
                                .enqueue(ChatStartCallback(ctx,this@EditQuestionnaireFragment))
                        }else{
                            // 返回到首页
                            toFinish()
                        }
                    }
                })
        } else {
            toFinish()
        }
    }

    /**
     * A fragment already detached has no screen left to close, so nothing happens.
     */
    fun toFinish() {
        // MainActivity opens with 11 and 0, the same arguments used by the consult-order branch
        // and by ChatStartCallback, before the host activity closes.
        MainActivity.start(context ?: return, 11, 0)
        activity?.finish()
    }


    /**
     * Registers on both buses. greenrobot delivers only to the QuestionRecordSelectedEvent
     * handler, while the otto-annotated handlers rely on the other registration. questionsLiveData
     * feeds onGetData, and a true saveSignInfoSuccess triggers the helper's saveQuestion.
     */
    override fun setupSubscribers() {
        super.setupSubscribers()
        EventBus.register(this)
        org.greenrobot.eventbus.EventBus.getDefault().register(this)
        mFragmentViewModel?.questionsLiveData?.observe(
            this,
            Observer<QuestionnaireModule> {
                onGetData(it)
            })
        mFragmentViewModel?.saveSignInfoSuccess?.observe(
            this,
            Observer<Boolean> {
                if (it) {
                    EditQuestionnaireHelper.saveQuestion()
                }
            })
    }

    /**
     * Mirrors setupSubscribers, so neither bus keeps this fragment after its view is gone. The
     * helper is released before the buses.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EditQuestionnaireHelper.onDestroy(this)
        EventBus.unregister(this)
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEventMainThread(event: QuestionRecordSelectedEvent) {
        // A record id of -1 clears the selection and resets recordId to 0. Any other record
        // becomes the model's record, and its id becomes recordId. The title button is refreshed
        // in both cases.
        if (event.record.id != -1L) {
            questionModel?.mAppointmentRecord = event.record
            questionModel?.recordId = event.record.id
        } else {
            questionModel?.mAppointmentRecord = null
            questionModel?.recordId = 0
        }
        RdImportHelper.refreshQuestionsTitleRightButton(this)
    }

    @com.squareup.otto.Subscribe
    fun onEventMainThread(event: QuestionnaireEvent) {
        LoadingHelper.hideMaterLoading()
        if (event.what == -1) {//不需要跳首页
            activity?.finish()
            return
        }
        // Both buses get the save notice before any navigation, whichever branch runs next.
        EventBus.post(QuestionnaireSavedEvent())
        org.greenrobot.eventbus.EventBus.getDefault().post(DrugEvent(DrugEvent.FINISH, "Submitted", 0L))
        if (event.what == 1) {
            showToast("保存问卷成功")
            activity?.finish()
            return
        }

        when (mFragmentViewModel?.from) {
            FROM_CONSULT_ORDER -> {
                showToast("保存问卷成功")
                MainActivity.start(requireContext(), 11, 0)
                activity?.finish()
            }
            FROM_APPOINTMENT_DRUG ,FROM_PERSONAL_DOCTOR_DRUG ->
                onSaveQuickDrugQuestion(event.orderId.toLong())

            FROM_PERSONAL_DOCTOR_OTHER->{
                showToast("保存问卷成功")
                // Without appointment data nothing navigates, and the screen stays open.
                if (mFragmentViewModel?.appointmentDetailData != null) {
                    MainActivity.start(requireContext())
                    ChattingActivity.makeIntent(requireContext(), mFragmentViewModel?.appointmentDetailData!!.tid)
                    activity?.finish()
                }
            }
            else ->  {
                showToast("保存问卷成功")
                // Only a patient coming from registration with a positive appointment id goes on
                // to the chat check. A doctor, any other FROM, or appointmentID 0 just closes the
                // screen.
                if (UserSession.isDoctor() || mFragmentViewModel?.from != FROM_PATIENT_REGISTER || (questionModel?.appointmentID ?: 0L) <= 0) {
                    activity?.finish()
                } else {
                    // Every failure or missing piece closes the screen. An enabled doctor
                    // assistant instead fetches chat info by tid, and ConsultingResponseCallback
                    // opens the chat.
                    AppointmentHandler.getAppointmentDetail(questionModel?.appointmentID?:0L,object : SimpleApiCallback<AppointmentOrderDetail>() {

                        override fun onFailureCode(code: Int, message: String?) {
                            super.onFailureCode(code, message)
                            activity?.finish()
                        }

                        override fun handleResponse(appointmentOrderDetail: AppointmentOrderDetail?) {
                            if (null != appointmentOrderDetail) {
                                if (appointmentOrderDetail.doctor != null && appointmentOrderDetail.doctor.open_doctor_assistant_for_patient) {
                                    val module = ApiClient.of(AppointmentModule::class.java)
                                    LoadingHelper.showSunLoading(this@EditQuestionnaireFragment.context)
                                    module.getPatientAllChatInfo(appointmentOrderDetail.tid).enqueue(
                                        ConsultingResponseCallback(this@EditQuestionnaireFragment))
                                } else {
                                    activity?.finish()
                                }
                            } else {
                                activity?.finish()
                            }
                        }
                    })
                }
            }
        }
    }

    @com.squareup.otto.Subscribe
    fun onEventMainThread(event: MessageEvent) {
        // Maps server message codes to feedback. The first code shows a toast. The four grouped
        // codes show a one-button dialog whose label depends on whether the code is 1601022.
        // 1602001 shows a dialog with default text when msg is null. Other codes are ignored.
        when (event.what) {

            1601011 -> {
                showToast(event.msg)
            }

            1601022, 2801019, 2801020, 2801021 -> {
                val cd = CommonDialog(requireContext())
                cd.setContent(event.msg ?: "")
                cd.singleButton = true
                cd.singleText = if (event.what == 1601022) "我知道了" else "返回修改"
                cd.setCanceledOnTouchOutside(false)
                cd.show()
            }

            1602001 -> {
                // Returns when detached, since the dialog needs an activity.
                val activity = activity ?: return
                DialogHelper.showCommonBaseSingleButtonDialog(
                    CommonDialog(activity),
                    activity,
                    "提示",
                    event.msg ?: "该诊断名称不符合处方规范，请修改后继续操作",
                    "确认"
                ) {}
            }

            2801012 -> {
                // 药品缺货：弹出替代药品选择
                val content = event.msg ?: ""
                val recordId = questionModel?.recordId?:0
                // Resolved as in getDrugCheckStatus, except that patient_id is used here only when
                // it is above 0.
                val patientId = if (UserSession.isDoctor()) {
                   questionModel?.data?.patient_id?.let { if (it > 0L) it else null } ?: questionModel?.data?.patient?.id
                } else {
                    UserSession.getUserId()}?:0

                // The same list object is shown in the dialog and later edited by the
                // replacements.
                val prescriptionList = EditQuestionnaireHelper.getCurrentPrescriptionList()
                ZyLog.d("kDrugShortageTag","drugShortage trigger, source=editQuestionnaire, isDoctor=${UserSession.isDoctor()}, prescriptionSize=${prescriptionList?.size ?: -1}, recordId=$recordId")
                val context = context
                if (null == context) {
                    ZyLog.e("kDrugShortageTag","drugShortage triggerFail, source=editQuestionnaire, reason=contextNull")
                    return
                }
                // Only when applyShortageReplacements returns true is the drug check refreshed.
                // The questionnaire is not resubmitted automatically.
                EditQuestionnaireHelper.showShortageAlternativesDialog(
                    context,
                    content,
                    prescriptionList,
                    recordId,
                    patientId,
                    { replacements ->
                        if (EditQuestionnaireHelper.applyShortageReplacements(prescriptionList, replacements)) {
                            EditQuestionnaireHelper.refreshDrugCheckStatus(context)
                            ZyLog.d("kDrugShortageTag","drugShortage editQuestionnaire replaced, autoResubmit=false")
                        }
                    }
                )
            }

            else -> {}
        }
    }

    @com.squareup.otto.Subscribe
    fun onEventMainThread(e: ActionEvent) {
        // Acts only for patients, and only when the event key equals this activity's hashCode, so
        // events aimed at another screen instance are ignored. The two actions are checked
        // independently.
        if (!UserSession.isDoctor())
            if (activity.isActivityInActive()&& (activity.hashCode() == e.key)) {
                if ("GetAllDrugCheckStatus" == e.action) {
                    getDrugCheckStatus()
                }
                if ("refreshTitleShowButton" == e.action) {
                    RdImportHelper.refreshQuestionsTitleRightButton(this)
                }
            }
    }

}
