/*
 * Drives the screens that list prescription templates and turn a patient record into a new or
 * continued prescription order, talking to the server through the template, question and
 * appointment modules. Every request is enqueued asynchronously, and results reach the UI in one
 * of two ways: they are posted to the LiveData fields below, or an activity is started directly
 * from the callback. Most flows first ask the server to check the record. If an in-service
 * appointment exists, its id is reused; otherwise a prescription order is created with an invite
 * type and the new order's id is used. Loading is shown through the static loading helper, which
 * needs a Context, except in checkRecordToFill, which posts show and hide signals for an observer
 * to act on.
 */
package com.elrivia.sun.ui.activity.doctor.serPrescription.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.base.ui.dialog.AbstractAlertDialog
import com.base.ui.dialog.CommonDialog
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.entity.ImportAllQuestionsModel
import com.elrivia.sun.entity.ImportQuestions
import com.elrivia.sun.entity.JBCheckRecord
import com.elrivia.sun.entity.JBSeTempList
import com.elrivia.sun.entity.SeTempInfo
import com.elrivia.sun.entity.handler.AppointmentHandler
import com.elrivia.sun.immutables.Prescription
import com.elrivia.sun.model.QuestionnaireModelUtils
import com.elrivia.sun.module.AppointmentModule
import com.elrivia.sun.module.QuestionModule
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.network.ApiClient
import com.elrivia.sun.ui.activity.doctor.medicalRecord.activity.AppointmentDetailActivity
import com.elrivia.sun.ui.activity.doctor.serPrescription.module.TemplateModule
import com.elrivia.sun.ui.camera.DialogHelper
import com.elrivia.sun.util.ToastTips
import com.selnotor.common.base.BaseViewModel
import com.selnotor.medicalRecord.appointment.AppointmentFiller
import com.selnotor.medicalRecord.model.RecordEntryParams
import io.ganguo.library.ui.LoadingHelper

class TemplateListViewModel : BaseViewModel() {
    /**
     * Receives each non-null template page from either getTemplateList overload. A null body posts
     * nothing, so observers keep the previous value.
     */
    val bindResult = MutableLiveData<JBSeTempList>()
    val bindSuccess = MutableLiveData<Boolean>()
    val bindGetName = MutableLiveData<String>()
    /**
     * Holds the server's Boolean from delTemplate and is only posted when the response body is
     * non-null.
     */
    val bindDel = MutableLiveData<Boolean>()
    /**
     * Posted by checkRecord when the check returns a record.
     */
    val bindCheckRecord = MutableLiveData<JBCheckRecord>()
    /**
     * Posted by prescription with the created order when the body is non-null.
     */
    val bindPrescription = MutableLiveData<AppointmentOrderDetail>()
    /**
     * Posted by getAppointmentDetail with the fetched order detail.
     */
    val bindAppointmentDetail = MutableLiveData<AppointmentOrderDetail>()

    /**
     * Created once per view model, so every fill request sent through orderToFill shares this one
     * helper.
     */
    private var continueHelper: AppointmentFiller = AppointmentFiller()

    /**
     * Posted with an empty string purely as a signal; the value itself carries no meaning.
     */
    val bindShowLoading = MutableLiveData<String>()

    /**
     * Same empty-string signal; checkRecordToFill posts it once on each outcome path it handles.
     */
    val bindHideLoading = MutableLiveData<String>()

    val bindToFillPage = MutableLiveData<RecordEntryParams>()

    /**
     * Shows no loading indicator; the requested page arrives later on bindResult.
     */
    fun getTemplateList(context: Context, page: Int, size: Int) {
        ApiClient.of(TemplateModule::class.java).getTemplateList(page, size).enqueue(object : SimpleApiCallback<JBSeTempList>() {
            override fun handleResponse(it: JBSeTempList?) {
                it?.let {
                    bindResult.postValue(it)
                }
            }
        })
    }

    /**
     * Also sends record_id so the server can scope the list. Both overloads post to the same
     * LiveData, so an observer cannot tell which one produced a page.
     */
    fun getTemplateList(context: Context, page: Int, size: Int, record_id: Long) {
        ApiClient.of(TemplateModule::class.java).getTemplateList(page, size, record_id).enqueue(object : SimpleApiCallback<JBSeTempList>() {
            override fun handleResponse(it: JBSeTempList?) {
                it?.let {
                    bindResult.postValue(it)
                }
            }
        })
    }

    /**
     * Loading is shown before the request and hidden once a response body is handled.
     */
    fun delTemplate(context: Context, id: Long) {
        val module = ApiClient.of(TemplateModule::class.java)
        LoadingHelper.showSunLoading(context)
        // The body is a single-entry map keyed "id".
        val map = hashMapOf("id" to id)
        module.delTemplate(map).enqueue(object : SimpleApiCallback<Boolean>() {
            override fun handleResponse(it: Boolean?) {
                LoadingHelper.hideMaterLoading()
                it?.let { bindDel.postValue(it) }
            }
        })
    }

    /**
     * Builds an order from a template in a chain of requests: check the record, reuse or create an
     * appointment order, then import the template's questions into that order via addImprotData.
     * The loading opened here is closed by whichever step ends the chain, whether it succeeds or
     * fails.
     */
    fun templateToCreate(context: Context, recordId: Long, appointmentId: Long, templateId: Long) {
        val module = ApiClient.of(TemplateModule::class.java)
        LoadingHelper.showSunLoading(context)
        module.checkRecord(recordId, appointmentId).enqueue(object : SimpleApiCallback<JBCheckRecord>() {
            override fun handleResponse(record: JBCheckRecord?) {
                if (record != null) {
                    // An appointment already in service is reused, so no new order is created on
                    // this branch.
                    if (record.hasInServiceAppointment) {
                        addImprotData(context, record.appointment_id, 0, templateId)
                    } else {
                        val module = ApiClient.of(TemplateModule::class.java)
                        val map = hashMapOf<String, Any>()
                        // No in-service appointment exists, so an order is created with invite
                        // type NONE for this record, and its id takes the place of the missing
                        // appointment id.
                        map["invite_type"] = "NONE"
                        map["record_id"] = recordId
                        module.prescription(map).enqueue(object : SimpleApiCallback<AppointmentOrderDetail>() {
                            override fun handleResponse(it: AppointmentOrderDetail?) {
                                it?.let {
                                    // A copyId of 0 is passed through to the import body
                                    // unchanged.
                                    addImprotData(context, it.id, 0, templateId)
                                } ?: run {
                                    LoadingHelper.hideMaterLoading()
                                    ToastTips.show("网络异常,请联系客服助手!")
                                }
                            }

                            // Loading must be closed here because addImprotData will not run to
                            // close it.
                            override fun onFailureCode(code: Int, msg: String?) {
                                super.onFailureCode(code, msg)
                                LoadingHelper.hideMaterLoading()
                                if (!msg.isNullOrEmpty()) {
                                    ToastTips.show(msg)
                                }
                            }
                        })
                    }
                } else {
                    // A null check result ends the chain, so the loading shown at the start is
                    // closed here along with a fixed error toast.
                    LoadingHelper.hideMaterLoading()
                    ToastTips.show("网络异常,请联系客服助手!")
                }

            }

            override fun onFailureCode(code: Int, msg: String?) {
                super.onFailureCode(code, msg)
                LoadingHelper.hideMaterLoading()
                if (!msg.isNullOrEmpty()) {
                    ToastTips.show(msg)
                }
            }
        })
    }

    /**
     * Imports all questions of templateId into order id (scope "ALL"), then fetches that order's
     * detail and opens AppointmentDetailActivity with the questions as JSON. Every result path
     * here closes the loading opened by the caller, so callers leave it open on their success
     * path.
     */
    fun addImprotData(context: Context, id: Long, copyId: Long, templateId: Long) {
        ApiClient.of(QuestionModule::class.java).import_questions_and_addition(QuestionnaireModelUtils.createImportQuestionsBody(id, copyId,
                "ALL", templateId, true)).enqueue(object : SimpleApiCallback<ImportAllQuestionsModel>() {
            override fun onFailureCode(code: Int, msg: String?) {
                super.onFailureCode(code, msg)
                LoadingHelper.hideMaterLoading()
                if (!msg.isNullOrEmpty()) {
                    ToastTips.show(msg)
                }
            }

            override fun handleResponse(it: ImportAllQuestionsModel?) {
                it?.let { model ->
                    var templateData = ""
                    // Copies only question, answer_list, question_id and questionnaire_item_id
                    // from each imported entry, keeping the order returned by the model.
                    val questionOrderList = ArrayList<ImportQuestions>()
                    for (answeredQuestionnaire in model.getAllImportQuestionsAndAnswers()) {
                        val questions = ImportQuestions()
                        questions.question = answeredQuestionnaire.question
                        questions.answer_list = answeredQuestionnaire.answer_list
                        questions.question_id = answeredQuestionnaire.question_id
                        questions.questionnaire_item_id = answeredQuestionnaire.questionnaire_item_id
                        questionOrderList.add(questions)
                    }
                    // The detail fetch is nested inside the import callback, so the activity
                    // starts only after both responses have arrived.
                    ApiClient.of(AppointmentModule::class.java).appointmentOrderDetail(id)
                            .enqueue(object : SimpleApiCallback<AppointmentOrderDetail>() {
                                override fun onFailureCode(code: Int, msg: String?) {
                                    super.onFailureCode(code, msg)
                                    LoadingHelper.hideMaterLoading()
                                    if (!msg.isNullOrEmpty()) {
                                        ToastTips.show(msg)
                                    }
                                }

                                override fun handleResponse(it: AppointmentOrderDetail?) {
                                    LoadingHelper.hideMaterLoading()
                                    // With no questions, templateData stays an empty string. A
                                    // serialization exception leaves it empty as well, and the
                                    // activity still opens.
                                    if (questionOrderList.size > 0) {
                                        try {
                                            templateData = JSON.toJSONString(questionOrderList)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }

                                    }
                                    // Starts the detail screen from the callback using the
                                    // captured context, passing the fetched order, the question
                                    // JSON and the "TemplateOrder" tag.
                                    context.startActivity(AppointmentDetailActivity.makeIntent(context, it, templateData, "TemplateOrder"))
                                }
                            })
                } ?: run {
                    LoadingHelper.hideMaterLoading()
                    ToastTips.show("网络异常,请联系客服助手!")
                }
            }
        })
    }

    /**
     * Chooses the checkRecord overload by appointmentId. A positive id is sent together with the
     * record, while zero or a negative id checks the record alone. Loading closes as soon as the
     * check responds, then checkToPrescriptionHandle picks the next screen; a null result ends the
     * flow without a message.
     */
    fun checkToPrescription(context: Context, recordId: Long, inviteType: String, appointmentId: Long) {
        val module = ApiClient.of(TemplateModule::class.java)
        LoadingHelper.showSunLoading(context)
        if (appointmentId > 0) {
            module.checkRecord(recordId, appointmentId).enqueue(object : SimpleApiCallback<JBCheckRecord>() {
                override fun handleResponse(response: JBCheckRecord?) {
                    LoadingHelper.hideMaterLoading()
                    response?.let {
                        checkToPrescriptionHandle(response, context, recordId, inviteType, appointmentId)
                    }
                }
            })
        } else {
            module.checkRecord(recordId).enqueue(object : SimpleApiCallback<JBCheckRecord>() {
                override fun handleResponse(response: JBCheckRecord?) {
                    LoadingHelper.hideMaterLoading()
                    response?.let {
                        checkToPrescriptionHandle(response, context, recordId, inviteType, appointmentId)
                    }
                }
            })
        }
    }

    /**
     * Template variant of the check above. It carries tempInfo along and leaves null handling to
     * checkToPrescriptionTempHandle.
     */
    fun checkToPrescription(context: Context, recordId: Long, inviteType: String, tempInfo: SeTempInfo, appointmentId: Long) {
        val module = ApiClient.of(TemplateModule::class.java)
        LoadingHelper.showSunLoading(context)
        if (appointmentId > 0) {
            module.checkRecord(recordId, appointmentId).enqueue(object : SimpleApiCallback<JBCheckRecord>() {
                override fun handleResponse(response: JBCheckRecord?) {
                    LoadingHelper.hideMaterLoading()
                    checkToPrescriptionTempHandle(response, context, recordId, inviteType, tempInfo, appointmentId)
                }
            })
        } else {
            module.checkRecord(recordId).enqueue(object : SimpleApiCallback<JBCheckRecord>() {
                override fun handleResponse(response: JBCheckRecord?) {
                    LoadingHelper.hideMaterLoading()
                    checkToPrescriptionTempHandle(response, context, recordId, inviteType, tempInfo, appointmentId)
                }
            })
        }
    }

    /**
     * Any invite type other than NONE creates a new order straight away. With NONE, an in-service
     * appointment opens its question tab. Otherwise, a record with an editable prescription asks
     * the doctor through a dialog before a new order is made, and a record without one creates the
     * order directly. Example: "NONE", hasInServiceAppointment false,
     * isHas_can_change_prescription true leads to the dialog, and only its callback leads to
     * creatPrescriptionOrder.
     */
    fun checkToPrescriptionHandle(response: JBCheckRecord, context: Context, recordId: Long, inviteType: String, appointmentId: Long) {
        if ("NONE" != inviteType) {
            creatPrescriptionOrder(context, inviteType, recordId)
        } else {
            if (response.hasInServiceAppointment) {
                AppointmentHandler.questionDetailTabId(context, false, response.appointment_id, true)
            } else {
                if (response.isHas_can_change_prescription) {
                    val dialog = CommonDialog(context, null)
                    dialog.singleStyle = AbstractAlertDialog.AbstractAlertDialogSingleButtonStyle.SINGLE_BUTTON_STYLE_All_MAIN_BTN_LINE
                    // Only the callback lambda continues the flow; it dismisses the dialog before
                    // the order request starts.
                    DialogHelper.showCommonBaseDialog(dialog, context, "", "该患者当前有可修改的病历记录,您可在历史记录中进行修改，是否确认填新的病历记录", "修改旧病历", "填新病历", null) {
                        dialog.dismiss()
                        creatPrescriptionOrder(context, inviteType, recordId)
                    }
                } else {
                    creatPrescriptionOrder(context, inviteType, recordId)
                }

            }
        }
    }

    /**
     * Template counterpart with no confirmation dialog. The check result is forwarded so the
     * continuation page receives it, and a null response does nothing.
     */
    fun checkToPrescriptionTempHandle(response: JBCheckRecord?, context: Context, recordId: Long, inviteType: String, tempInfo: SeTempInfo, appointmentId: Long) {
        response?.let {
            if ("NONE" != inviteType) {
                creatPrescriptionOrder(context, inviteType, recordId, tempInfo, response)
            } else {
                if (response.hasInServiceAppointment) {
                    // The in-service appointment is continued with the template instead of
                    // creating an order.
                    AppointmentHandler.continuationInputPage(context, response.appointment_id, true, tempInfo, response)
                } else {
                    creatPrescriptionOrder(context, inviteType, recordId, tempInfo, response)
                }
            }
        }
    }

    /**
     * Creates the order, then opens the continuation input page for the new order id with the
     * template and the check result. Loading closes once a response arrives.
     */
    fun creatPrescriptionOrder(context: Context, inviteType: String, recordId: Long, tempInfo: SeTempInfo, jbCheckRecord: JBCheckRecord?) {
        val module = ApiClient.of(TemplateModule::class.java)
        LoadingHelper.showSunLoading(context)
        val map = hashMapOf<String, Any>()
        map["invite_type"] = inviteType
        map["record_id"] = recordId
        module.prescription(map).enqueue(object : SimpleApiCallback<AppointmentOrderDetail>() {
            override fun handleResponse(it: AppointmentOrderDetail?) {
                LoadingHelper.hideMaterLoading()
                it?.let {
                    AppointmentHandler.continuationInputPage(context, it.id, true,tempInfo, jbCheckRecord)
                }
            }
        })
    }

    /**
     * Plain record check whose result goes to bindCheckRecord instead of driving navigation.
     */
    fun checkRecord(context: Context, recordId: Long, appointmentId: Long) {
        val module = ApiClient.of(TemplateModule::class.java)
        LoadingHelper.showSunLoading(context)
        module.checkRecord(recordId, appointmentId).enqueue(object : SimpleApiCallback<JBCheckRecord>() {
            override fun handleResponse(record: JBCheckRecord?) {
                LoadingHelper.hideMaterLoading()
                if (record != null) {
                    bindCheckRecord.postValue(record)
                }
            }
        })
    }

    /**
     * LiveData-driven variant of templateToCreate. It makes the same choice between reusing the
     * in-service appointment and creating a NONE order. It then hands off to orderToFill, passing
     * the original appointmentId as copyId and an empty prescription list. Loading is signalled
     * through bindShowLoading and bindHideLoading, so no Context is needed.
     */
    fun checkRecordToFill(recordId: Long, appointmentId: Long, templateId: Long) {
        val module = ApiClient.of(TemplateModule::class.java)
        bindShowLoading.postValue("")
        module.checkRecord(recordId, appointmentId).enqueue(object : SimpleApiCallback<JBCheckRecord>() {
            override fun handleResponse(record: JBCheckRecord?) {
                if (record != null) {
                    record?.let {
                        if (record.hasInServiceAppointment) {
                            // Hide is posted before the hand-off, since the fill helper takes over
                            // from here.
                            bindHideLoading.postValue("")
                            orderToFill(recordId, record.appointment_id, appointmentId, templateId, ArrayList())
                        } else {
                            val module = ApiClient.of(TemplateModule::class.java)
                            val map = hashMapOf<String, Any>()
                            map["invite_type"] = "NONE"
                            map["record_id"] = recordId
                            module.prescription(map).enqueue(object : SimpleApiCallback<AppointmentOrderDetail>() {
                                override fun handleResponse(it: AppointmentOrderDetail?) {
                                    it?.let {
                                        bindHideLoading.postValue("")
                                        orderToFill(recordId, it.id, appointmentId, templateId, ArrayList())
                                    } ?: run {
                                        bindHideLoading.postValue("")
                                        ToastTips.show("网络异常,请联系客服助手!")
                                    }
                                }

                                override fun onFailureCode(code: Int, msg: String?) {
                                    super.onFailureCode(code, msg)
                                    bindHideLoading.postValue("")
                                    if (!msg.isNullOrEmpty()) {
                                        ToastTips.show(msg)
                                    }
                                }
                            })
                        }
                    }
                            ?: run {
                                bindHideLoading.postValue("")
                                ToastTips.show("网络异常,请联系客服助手!")
                            }
                } else {
                    bindHideLoading.postValue("")
                    ToastTips.show("网络异常,请联系客服助手!")
                }
            }

            // A failed check only posts the hide signal and shows no toast, unlike the inner order
            // request.
            override fun onFailureCode(code: Int, msg: String?) {
                super.onFailureCode(code, msg)
                bindHideLoading.postValue("")
            }
        })
    }

    /**
     * Forwards to the shared fill helper with the "DrugContinuedOrder" tag, passing carList
     * through unchanged.
     */
    fun orderToFill(recordId: Long, id: Long, copyId: Long, templateId: Long, carList: MutableList<Prescription>) {
        if (this.continueHelper != null) {
            this.continueHelper.continueToFillPage(recordId, id, copyId, templateId, "DrugContinuedOrder", carList)
        }
    }

    /**
     * Creates an order for the given invite type and posts it to bindPrescription instead of
     * navigating.
     */
    fun prescription(context: Context, inviteType: String, recordId: Long) {
        val module = ApiClient.of(TemplateModule::class.java)
        LoadingHelper.showSunLoading(context)
        val map = hashMapOf<String, Any>()
        map["invite_type"] = inviteType
        map["record_id"] = recordId
        module.prescription(map).enqueue(object : SimpleApiCallback<AppointmentOrderDetail>() {
            override fun handleResponse(it: AppointmentOrderDetail?) {
                LoadingHelper.hideMaterLoading()
                it?.let {
                    bindPrescription.postValue(it)
                }
            }
        })
    }

    /**
     * Fetches one order's detail and posts it to bindAppointmentDetail once loading has closed.
     */
    fun getAppointmentDetail(context: Context, id: Long) {
        val module = ApiClient.of(AppointmentModule::class.java)
        LoadingHelper.showSunLoading(context)
        module.appointmentOrderDetail(id).enqueue(object : SimpleApiCallback<AppointmentOrderDetail>() {
            override fun handleResponse(it: AppointmentOrderDetail?) {
                LoadingHelper.hideMaterLoading()
                it?.let { bindAppointmentDetail.postValue(it) }
            }
        })
    }


    /**
     * Non-template order creation used by checkToPrescriptionHandle. It opens the new order's
     * question tab with the same flags as the in-service branch there, so both branches land on
     * the same kind of screen.
     */
    fun creatPrescriptionOrder(context: Context, inviteType: String, recordId: Long) {
        val module = ApiClient.of(TemplateModule::class.java)
        LoadingHelper.showSunLoading(context)
        val map = hashMapOf<String, Any>()
        map["invite_type"] = inviteType
        map["record_id"] = recordId
        module.prescription(map).enqueue(object : SimpleApiCallback<AppointmentOrderDetail>() {
            override fun handleResponse(it: AppointmentOrderDetail?) {
                LoadingHelper.hideMaterLoading()
                it?.let {
                    AppointmentHandler.questionDetailTabId(context, false, it.id, true)
                }
            }
        })
    }

}
