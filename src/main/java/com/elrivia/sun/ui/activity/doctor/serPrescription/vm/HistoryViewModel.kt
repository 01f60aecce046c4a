/*
 * Runs the doctor-side prescription history flows. Each method gets a TemplateModule,
 * QuestionModule or AppointmentModule client from ApiClient and enqueues one request. Its callback
 * then either posts the result to a LiveData field or navigates through AppointmentHandler or
 * AppointmentFiller. Some flows chain requests: checkToPrescription hands its check record to
 * checkToPrescriptionHandle, which may call creatPrescriptionOrder, and checkRecordToFill may go
 * on to createNewOrderToPage and then orderToFill. Most methods that take a Context show loading
 * through LoadingHelper, while checkRecordToFill and createNewOrderToPage signal loading through
 * bindShowLoading and bindHideLoading.
 */
package com.elrivia.sun.ui.activity.doctor.serPrescription.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elrivia.sun.UserSession
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.entity.JBCheckRecord
import com.elrivia.sun.entity.JBSeTempList
import com.elrivia.sun.entity.QuestionnaireModule
import com.elrivia.sun.entity.SeTempInfo
import com.elrivia.sun.entity.handler.AppointmentHandler
import com.elrivia.sun.immutables.Prescription
import com.elrivia.sun.module.AppointmentModule
import com.elrivia.sun.module.QuestionModule
import com.elrivia.sun.network.ApiClient
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.ui.activity.doctor.serPrescription.module.TemplateModule
import com.selnotor.medicalRecord.appointment.AppointmentFiller
import com.selnotor.medicalRecord.model.RecordEntryParams
import io.ganguo.library.ui.LoadingHelper

/**
 * Exposes each request's result as LiveData. postValue is used so the network callbacks can
 * deliver from any thread. A null response never posts a result, so observers keep their last value.
 */
class HistoryViewModel : ViewModel() {
    /**
     * Latest page of history entries from getHistories.
     */
    val bindResult = MutableLiveData<JBSeTempList>()
    val bindSuccess = MutableLiveData<Boolean>()

    //发药单
    val bindCheckRecord = MutableLiveData<JBCheckRecord>()
    /**
     * Order returned by the preview request in prescription().
     */
    val bindPrescription = MutableLiveData<AppointmentOrderDetail>()
    /**
     * Order detail from appointmentOrderDetail(), kept apart from bindPrescription so observers
     * can tell a fetched order detail from a preview.
     */
    val bindNotifyPrescription = MutableLiveData<AppointmentOrderDetail>()
    //问诊单
    val bingMedicalRecordList = MutableLiveData<QuestionnaireModule>()

    /**
     * Opens the continue-filling page in orderToFill; one instance lives as long as this view
     * model.
     */
    private var continueHelper: AppointmentFiller = AppointmentFiller()
    /**
     * The posted string in bindShowLoading and bindHideLoading carries no meaning; only the event
     * tells the screen to show or hide its loading view.
     */
    val bindShowLoading = MutableLiveData<String>()
    val bindHideLoading = MutableLiveData<String>()
    val bindToFillPage = MutableLiveData<RecordEntryParams>()
    /**
     * Posted by checkRecordToFill when the record has a prescription that can still be changed, so
     * the screen can ask whether to edit it.
     */
    val bindShowIsEditDialog = MutableLiveData<JBCheckRecord>()

    //问诊单    问诊单
    fun getHistories(context: Context, page: Int, size: Int, recordId: Long, hasPrescription: Boolean) {
        // Fetches one page of history entries, and the caller's role from UserSession.isDoctor()
        // is sent with the query.
        ApiClient.of(TemplateModule::class.java)
                .getHistories(page, size, recordId, hasPrescription, UserSession.isDoctor())
                .enqueue(object : SimpleApiCallback<JBSeTempList>() {
                    override fun handleResponse(response: JBSeTempList?) {
                        LoadingHelper.hideMaterLoading()
                        response?.let {
                            bindResult.postValue(it)
                        }
                    }
                })
    }

    /**
     * 获取问诊单数据
     */
    fun getMedicalRecordList(context: Context, id: Long) {
        val module = ApiClient.of(QuestionModule::class.java)
        LoadingHelper.showSunLoading(context)
        // Requests questionnaire id with the fixed role string "DOCTOR", and
        // MedicalRecordListCallback handles the result.
        module.getQuestionnaire(id, "DOCTOR")
                .enqueue(MedicalRecordListCallback())
    }

    //开发药单 复诊计划  查看继续开开具药单
    fun checkToPrescription(context: Context, recordId: Long, inviteType: String, tempInfo: SeTempInfo?, appointmentId: Long) {
        val checkRecordToFillModule = ApiClient.of(TemplateModule::class.java)
        LoadingHelper.showSunLoading(context)
        // A positive appointmentId is sent with the record id, while 0 or a negative id uses the
        // overload that takes only the record. Both callbacks then continue the same way in
        // checkToPrescriptionHandle.
        if (appointmentId > 0) {
            checkRecordToFillModule.checkRecord(recordId, appointmentId)
                    .enqueue(object : SimpleApiCallback<JBCheckRecord>() {
                        override fun handleResponse(response: JBCheckRecord?) {
                            LoadingHelper.hideMaterLoading()
                            checkToPrescriptionHandle(context, recordId, inviteType, tempInfo, appointmentId, response)
                        }
                    })
        } else {
            checkRecordToFillModule.checkRecord(recordId)
                    .enqueue(object : SimpleApiCallback<JBCheckRecord>() {
                        override fun handleResponse(response: JBCheckRecord?) {
                            LoadingHelper.hideMaterLoading()
                            checkToPrescriptionHandle(context, recordId, inviteType, tempInfo, appointmentId, response)
                        }
                    })
        }
    }

    /**
     * Chooses the next step from the check record, and a null response does nothing. With any
     * inviteType other than "NONE", an order is always created. With "NONE" and
     * hasInServiceAppointment true, the existing appointment_id is opened and no order is created.
     * With "NONE" and false, a new order is created.
     */
    fun checkToPrescriptionHandle(context: Context, recordId: Long, inviteType: String, tempInfo: SeTempInfo?,
                                  appointmentId: Long, response: JBCheckRecord?) {
        response?.let {
            if ("NONE" != inviteType) {
                creatPrescriptionOrder(context, inviteType, recordId, tempInfo, it)
                // let is inline, so this return leaves checkToPrescriptionHandle itself and skips
                // the in-service check below.
                return
            }
            //存在服务中的问诊时使用其 appointment_id
            if (it.hasInServiceAppointment) {
                // Without a template the question detail tab opens; with a template the
                // continuation input page opens and also gets this check record.
                if (tempInfo == null) {
                    AppointmentHandler.questionDetailTabId(context, false, it.appointment_id, true)
                } else {
                    AppointmentHandler.continuationInputPage(context, it.appointment_id, true, tempInfo, it)
                }
            } else {
                creatPrescriptionOrder(context, inviteType, recordId, tempInfo, it)
            }
        }
    }

    //创建药单
    fun creatPrescriptionOrder(context: Context, inviteType: String, recordId: Long, tempInfo: SeTempInfo?, jbCheckRecord: JBCheckRecord?) {
        // Sends invite_type and record_id to the prescription endpoint. PrescriptionOrderCallback
        // then navigates with the created order's id and passes tempInfo and the check record
        // along.
        val orderModule = ApiClient.of(TemplateModule::class.java)
        LoadingHelper.showSunLoading(context)
        val orderModuleMap = hashMapOf<String, Any>()
        orderModuleMap["invite_type"] = inviteType
        orderModuleMap["record_id"] = recordId
        orderModule.prescription(orderModuleMap)
                .enqueue(PrescriptionOrderCallback(tempInfo, context, jbCheckRecord))
    }

    //检测记录后继续开单
    fun checkRecordToFill(recordId: Long, appointmentId: Long, templateId: Long) {
        val checkRecordToFillModule = ApiClient.of(TemplateModule::class.java)
        // This method has no Context, so loading is signalled through LiveData for the observing
        // screen.
        bindShowLoading.postValue("")
        checkRecordToFillModule.checkRecord(recordId, appointmentId)
                .enqueue(object : SimpleApiCallback<JBCheckRecord>() {
                    override fun handleResponse(response: JBCheckRecord?) {
                        // Each outcome posts bindHideLoading: directly on null, in-service,
                        // editable and failure paths. On the createNewOrderToPage path, that
                        // request's own callback posts it.
                        if (response == null) bindHideLoading.postValue("")
                        response?.let {
                            // An in-service appointment is continued directly: its appointment_id
                            // becomes the order id, and the checked appointmentId is passed as
                            // copyId, with no template and an empty cart.
                            if (response.hasInServiceAppointment) {
                                bindHideLoading.postValue("")
                                orderToFill(recordId, it.appointment_id, appointmentId, templateId, ArrayList())
                            } else {
                                // With no in-service appointment, a changeable prescription raises
                                // the edit dialog; with none, a new order is created.
                                if (response.isHas_can_change_prescription) {
                                    bindHideLoading.postValue("")
                                    bindShowIsEditDialog.postValue(it)
                                } else {
                                    createNewOrderToPage(recordId, appointmentId)
                                }
                            }
                        }
                    }

                    override fun onFailureCode(code: Int, msg: String?) {
                        super.onFailureCode(code, msg)
                        bindHideLoading.postValue("")
                    }
                })
    }

    //创建新药单跳转页面
    fun createNewOrderToPage(recordId: Long, appointmentId: Long) {
        // Creates an order with invite_type "NONE", then opens the fill page with the new order's
        // id, appointmentId as copyId and templateId 0. bindHideLoading is posted even for a null
        // response, which ends the loading started in checkRecordToFill.
        val orderModule = ApiClient.of(TemplateModule::class.java)
        val orderModuleMap = hashMapOf<String, Any>()
        orderModuleMap["invite_type"] = "NONE"
        orderModuleMap["record_id"] = recordId
        orderModule.prescription(orderModuleMap)
                .enqueue(object : SimpleApiCallback<AppointmentOrderDetail>() {
                    override fun handleResponse(response: AppointmentOrderDetail?) {
                        bindHideLoading.postValue("")
                        response?.let {
                            orderToFill(recordId, it.id, appointmentId, 0, ArrayList())
                        }
                    }

                    override fun onFailureCode(code: Int, msg: String?) {
                        super.onFailureCode(code, msg)
                        bindHideLoading.postValue("")
                    }
                })
    }

    //继续开单
    fun orderToFill(recordId: Long, id: Long, copyId: Long, templateId: Long, carList: MutableList<Prescription>) {
        // Delegates to AppointmentFiller with the fixed source tag "DialogDrugContinuedOrder".
        // carList is passed as given, and the callers in this class pass a new empty list.
        continueHelper?.continueToFillPage(recordId, id, copyId, templateId, "DialogDrugContinuedOrder", carList)
    }

    //查看历史药单详情
    fun toAppointmentListDetail(context: Context, id: Long, position: Int, onlyRead: Boolean, hasPrescription: Boolean) {
        // HistoryDetailCallback carries the position and both flags, so the detail is shown for
        // the tapped list entry.
        val appointmentModule = ApiClient.of(AppointmentModule::class.java)
        LoadingHelper.showSunLoading(context)
        appointmentModule.appointmentOrderDetail(id)
                .enqueue(HistoryDetailCallback(position, onlyRead, hasPrescription))
    }

    /**
     * 预览药单
     */
    fun prescription(context: Context, inviteType: String, recordId: Long) {
        // Same endpoint and body as creatPrescriptionOrder, but the resulting order is only posted
        // to bindPrescription and no page is opened.
        val prescription = ApiClient.of(TemplateModule::class.java)
        LoadingHelper.showSunLoading(context)
        val prescriptionMap = hashMapOf<String, Any>()
        prescriptionMap["invite_type"] = inviteType
        prescriptionMap["record_id"] = recordId
        prescription.prescription(prescriptionMap)
                .enqueue(object : SimpleApiCallback<AppointmentOrderDetail>() {
                    override fun handleResponse(response: AppointmentOrderDetail?) {
                        LoadingHelper.hideMaterLoading()
                        response?.let {
                            bindPrescription.postValue(it)
                        }
                    }
                })
    }

    //获取单个药单详情
    fun appointmentOrderDetail(context: Context, id: Long) {
        val appId = ApiClient.of(AppointmentModule::class.java)
        LoadingHelper.showSunLoading(context)
        appId.appointmentOrderDetail(id)
                .enqueue(object : SimpleApiCallback<AppointmentOrderDetail>() {
                    override fun handleResponse(data: AppointmentOrderDetail?) {
                        LoadingHelper.hideMaterLoading()
                        data?.let {
                            bindNotifyPrescription.postValue(it)
                        }
                    }
                })
    }

    //检测复诊计划
    fun checkRecord(context: Context, recordId: Long, appointmentId: Long) {
        // Checks with both ids and passes the raw check record to bindCheckRecord, leaving the
        // next step to the observer.
        val checkRecordModel = ApiClient.of(TemplateModule::class.java)
        LoadingHelper.showSunLoading(context)
        checkRecordModel.checkRecord(recordId, appointmentId)
                .enqueue(object : SimpleApiCallback<JBCheckRecord>() {
                    override fun handleResponse(response: JBCheckRecord?) {
                        LoadingHelper.hideMaterLoading()
                        response?.let { bindCheckRecord.postValue(it) }
                    }
                })
    }
}
