/*
 * Backs the questionnaire and prescription-continuation screen: each method fires one asynchronous
 * ApiClient request and reports back only through LiveData fields the screen observes. Methods
 * that post bindShowLoading also post bindHideLoading on every callback path they override, and an
 * observer toggles a spinner from the pair. Other methods drive LoadingHelper directly with a
 * Context. continuedToCheck and createPrescriptionOrder end in orderToFill, which hands off to
 * AppointmentFiller. createFollowOrder chains into an order-detail request whose callback is
 * FollowDetailCallback, so that class shares this model's loading and navigation fields.
 */
package com.selnotor.medicalRecord.vm

import android.content.Context
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.entity.AppointmentRecord
import com.elrivia.sun.entity.ImGiveMsgResult
import com.elrivia.sun.entity.JBCheckRecord
import com.elrivia.sun.entity.QuestionnaireModule
import com.elrivia.sun.entity.SeTempInfo
import com.elrivia.sun.entity.prescription.PrescriptionDrugDelaySendModel
import com.elrivia.sun.immutables.Prescription
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.module.AfterServiceModule
import com.elrivia.sun.module.AppointmentModule
import com.elrivia.sun.module.ImModule
import com.elrivia.sun.module.ProfileModule
import com.elrivia.sun.module.QuestionModule
import com.elrivia.sun.network.ApiClient
import com.elrivia.sun.ui.activity.doctor.serPrescription.module.TemplateModule
import com.elrivia.sun.util.ToastTips
import com.elrivia.sun.util.ToastUtils
import com.selnotor.common.base.BaseViewModel
import com.selnotor.medicalRecord.appointment.AppointmentFiller
import com.selnotor.medicalRecord.model.RecordEntryParams

import io.ganguo.library.ui.LoadingHelper

import java.util.HashMap

class FillQuestionnaireViewModel : BaseViewModel() {
    val bindDrugData = MutableLiveData<SeTempInfo>()

    //继续开方
    private var continueHelper = AppointmentFiller()
    val bindShowLoading = MutableLiveData<String>() // 相关带loading动画动作在调用前bindShowLoading.postValue("") 结束后必须调用bindHideLoading.postValue("")
    val bindHideLoading = MutableLiveData<String>()
    val bindToFillPage = MutableLiveData<RecordEntryParams>() // 跳转填写病历
    val bindQuestionList = MutableLiveData<QuestionnaireModule>()
    val bindLastDiagnosis = MutableLiveData<List<String>>()
    val bindCheckInServiceOrder = MutableLiveData<Boolean>() // 查询是否在服务期
    val bindToNewFollowDetail = MutableLiveData<AppointmentOrderDetail>() // 跳转随访详情
    val bindMedicalRecordInfo = MutableLiveData<AppointmentRecord>() // 病历信息
    /**
     * Only the event matters on bingGiveMsg and bingGiveMsgFailure, and the posted empty string
     * carries no data.
     */
    val bingGiveMsg = MutableLiveData<String>() // 送达消息
    val bingGiveMsgFailure = MutableLiveData<String>() //送达消息失败
    val bindDrugDelaySendModelInfo = MutableLiveData<PrescriptionDrugDelaySendModel>()

    /**
     * im 检查是否已送达消息
     */
    fun checkHasGiveMsg(tid: String?, appointmentId: Long) {
        val apiModule = ApiClient.of(ImModule::class.java)
        bindShowLoading.postValue("")
        val map = HashMap<String, Any>().apply {
            // A null tid is sent as an empty string, so the map always carries both keys.
            put("tid", tid ?: "")
            put("appointment_id", appointmentId)
        }
        apiModule.checkHasGiveMsg(map).enqueue(object : SimpleApiCallback<ImGiveMsgResult>() {
            override fun onFailureCode(code: Int, msg: String?) {
                super.onFailureCode(code, msg)
                bindHideLoading.postValue("")
            }

            override fun handleResponse(response: ImGiveMsgResult?) {
                bindHideLoading.postValue("")
                // A null response is treated like isGive_result being false and goes to
                // bingGiveMsgFailure. A failure callback posts neither event.
                if (response?.isGive_result == true) bingGiveMsg.postValue("") else bingGiveMsgFailure.postValue("")
            }
        })
    }

    /**
     *  查询是否有服务中的订单
     */
    fun checkInServiceOrder(recordId: Long, appointmentId: Long) {
        val apiModule = ApiClient.of(TemplateModule::class.java)
        bindShowLoading.postValue("")
        apiModule.checkRecord(recordId, appointmentId).enqueue(object : SimpleApiCallback<JBCheckRecord>() {
            override fun onFailureCode(code: Int, msg: String?) {
                super.onFailureCode(code, msg)
                bindHideLoading.postValue("")
            }

            override fun handleResponse(response: JBCheckRecord?) {
                bindHideLoading.postValue("")
                if (response != null) {
                    // Only an existing appointment (id above 0) of one of the five listed types
                    // counts as in service. For example, appointment_id 12 with type "FOLLOW"
                    // posts true, while id 0 or any other type posts false. A null response posts
                    // nothing.
                    if (response.appointment_id > 0 && ("IMAGE_TEXT" == response.appointment_type || "PHONE" == response.appointment_type || "VIDEO" == response.appointment_type
                                    || "FACE" == response.appointment_type || "FOLLOW" == response.appointment_type)) {
                        bindCheckInServiceOrder.postValue(true)
                    } else {
                        bindCheckInServiceOrder.postValue(false)
                    }
                }
            }
        })
    }

    /**
     * 从复诊处方到开方
     */
    fun continuedToCheck(recordId: Long, copyId: Long) {
        val api = ApiClient.of(TemplateModule::class.java)
        bindShowLoading.postValue("")
        api.checkRecord(recordId, copyId).enqueue(object : SimpleApiCallback<JBCheckRecord>() {
            override fun onFailureCode(code: Int, msg: String?) {
                super.onFailureCode(code, msg)
                bindHideLoading.postValue("")
                if (!msg.isNullOrEmpty()) {
                    ToastTips.show(msg)
                }
            }

            override fun handleResponse(response: JBCheckRecord?) {
                bindHideLoading.postValue("")
                response?.let {
                    // An existing appointment is reused as the order. Otherwise a new prescription
                    // order is created first and its id is used. Either way the fill page gets
                    // templateId 0 and an empty drug list.
                    if (response.appointment_id > 0) {
                        orderToFill(recordId, it.appointment_id, copyId, 0, arrayListOf())
                    } else {
                        // createPrescriptionOrder posts bindShowLoading again right after the hide
                        // above, so the spinner returns for the second request.
                        createPrescriptionOrder(recordId, copyId)
                    }
                }
            }
        })
    }

    /**
     * 创建随访单
     */
    fun createFollowOrder(recordId: Long, appointmentId: Long) {
        val api = ApiClient.of(AfterServiceModule::class.java)
        bindShowLoading.postValue("")
        val map = HashMap<String, Long>().apply {
            put("record_id", recordId)
            put("relation_appointment_id", appointmentId)
        }

        api.requestService(map).enqueue(object : SimpleApiCallback<Long>() {
            override fun onFailureCode(code: Int, msg: String?) {
                super.onFailureCode(code, msg)
                bindHideLoading.postValue("")
                // A null msg shows no toast. Only a non-null msg enters the mapping below.
                if (msg != null) {
                    // Code 1101009 gets a fixed message that a follow-up can't be started while
                    // the patient has an appointment with the doctor. Otherwise an empty msg
                    // becomes a retry prompt carrying the code, and anything else is shown as
                    // sent.
                    val msg = if (code == 1101009) {
                        "患者与您存在预约关系，不能发起随访。"
                    } else if (TextUtils.isEmpty(msg)) {
                        "发起随访失败($code)，请重试!"
                    } else {
                        msg
                    }
                    ToastUtils.showMessage(msg)
                }
            }

            override fun handleResponse(response: Long?) {
                // The spinner is not hidden on this path. The new follow-up order id is used to
                // fetch its detail, and FollowDetailCallback posts bindHideLoading when that
                // second request ends.
                response?.let {
                    ApiClient.of(AppointmentModule::class.java).appointmentOrderDetail(it).enqueue(FollowDetailCallback(this@FillQuestionnaireViewModel))
                }
                // Without an id no second request is made, so the spinner has to be hidden here.
                if (response == null) {
                    bindHideLoading.postValue("")
                }
            }
        })
    }

    /**
     * 开复诊处方
     */
    fun createPrescriptionOrder(recordId: Long, copyId: Long) {
        bindShowLoading.postValue("")
        val api = ApiClient.of(TemplateModule::class.java)
        val map = HashMap<String, Any>().apply {
            // The order is created with no invitation and is tied only to the record. The id it
            // returns becomes the order passed to orderToFill.
            put("invite_type", "NONE")
            put("record_id", recordId)
        }
        api.prescription(map).enqueue(object : SimpleApiCallback<AppointmentOrderDetail>() {
            override fun onFailureCode(code: Int, msg: String?) {
                super.onFailureCode(code, msg)
                bindHideLoading.postValue("")
                if (!msg.isNullOrEmpty()) {
                    ToastTips.show(msg)
                }
            }

            override fun handleResponse(response: AppointmentOrderDetail?) {
                bindHideLoading.postValue("")
                response?.let {
                    orderToFill(recordId, it.id, copyId, 0, arrayListOf())
                }
            }
        })
    }

    /**
     * 详情
     */
    fun getDetail(context: Context, id: Long) {
        val api = ApiClient.of(TemplateModule::class.java)
        // Uses a Context-bound loading dialog instead of the bindShowLoading pair, and both
        // callbacks hide it.
        LoadingHelper.showSunLoading(context)

        api.getDetail(id).enqueue(object : SimpleApiCallback<SeTempInfo>() {
            override fun onFailureCode(code: Int, msg: String?) {
                super.onFailureCode(code, msg)
                LoadingHelper.hideMaterLoading()
                msg?.let { ToastTips.show(it) }
            }

            override fun handleResponse(response: SeTempInfo?) {
                LoadingHelper.hideMaterLoading()
                response?.let {
                    bindDrugData.postValue(it)
                }
            }
        })
    }
    /**
     * 获取病历详情
     */
    fun getMedicalRecordInfo(recordId: Long) {
        // Shows no loading indicator and overrides no failure handling.
        ApiClient.of(ProfileModule::class.java).getMedicalRecordInfo(recordId).enqueue(object : SimpleApiCallback<AppointmentRecord>() {
            override fun handleResponse(response: AppointmentRecord?) {
                response?.let {
                    bindMedicalRecordInfo.postValue(it)
                }
            }
        })
    }
    /**
     * 获取问卷
     */
    fun getQuestionList(context: Context, appointmentId: Long, importAppointmentId: Long, questionSortType: String) {
        val api = ApiClient.of(QuestionModule::class.java)
        LoadingHelper.showSunLoading(context)
        // The role is fixed to "DOCTOR" and the boolean argument to false, so only appointmentId
        // and questionSortType vary between calls.
        api.getQuestionnaire(appointmentId, "DOCTOR", questionSortType, false).enqueue(object : SimpleApiCallback<QuestionnaireModule>() {
            override fun handleResponse(response: QuestionnaireModule?) {
                LoadingHelper.hideMaterLoading()
                response?.let {
                    bindQuestionList.postValue(it)
                }
            }
        })
    }
    /*
     不显示loading
     */
    fun getQuestionListNoLoading(context: Context, appointmentId: Long, importAppointmentId: Long, questionSortType: String) {
        val api = ApiClient.of(QuestionModule::class.java)

        // Same request and the same target LiveData as getQuestionList, but no dialog is shown.
        api.getQuestionnaire(appointmentId, "DOCTOR", questionSortType, false).enqueue(object : SimpleApiCallback<QuestionnaireModule>() {
            override fun handleResponse(response: QuestionnaireModule?) {
                response?.let {
                    bindQuestionList.postValue(it)
                }
            }
        })

    }

    /*
      获取导入上次诊疗信息
     */
    fun importPatientLastDiagnosis(context: Context, appointmentId: Long) {
        val api = ApiClient.of(QuestionModule::class.java)
        api.import_patient_last_diagnosis(appointmentId).enqueue(object : SimpleApiCallback<List<String>>() {
            override fun handleResponse(response: List<String>?) {
                response?.let {
                    // An empty list is not posted, so observers only ever receive a non-empty list
                    // of previous diagnoses.
                    if (!it.isNullOrEmpty()) {
                        bindLastDiagnosis.postValue(it)
                    }
                }
            }
        })
    }


    /**
     * 继续开方，跳转填写页
     */
    fun orderToFill(recordId: Long, id: Long, copyId: Long, templateId: Long, carList: List<Prescription>) {
        // The order type is always "DrugContinuedOrder". The other arguments are forwarded
        // unchanged.
        continueHelper?.continueToFillPage(recordId, id, copyId, templateId, "DrugContinuedOrder", carList)
    }

    fun getDrugDelaySendModelInfo() {

    }
}
