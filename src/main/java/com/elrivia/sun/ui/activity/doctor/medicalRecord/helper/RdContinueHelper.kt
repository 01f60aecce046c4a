/*
 * Imports prescription or questionnaire data into the prescription-filling flow. Entry methods
 * fetch import data from QuestionModule and check whether the imported items are all custom drugs.
 * If they are, a custom-drug dialog is shown whose action objects call back into the matching
 * "ToNext" method; otherwise that method is called directly. The continuation usually fetches the
 * appointment order detail, serializes the data to JSON, and either posts an ActionEvent tagged
 * with evHashCode or opens AppointmentDetailActivity. The caller sets viewFrom and evHashCode, and
 * a viewFrom of 20 builds a placeholder order detail instead of fetching one. Most entry points do
 * nothing when there is no top activity.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import android.app.Activity
import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.elrivia.sun.UserSession
import com.elrivia.sun.cache.PrescriptionCache
import com.elrivia.sun.entity.AnswerList
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.entity.AppointmentPatient
import com.elrivia.sun.entity.ImportQuestions
import com.elrivia.sun.entity.PItemDoctor
import com.elrivia.sun.entity.QuestionnaireModule
import com.elrivia.sun.event.ActionEvent
import com.elrivia.sun.immutables.Prescription
import com.elrivia.sun.model.QuestionnaireModelUtils
import com.elrivia.sun.module.AppointmentModule
import com.elrivia.sun.module.QuestionModule
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.network.ApiClient
import com.elrivia.sun.ui.activity.doctor.medicalRecord.activity.AppointmentDetailActivity
import com.elrivia.sun.util.JacksonUtils
import com.selnotor.common.manager.AppStateManager
import com.selnotor.medication.SelectDrugActivity
import io.ganguo.library.ui.LoadingHelper
import io.ganguo.library.core.event.EventBus

class RdContinueHelper {
    /**
     * Compared against 20 in orderImport and drugDataImportToNext, and forwarded to every
     * AppointmentDetailActivity.makeIntent call. It defaults to 0, so the placeholder-detail path
     * runs only when a caller sets it.
     */
    var viewFrom: Int = 0

    /**
     * Passed as the first argument of each ActionEvent posted here, so receivers can match the
     * event to its sender.
     */
    var evHashCode: Int = 0

    /**
     * 从患者端导入处方开始填写
     */
    fun getPatientImportDrugToFillPage(id: Long, action: ((Boolean) -> Unit)? = null) {
        // Without a top activity the method returns before showing loading or sending any request.
        val activity = AppStateManager.getTopActivityRef()?.get() ?: return
        if (!LoadingHelper.isShowing())
            LoadingHelper.showSunLoading(activity)
        // The import runs without the custom-drug override flag; the handler gets the activity and
        // the optional callback.
        getDrugImportData(id, false, PatientImportDrugHandler(activity, action))
    }

    /**
     * 订单导入处方开始填写
     */
    fun orderImport(id: Long, copyId: Long, templateId: Long, carList: List<Prescription>, inType: String) {
        val activity = AppStateManager.getTopActivityRef()?.get() ?: return
        if (!LoadingHelper.isShowing()) LoadingHelper.showSunLoading(activity)
        // viewFrom 为 20 时直接构造订单详情并打开页面
        if (viewFrom == 20) {
            val detail = AppointmentOrderDetail()
            val p = AppointmentPatient()
            p.id = 0
            p.doctor_remark = ""
            detail.patient = p
            detail.patient_id = 0
            val pDoctor = PItemDoctor()
            pDoctor.id = UserSession.getDoctorProfile().id
            detail.doctor = pDoctor
            detail.isDoctorNoRecordScanShare = true
            // The template id is stored on the detail only when positive, but makeIntent still
            // receives "$templateId", e.g. "0" when no template is given.
            if (templateId > 0L)
                detail.doctorNoRecordScanShareLocalTemplateId = "$templateId"
            detail.type = "PRESCRIPTION"
            // The loading shown above is hidden here because no request follows on this path.
            LoadingHelper.hideMaterLoading()
            val intent = AppointmentDetailActivity.makeIntent(activity, detail, "$templateId", inType, viewFrom)
            activity.startActivity(intent)
            return
        }
        // The callback acts only on non-null data. When every imported item has a custom drug, the
        // user first chooses in a dialog; otherwise the order detail is fetched straight away.
        getNormOrderImportData(id, copyId, templateId, inType, false, action = { data ->
            if (data != null) {
                if (CustomDrugHelper.isAllImportHasCustomDrug(data)) {
                    // The top activity is looked up again because this runs in an async callback,
                    // after the earlier reference may have changed.
                    val mTactivity = AppStateManager.getTopActivityRef()?.get() ?: return@getNormOrderImportData
                    LoadingHelper.hideMaterLoading()
                    RdDialogHelper.showImportCustomDrugDialog(mTactivity, OrderImportAction1(this, id, copyId, carList, inType, data), OrderImportAction2(this, id, copyId, templateId, inType, carList))
                } else {
                    orderImportToNext(id, copyId, carList, inType, data)
                }
            }
        })
    }

    /**
     * Shows loading if needed, then fetches the order detail by id. ImportDrugCallback receives
     * everything needed to continue, including importDrugOrderFlag (default false).
     */
    internal fun orderImportToNext(id: Long, copyId: Long, carList: List<Prescription>, inType: String, importResponse: List<ImportQuestions>, importDrugOrderFlag: Boolean = false) {
        val activity = AppStateManager.getTopActivityRef()?.get() ?: return
        if (!LoadingHelper.isShowing())
            LoadingHelper.showSunLoading(activity)
        ApiClient.of(AppointmentModule::class.java).appointmentOrderDetail(id).enqueue(ImportDrugCallback(copyId, importResponse, carList, inType, this, importDrugOrderFlag))
    }

    /**
     * The import always uses template 0 and the fixed type "ORDER_All_TO_IMPORT_COVER", which maps
     * to item type "ALL" in getNormOrderImportData.
     */
    fun getOrderImportData(id: Long, copyId: Long, importType: String, action: ((data: List<ImportQuestions>, isCustomDrugDialog: Boolean) -> Unit)? = null) {
        val activity = AppStateManager.getTopActivityRef()?.get() ?: return
        if (!LoadingHelper.isShowing())
            LoadingHelper.showSunLoading(activity)
        getNormOrderImportData(id, copyId, 0, "ORDER_All_TO_IMPORT_COVER", false, action = { data ->
            if (data != null) {
                if (CustomDrugHelper.isAllImportHasCustomDrug(data)) {
                    val mTactivity = AppStateManager.getTopActivityRef()?.get() ?: return@getNormOrderImportData
                    LoadingHelper.hideMaterLoading()
                    RdDialogHelper.showImportCustomDrugDialog(mTactivity, OrderImportNoDataAction(this, data, action), OrderImportNormAction(this, id, copyId, action))
                } else {
                    getOrderImportDataToNext(data, action)
                }
            }
        })
    }

    /**
     * Copies only question, answer_list, question_id, questionnaire_item_id and type into fresh
     * ImportQuestions objects; any other fields are dropped. A null list still invokes the action,
     * with an empty list.
     */
    internal fun getOrderImportDataToNext(data: List<ImportQuestions>?, action: ((data: List<ImportQuestions>, isCustomDrugDialog: Boolean) -> Unit)? = null,
                                         isCustomDrugDialog: Boolean = false) {
        if (data != null) {
            val records = ArrayList<ImportQuestions>()
            data.forEach{e ->
                val mImportQuestions = ImportQuestions()
                mImportQuestions.question = e.question
                mImportQuestions.answer_list = e.answer_list
                mImportQuestions.question_id = e.question_id
                mImportQuestions.questionnaire_item_id = e.questionnaire_item_id
                mImportQuestions.type = e.type
                records.add(mImportQuestions)
            }
            action?.invoke(records, isCustomDrugDialog)
        } else {
            action?.invoke(ArrayList<ImportQuestions>(), isCustomDrugDialog)
        }
    }


    /**
     * 历史订单导入
     */
    fun getNormOrderImportData(id: Long, copyId: Long, templateId: Long, inType: String, isCancelOtherDialog: Boolean, isAutoRecords:Boolean = false, action: ((data: List<ImportQuestions>?) -> Unit)? = null) {
        val module = ApiClient.of(QuestionModule::class.java)
        // Only the exact string "ORDER_DRUG_TO_IMPORT_COVER" requests "DRUG" items. Any other
        // value, including "ORDER_All_TO_IMPORT_COVER", requests "ALL".
        val itemType = if ("ORDER_DRUG_TO_IMPORT_COVER" == inType) "DRUG" else "ALL"
        val activity = AppStateManager.getTopActivityRef()?.get()
        // Unlike the other methods, a missing activity does not stop the request; only the loading
        // indicator is skipped.
        if (!LoadingHelper.isShowing() && activity != null) LoadingHelper.showSunLoading(activity)
        // The body is built from the ids, item type and template id, with the two fixed true flags
        // and isCancelOtherDialog. isAutoRecords goes only to the callback.
        module.import_questions_and_addition(QuestionnaireModelUtils.createImportQuestionsBody(id, copyId, itemType, templateId, true, true, isCancelOtherDialog)).enqueue(ImportQuestionsWithSkipCallback(action, isAutoRecords))
    }


    /**
     * 获取草稿数据
     */

    fun getHasDraftImportData(id: Long, appointmentId: Long, templateId: Long,
                              isNeed: Boolean, action: ((module: QuestionnaireModule?) -> Unit)? = null) {
        // Loading is shown only when isNeed is true, and without the isShowing guard used
        // elsewhere.
        val mActivity = AppStateManager.getTopActivityRef()?.get() ?: return
        if (isNeed)
            LoadingHelper.showSunLoading(mActivity)

        // The questionnaire or template is looked up by appointment id and prescription template
        // id; QuestionnaireCallback hands the result to action.
        ApiClient.of(QuestionModule::class.java).getQuestionnaireOrTemplate(hashMapOf("appointment_id" to appointmentId,
                "prescription_template_id" to templateId)).enqueue(QuestionnaireCallback(action))
    }


    /**
     * 有草稿的导入
     */

    fun havaDrafOrderImport(id: Long, copyId: Long, map: HashMap<String, Any>?, inType: String, action: (() -> Unit)?) {
        val activity = AppStateManager.getTopActivityRef()?.get() ?: return
        if (!LoadingHelper.isShowing()) LoadingHelper.showSunLoading(activity)
        // Same decision as orderImport, but the data comes from the draft endpoint using the
        // caller's map instead of an order id.
        getNormDrafOrderImportData(map, false, action = { data ->
            if (data != null) {
                if (CustomDrugHelper.isAllImportHasCustomDrug(data)) {
                    val mTactivity = AppStateManager.getTopActivityRef()?.get() ?: return@getNormDrafOrderImportData
                    LoadingHelper.hideMaterLoading()
                    RdDialogHelper.showImportCustomDrugDialog(mTactivity, HavaDrafOrderImportAction(this, id, copyId, map, inType, data, action), HavaDrafOrderImportAction2(this, map, id, copyId, inType, action))
                } else {
                    havaDrafOrderImportToNext(id, copyId, map, inType, data, action)
                }
            }
        })
    }


    /**
     * 有草稿的导入，获取订单详情后继续
     */
    internal fun havaDrafOrderImportToNext(id: Long, copyId: Long, map: HashMap<String, Any>?, inType: String,
                                          infoData: List<ImportQuestions>?, action: (() -> Unit)?,
                                          isCustomDrugDialog: Boolean = false) {
        val activity = AppStateManager.getTopActivityRef()?.get() ?: return
        if (!LoadingHelper.isShowing())
            LoadingHelper.showSunLoading(activity)
        // The callback carries the draft map, the imported questions and whether the custom-drug
        // dialog was involved, so it can continue after the detail arrives.
        ApiClient.of(AppointmentModule::class.java).appointmentOrderDetail(id).enqueue(AppointmentDetailCallback(copyId, map, inType, this, action, infoData, isCustomDrugDialog))
    }

    /**
     * 草稿或者续方型模板的导入
     */
    fun getDrafOrderImportData(map: HashMap<String, Any>?, action: ((data: String, isCustomDrugDialog: Boolean) -> Unit)? = null) {
        val activity = AppStateManager.getTopActivityRef()?.get() ?: return
        if (!LoadingHelper.isShowing()) LoadingHelper.showSunLoading(activity)
        getNormDrafOrderImportData(map, false, action = { data ->
            if (data != null) {
                if (CustomDrugHelper.isAllImportHasCustomDrug(data)) {
                    val mTactivity = AppStateManager.getTopActivityRef()?.get() ?: return@getNormDrafOrderImportData
                    LoadingHelper.hideMaterLoading()
                    RdDialogHelper.showImportCustomDrugDialog(mTactivity, DrafOrderImportNoDataAction(this, data, action), DrafOrderImportNormAction(this, map, action))
                } else {
                    getDrafOrderImportDataToNext(data, action, isCustomDrugDialog = false)
                }
            }
        })
    }

    /**
     * Hides loading before serializing. A null or empty list gives "", and a Jackson failure is
     * logged and also gives "". The action is always invoked.
     */
    internal fun getDrafOrderImportDataToNext(data: List<ImportQuestions>?, action: ((data: String, isCustomDrugDialog: Boolean) -> Unit)? = null, isCustomDrugDialog: Boolean = false) {
        LoadingHelper.hideMaterLoading()
        var prescriptions = ""
        try {
            prescriptions = if (data?.isNotEmpty() == true) JacksonUtils.toJson(data) else ""
        } catch (e: Exception) {
            e.printStackTrace()
        }
        action?.invoke(prescriptions, isCustomDrugDialog)
    }

    /**
     * 获取处方导入数据草稿
     */
    internal fun getNormDrafOrderImportData(map: HashMap<String, Any>?, isCancelOtherDialog: Boolean, action: ((data: List<ImportQuestions>?) -> Unit)? = null) {
        // Writes import_custom_drug into the caller's own map before sending, so the map keeps
        // that entry afterwards. A null map sends a null body.
        return ApiClient.of(QuestionModule::class.java).import_draft_and_addition(map?.apply {
            this["import_custom_drug"] = isCancelOtherDialog
        }).enqueue(ImportQuestionsCallback(action))
    }

    /**
     * 订单导入数据草稿
     */
    fun autoNormOrderImportData(id: Long, copyId: Long, templateId: Long, inType: String, isDrug: Boolean, isCancelOtherDialog: Boolean = false, action: ((data: List<ImportQuestions>?) -> Unit)? = null) {
        val activity = AppStateManager.getTopActivityRef()?.get() ?: return
        if (!LoadingHelper.isShowing()) LoadingHelper.showSunLoading(activity)
        // isDrug chooses the source: orders with drugs go through the patient prescription import,
        // orders without drugs through the questionnaire/order import.
        if (isDrug) { //有药品的订单
            getDrugImportData(id, false, AutoNormOrderImportCallback(activity, this, id, copyId, templateId, inType, isCancelOtherDialog, action))
        } else { //无药品
            getNormOrderImportData(id, copyId, templateId, inType, false, isCancelOtherDialog, action)
        }
    }

    /**
     * 导入处方导入
     */
    fun drugDataImport(appointmentId: Long, inType: String, carList: List<Prescription>, importType: String? = null) {
        // When every prescription is a custom drug, loading is hidden and a dialog is shown. Its
        // first choice continues with the unchanged list, and DrugDataImportAction handles the
        // other. Only the dialog branch needs an activity.
        if (CustomDrugHelper.isAllHasCustomDrug(carList)) {
            val activity = AppStateManager.getTopActivityRef()?.get() ?: return
            LoadingHelper.hideMaterLoading()
            RdDialogHelper.showImportCustomDrugDialog(activity, { drugDataImportToNext(appointmentId, inType, carList, importType) },
                    DrugDataImportAction(appointmentId, this, inType, importType))

        } else {
            drugDataImportToNext(appointmentId, inType, carList, importType)
        }
    }

    /**
     * 导入处方导入
     */
    fun drugDataImportToNext(appointmentId: Long, inType: String, carList: List<Prescription>,
                             importType: String? = null,
                             importDrugOrderFlag: Boolean = false, inviteCode: String? = null) {
        // With viewFrom 20, a placeholder detail for the current doctor is built and used
        // directly, skipping both the prescription cache and the order-detail request. The invite
        // code is set only when non-empty.
        if (viewFrom == 20) {
            val detail = AppointmentOrderDetail()
            val p = AppointmentPatient()
            p.id = 0
            p.doctor_remark = ""
            detail.patient = p
            detail.patient_id = 0
            val pDoctor = PItemDoctor()
            pDoctor.id = UserSession.getDoctorProfile().id
            detail.doctor = pDoctor
            detail.isDoctorNoRecordScanShare = true
            detail.type = "PRESCRIPTION"
            if (!TextUtils.isEmpty(inviteCode)){
                detail.doctorNoRecordScanShareInviteCode = inviteCode
            }
            drugDataImportToNormalNextStepWithAppointment(detail, inType, carList, importType, importDrugOrderFlag)
            return
        }
        // Prescriptions flagged as imported from the patient questionnaire are also registered in
        // PrescriptionCache before continuing.
        for (prescription in carList) {
            if (prescription.mIsDoctorImportPatientQuestionDrug) {
                PrescriptionCache.getInstance().addImportPatientPrescription(prescription)
            }
        }
        drugDataImportToNormalNextStep(appointmentId, inType, carList, importType, importDrugOrderFlag)
    }

    /**
     * 导入处方导入，先获取订单详情
     */
    fun drugDataImportToNormalNextStep(appointmentId: Long, inType: String, carList: List<Prescription>, importType: String?, importDrugOrderFlag: Boolean) {
        val activity = AppStateManager.getTopActivityRef()?.get() ?: return

        if (!LoadingHelper.isShowing()) LoadingHelper.showSunLoading(activity)
        ApiClient.of(AppointmentModule::class.java).appointmentOrderDetail(appointmentId).enqueue(object : SimpleApiCallback<AppointmentOrderDetail>() {

            // Only defers to the base behaviour; nothing here hides the loading on failure.
            override fun onFailureCode(code: Int, msg: String?) {
                super.onFailureCode(code, msg)
            }

            override fun handleResponse(response: AppointmentOrderDetail?) {
                // Loading is hidden first, so a null response ends the flow silently with the
                // indicator gone.
                LoadingHelper.hideMaterLoading()
                if (response == null)
                    return
                // The fifth positional argument is importDrugOrderFlag, which fills
                // isCancelOtherDialog, so it decides whether the empty-list tip extra is added.
                drugDataImportToNormalNextStepWithAppointment(response, inType, carList, importType, importDrugOrderFlag)

            }
        })
    }

    /**
     * 导入处方导入，使用已获取的订单详情
     */
    fun drugDataImportToNormalNextStepWithAppointment(response: AppointmentOrderDetail, inType: String, carList: List<Prescription>, importDraftType: String? = null, isCancelOtherDialog: Boolean = false, action: (() -> Unit)? = null) {
        // Stays "" when there are no prescriptions or serialization fails; receivers get an empty
        // string, not null.
        var importType: String? = ""
        val infoData = ArrayList<ImportQuestions>()
        // All prescriptions are wrapped in one question item, each prescription as one answer
        // holding its fastjson string. Two prescriptions give a one-element list whose item has
        // two answers; an empty carList leaves infoData empty and importType "".
        val mItemQuestion = ImportQuestions()
        mItemQuestion.answer_list = ArrayList()
        // import_draft_type is set only for a non-empty draft type.
        if (!TextUtils.isEmpty(importDraftType)) {
            mItemQuestion.import_draft_type = importDraftType
        }
        for (prescription in carList) {
            val record = AnswerList()
            record.answer_content = JSON.toJSONString(prescription)
            mItemQuestion.answer_list.add(record)

        }


        if (mItemQuestion.answer_list.size > 0) {
            infoData.add(mItemQuestion)
        }


        // The wrapped list is serialized with Jackson, while each answer inside was serialized
        // with fastjson.
        try {
            importType = if (infoData.size > 0) JacksonUtils.toJson(infoData) else ""
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // inType picks the delivery: "FillToAddDrug" posts an event and closes the drug picker,
        // "QuestionnairePatientImportDrugToFill" posts an event and runs action, and any other
        // value opens the detail page.
        if ("FillToAddDrug" == inType) {
            EventBus.post(ActionEvent(evHashCode, "fill_to_add_drug_prescription", importType))
            // The event is already posted even when there is no top activity; only the finish step
            // is skipped.
            val activity = AppStateManager.getTopActivityRef()?.get() ?: return
            // Finishes the top activity only if it is the drug-selection screen.
            if (activity is SelectDrugActivity) {
                activity.finish()
            }
        } else if ("QuestionnairePatientImportDrugToFill" == inType) {
            EventBus.post(ActionEvent(evHashCode, "question_patient_import_to_fill", importType))
            // action is invoked only on this branch; the other branches ignore it.
            action?.invoke()
        } else {
            //处方另起一页使用的
            val activity = AppStateManager.getTopActivityRef()?.get() ?: return

            // Opens the detail page with the order detail, the JSON string, inType and viewFrom.
            activity.startActivity(AppointmentDetailActivity.makeIntent(activity, response, importType, inType, viewFrom).apply {
                // The "addNoOldDrugDataTips" flag is added only when isCancelOtherDialog is true
                // and there were no prescriptions to import.
                if (isCancelOtherDialog && carList.isEmpty()) {
                    putExtra("addNoOldDrugDataTips", true)
                }

            })
        }
    }

    /**
     * These functions use no instance state, so they ignore viewFrom and evHashCode.
     */
    companion object {
        /**
         * 获取患者导入的处方数据
         */
        fun getDrugImportData(id: Long, isCancelOtherDialog: Boolean, action: ((data: List<Prescription>?) -> Unit)? = null) {
            // isCancelOtherDialog goes to the request; PrescriptionImportCallback passes the
            // resulting list, possibly null, to action.
            return ApiClient.of(QuestionModule::class.java).import_patient_prescription(id, isCancelOtherDialog).enqueue(PrescriptionImportCallback(action))
        }

        /**
         * 问诊中心患者端导入处方预览
         */
        fun questionnairePatientDrugDataImport(appointmentId: Long, isNeedCustomDialog: Boolean, isCustomDrug: Boolean, carList: List<Prescription>, unit: (isCustomDrug: Boolean, carList: List<Prescription>?) -> Unit) {
            // When isNeedCustomDialog is false, the list is checked and a dialog may be shown.
            // When true, the caller's isCustomDrug and list are passed straight to unit.
            if (!isNeedCustomDialog) {
                if (CustomDrugHelper.isAllHasCustomDrug(carList)) {
                    // Without a top activity, unit is never invoked.
                    val activity = AppStateManager.getTopActivityRef()?.get() ?: return
                    RdDialogHelper.showImportCustomDrugDialog(activity, QuestionnaireDrugImportFallback(unit, carList), QuestionnaireDrugImportAction(appointmentId, unit))
                } else {
                    // No custom-drug dialog was needed, so unit receives false with the original
                    // list.
                    unit.invoke(false, carList)
                }
            } else {
                unit.invoke(isCustomDrug, carList)
            }

        }

    }
}
