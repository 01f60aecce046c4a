/*
 * Routes a doctor into the medical-record fill page through draft checks and data imports.
 * Companion methods start a check (draft lookup, in-service check or scale check) and pass
 * callback objects that carry the appointment, record, copy and template ids forward. When the
 * check answers, the callback either opens RecordDataImportConfirmDialog or runs an import on a
 * new RdContinueHelper, using a mode string such as ORDER_All_TO_IMPORT_COVER. Loading is shared
 * through LoadingHelper: entry methods show it and several callbacks hide it before moving on. A
 * positive appointment id or template id sends the import to the existing order; otherwise a
 * prescription is first created from the record.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import android.content.Context
import android.content.Intent

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

import com.alibaba.fastjson.JSON
import com.elrivia.sun.UserSession
import com.elrivia.sun.entity.AnswerList
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.entity.ImportQuestions
import com.elrivia.sun.entity.JBCheckRecord
import com.elrivia.sun.entity.QuestionItemData
import com.elrivia.sun.entity.QuestionOrderList
import com.elrivia.sun.entity.QuestionnaireModule
import com.elrivia.sun.entity.Questions
import com.elrivia.sun.event.ActionEvent
import com.elrivia.sun.event.SimpleEventG
import com.elrivia.sun.immutables.Prescription
import com.elrivia.sun.model.QuestionnaireModel
import com.elrivia.sun.ui.activity.doctor.medicalRecord.dialog.RecordDataImportConfirmDialog
import com.elrivia.sun.ui.activity.doctor.medicalRecord.fragment.FillQuestionnaireFragment

import com.selnotor.common.util.showToast
import io.ganguo.library.ui.LoadingHelper
import io.ganguo.library.core.event.EventBus
import kotlin.jvm.internal.Ref

class EntryHandleHelper {
    /**
     * Receives the draft questionnaire found by getHasDraftImportData. With isShow set, a non-null
     * draft goes to CheckHavaDraftToShowDialogCallback and a null draft does nothing. Without
     * isShow, the draft is imported at once.
     */
    private class CheckHavaDraftCallback(private val context: Context, private val isShow:Boolean,private val callback: ((data: HashMap<String,Any>)-> Unit)? = null,private val appointmentId:Long,private val recordId:Long,private val copyId:Long,private val templateId:Long) : Callback<QuestionnaireModule?> {
        override fun callback(data: QuestionnaireModule?) {
            if (isShow){
                // The dialog handler is told whether a caller callback exists, and a null result
                // map reaches that callback as an empty map.
                data?.let { CheckHavaDraftToShowDialogCallback(context, callback != null, { map -> callback?.invoke(map ?: hashMapOf()) }, appointmentId, recordId, copyId, templateId)(it) }
            } else {
                // Every answered item of the draft is imported in cover mode, drugs with all their indexes.
                val importQuestion = data?.question_order_list.orEmpty().filter { !it.answer_list.isNullOrEmpty() }.map {
                    hashMapOf<String, Any>("import_type" to "COVER", "questionnaire_item_id" to it.questionnaire_item_id.toInt()).apply {
                        // Prescription items also list the index of each answer, so every drug is
                        // imported; for example, three drug answers give [0, 1, 2].
                        if ("DOCTOR_PRESCRIPTION" == it.type) put("import_drug_index", it.answer_list.indices.toList())
                    }
                }
                // recordId matters only when appointmentId and templateId are both zero, because
                // then a prescription is created first. No completion callback is needed here.
                checkHavaServiceToDrafImport(context, appointmentId, copyId, templateId, recordId, hashMapOf("import_question" to importQuestion), null)
            }
        }
    }
    /**
     * Receives the order created for a record and imports the held map into it in
     * ALL_TO_IMPORT_COVER mode. The labelled this picks the constructor fields, because the
     * parameter data shadows the field of the same name.
     */
    private class CreatePrescriptionCallback(private val data: HashMap<String, Any>?, private val copyId: Long, private val callback: (()-> Unit)?):Callback<AppointmentOrderDetail>{
        override fun callback(data: AppointmentOrderDetail) {
            // Hides the loading view only if one is up, before the import begins.
            if (LoadingHelper.isShowing()){
                LoadingHelper.hideMaterLoading()
            }
            RdContinueHelper().havaDrafOrderImport(data.id, this@CreatePrescriptionCallback.copyId, this@CreatePrescriptionCallback.data, "ALL_TO_IMPORT_COVER", DraftImportServiceAction(callback))
        }
    }
    /**
     * Ignores the import result map and only signals completion to the optional callback.
     */
    private class HavaDraftOrderImportCallback(private val callback: (()->Unit)?) : Callback<HashMap<String, Any>?> {
        override fun callback(data: HashMap<String, Any>?) {
            callback?.invoke()
        }
    }
    /**
     * Draft path of the patient-drug flow. It clears the loading view and shows the import confirm
     * dialog built from carList.
     */
    private class PatientDrugDraftCallback(private val context: Context, private val appointmentId: Long, private val carList: List<Prescription>, private val from:Int) : Callback<HashMap<String, Any>> {
        override fun callback(data: HashMap<String, Any>) {
            if (LoadingHelper.isShowing()){
                LoadingHelper.hideMaterLoading()
            }
            patientDrugCheckHavaDraftToShowDialog(context, appointmentId, carList, from)
        }
    }
    /**
     * No-draft path of the patient-drug flow. It imports carList straight into the fill page in
     * cover mode through selectDrugToFillPage.
     */
    private class PatientDrugNoDraftCallback(private val appointmentId: Long, private val carList: List<Prescription>, private val from:Int) : NoContActionCallback{
        override fun noContAction() {
            selectDrugToFillPage(appointmentId, carList, from)
        }
    }
    /**
     * Draft found: runs the draft lookup again with isShow true, so the draft goes to the confirm
     * dialog instead of being imported directly. The result map is ignored.
     */
    private class ContinueToFillCallback(private val context: Context, private val appointmentId: Long, private val copyId: Long, private val templateId: Long, private val recordId: Long): Callback<HashMap<String, Any>?>{
        override fun callback(data: HashMap<String, Any>?) {
            checkHavaDraftToShowDialog(context, appointmentId, copyId, templateId, recordId, true)
        }
    }
    /**
     * Takes a helper that is already set up instead of creating one, so any viewFrom set on it
     * stays in effect for the order import.
     */
    private class ContinueToFillNoDraftCallback(private val helper: RdContinueHelper, private val appointmentId: Long, private val copyId: Long, private val templateId: Long, private val carList: List<Prescription>):
        NoContActionCallback{
        override fun noContAction() {
            helper.orderImport(appointmentId, copyId, templateId, carList, "ORDER_All_TO_IMPORT_NOCOVER")
        }
    }
    /**
     * The Long passed back is used as the appointment id for the draft check, together with the
     * stored copy, template and record ids.
     */
    private class ImDialogCallback1(private val context: Context,private val copyId: Long,private val templateId: Long,private val recordId: Long) : Callback<Long> {
        override fun callback(data: Long) {
            checkHavaDraftToShowDialog(context, data, copyId, templateId, recordId)
        }
    }
    /**
     * Failure path. It hides loading, shows a toast and still runs the draft check with
     * appointment id 0. Unless templateId is positive, the later import then creates a
     * prescription from recordId.
     */
    private class ImDialogCallback2(private val context: Context,private val recordId: Long,private val copyId: Long,private val templateId: Long) : NoContActionCallback {
        override fun noContAction() {
            LoadingHelper.hideMaterLoading()
            showToast("开始问诊出错")
            checkHavaDraftToShowDialog(context, 0, copyId, templateId, recordId)
        }
    }
    /**
     * Acts only when no appointment existed (appointmentId 0 or less). The returned Long then
     * becomes the appointment id, with copy and template set to zero. With an existing appointment
     * the result is ignored.
     */
    private class NewPrescriptionCallback1(private val context: Context, private val appointmentId: Long, private val recordId: Long) :
        Callback<Long> {
        override fun callback(data: Long) {
            if (appointmentId <= 0L) {
                checkHavaDraftToShowDialog(context, data, 0, 0, recordId)
            }
        }

    }
    /**
     * Failure path like ImDialogCallback2, but with copy and template ids of zero. Any import that
     * follows therefore goes through creating a prescription from recordId.
     */
    private class NewPrescriptionCallback2(private val context: Context, private val recordId: Long) :
        NoContActionCallback {
        override fun noContAction() {
            LoadingHelper.hideMaterLoading()
            showToast("开始问诊出错")
            checkHavaDraftToShowDialog(context, 0, 0, 0, recordId)
        }
    }

    /**
     * Handles an order's import data. A non-empty list goes to the import dialog with the copy id,
     * model and question type, followed by one toast. An empty list shows a different toast.
     */
    private class ImportAllDataCallback(private val fillFragment: FillQuestionnaireFragment, private val copyId: Long, private val model: QuestionnaireModel? = null, private val questionType: String, private val dddd: FillQuestionnaireFragment) : (List<ImportQuestions>, Boolean) -> Unit {
        override fun invoke(data: List<ImportQuestions>, isCustomDrugDialog: Boolean) {
            data.takeIf { it.isNotEmpty() }?.let {
                RdImportHelper.dialogImportOrderListData(fillFragment, copyId, it, true, model, questionType)
                showToast("数据读取完成")
            } ?: run {
                showToast("就诊记录没有数据")
            }
            // Runs after either branch, so the loading on dddd is hidden whether or not data came
            // back.
            dddd.hideSunLoading()
        }
    }
    /**
     * Result handler for the dialog path of setImportAllDataInputFillPage. For any map it only
     * hides loadingFragment's loading view.
     */
    private class ImportAllDataInputLambda(private val copyId: Long, private val data: AppointmentOrderDetail, private val model: QuestionnaireModel?, private val fillFragment: FillQuestionnaireFragment, private val activity: FragmentActivity, private val loadingFragment: FillQuestionnaireFragment) : (HashMap<String, Any>) -> Unit {
        override fun invoke(map: HashMap<String, Any>) {
            loadingFragment.hideSunLoading()
        }
    }
    /**
     * The Long received serves as the new appointment id for the draft dialog check in an
     * AppCompatActivity. Any other context imports directly against the original appointmentId and
     * puts the Long under both map keys.
     */
    private class WriteAdviceCallback1(private val context: Context, private val appointmentId: Long) :
        Callback<Long> {
        override fun callback(data: Long) {
            if (context is AppCompatActivity){
                checkHavaDraftToShowDialog(context, data, 0, 0, 0)
            } else {
                checkHavaServiceToDrafImport(context, appointmentId, 0, 0, 0, hashMapOf<String, Any>("recordid" to data,
                        "prescriptionmedical_advice_order" to data), null)
            }
        }

    }
    /**
     * Failure path. It hides loading, shows a toast and still opens the medical record page for
     * the original appointment.
     */
    private class WriteAdviceCallback2(private val context: Context, private val appointmentId: Long) :
        NoContActionCallback {
        override fun noContAction() {
            LoadingHelper.hideMaterLoading()
            showToast("跳转处方出问题了")
            MedicalRecordNavigator.toMedicalRecordPage(context, appointmentId, true)
        }

    }

    companion object {
        /**
         * Starts the draft lookup on a new RdContinueHelper. With isShow false (the default), a
         * found draft is imported at once. With isShow true, it goes to the confirm dialog, and
         * callback receives that dialog's result map.
         */
        @JvmStatic
        fun checkHavaDraftToShowDialog(context: Context, appointmentId:Long, copyId:Long, templateId:Long, recordId:Long,isShow:Boolean = false,callback:((data: HashMap<String, Any>)-> Unit)? = null){
            RdContinueHelper().getHasDraftImportData(appointmentId, copyId, templateId, false, CheckHavaDraftCallback(context, isShow, callback, appointmentId, recordId, copyId, templateId))

        }
        /**
         * Imports into the existing order when appointmentId or templateId is positive, first
         * adding appointment_id to map if map is non-null; otherwise it creates a prescription
         * from recordId and imports into that. For example, ids 0 and 0 take the create branch,
         * while appointment 0 with template 5 imports with appointment id 0.
         */
        @JvmStatic
        fun checkHavaServiceToDrafImport(context:Context, appointmentId:Long,copyId: Long, templateId:Long, recordId:Long, map: HashMap<String, Any>?,callback:(() -> Unit)?){
            if (appointmentId > 0 || templateId > 0){
                map?.put("appointment_id", appointmentId)
                RdContinueHelper().havaDrafOrderImport(appointmentId, copyId, map, "ORDER_All_TO_IMPORT_COVER", DraftImportServiceAction(callback))
            } else {
                // Replaces any loading view that is up with the sun loading while the prescription
                // is created.
                if (LoadingHelper.isShowing()){
                    LoadingHelper.hideMaterLoading()
                }
                if (!LoadingHelper.isShowing()){
                    LoadingHelper.showSunLoading(context)
                }
                RecordCheckHelper2.createPrescription(recordId, CheckHavaServiceToDrafImportCallback(map, copyId, callback))

            }

        }
        /**
         * Shows loading, then runs the in-service check for the record with appointment id 0. One
         * handler carries copyId and templateId forward into the draft check; the other handles
         * the other outcome.
         */
        @JvmStatic
        fun imDialogContinueToFillPage(context: Context, recordId: Long, copyId:Long, templateId:Long){
            LoadingHelper.showSunLoading(context)
            RecordCheckHelper2.checkInService(context, recordId, 0, ImDialogDraftCheckedLambda(context, copyId, templateId, recordId)
                    ,ImDialogCheckLambda(context, recordId, copyId, templateId), false)
        }
        /**
         * Same check as imDialogContinueToFillPage, but with the caller's appointmentId and no
         * copy or template ids.
         */
        @JvmStatic
        fun newPrescription(context: Context, recordId: Long, appointmentId: Long){
            LoadingHelper.showSunLoading(context)
            RecordCheckHelper2.checkInService(context, recordId, appointmentId, NewPrescriptionCheckLambda(context, appointmentId, recordId),
                    NewPrescriptionCanChangeLambda(context, recordId), false)
        }

        /**
         * Builds the import confirm dialog for drugs only. Each prescription in carList becomes
         * one answer holding its JSON, and the diagnosis, advice, illness and picture sections are
         * marked empty. Saving hands the result map to PatientDrugMapLambda together with the
         * dialog reference and callback.
         */
        @JvmStatic
        fun patientDrugCheckHavaDraftToShowDialog(context: Context, appointmentId:Long, carList: List<Prescription>, from: Int = 0, callback:((data: List<Prescription>?)-> Unit)? = null){
            LoadingHelper.hideMaterLoading()
            val data = QuestionItemData().apply {
                questionnaireItemList = null
                questionOrderList = null
            }
            val data3 = QuestionItemData().apply {
                questionnaireItemList = Questions()
                questionOrderList = QuestionOrderList()
                questionOrderList.answer_list = arrayListOf()
            }
            // An empty carList leaves answer_list empty, and that marks the drug section empty.
            if (!carList.isEmpty()) {
                for (prescription in carList) {
                    data3.questionOrderList.answer_list.add(AnswerList().apply {
                        answer_content = JSON.toJSONString(prescription)
                    })
                }
            }
            val isDrugEmpty: Boolean = data3.questionOrderList.answer_list == null || data3.questionOrderList.answer_list.isEmpty()
            val data2 = QuestionItemData().apply {
                questionnaireItemList = null
                questionOrderList = null
            }
            val data4 = QuestionItemData().apply {
                questionnaireItemList = null
                questionOrderList = null
            }
            // The Ref holder lets the saveUnit object, created inside apply, reach the dialog
            // being built. element is assigned once apply returns.
            val rdImportDialog = Ref.ObjectRef<RecordDataImportConfirmDialog>()
            rdImportDialog.element = RecordDataImportConfirmDialog().apply {
                isDiagnosisEmpty = true
                diagnosisData = data
                this.isDrugEmpty = isDrugEmpty
                this.drugData = data3
                isDdviceEmpty = true
                this.adviceData = data2
                isIllnessEmpty = true
                illnessDataList = null
                isPictureEmpty = true
                pictureData = data4
                saveUnit = object : Callback<HashMap<String, Any?>?> {
                    override fun callback(data: HashMap<String, Any?>?) {
                        PatientDrugMapLambda(context, carList, rdImportDialog, callback, from, appointmentId)(data)
                    }

                }
                // Only activities provide supportFragmentManager here; any other context gets no
                // dialog.
                if (context is AppCompatActivity){
                    showDialog(context.supportFragmentManager)
                } else if (context is FragmentActivity){
                    showDialog(context.supportFragmentManager)
                }
            }
        }
        /**
         * Shows loading only if none is up. Each outcome handler gets its own copy of carList, so
         * the two handlers never share one list.
         */
        @JvmStatic
        fun questionnairePatientImportPatientDrugToFillPage(context: Context, recordId: Long, appointmentId: Long, isFirst: Boolean, isSecond: Boolean, carList: List<Prescription>, baseUnit: () -> Unit){
            val localCallback = DrugImportCallback(isFirst, isSecond, context, baseUnit)
            if (!LoadingHelper.isShowing()){
                LoadingHelper.showSunLoading(context)
            }
            // Both outcomes end in DrugImportCallback, which imports the drugs (the ones picked in
            // the draft dialog, or carList without a draft) and runs baseUnit.
            RecordCheckHelper2.checkHavaDraft(context, recordId, appointmentId, PatientDrugImportCheckCallback(context, appointmentId, carList.toMutableList(), localCallback), PatientDrugImportCancelCallback(localCallback, appointmentId, carList.toMutableList()), false)
        }

        /**
         * Sets viewFrom on the helper before the drug import, so the import sees the origin value.
         * carList is imported in cover mode.
         */
        @JvmStatic
        fun selectDrugToFillPage(appointmentId: Long, carList: List<Prescription>, from: Int = 0){
            RdContinueHelper().apply {
                viewFrom = from
                drugDataImport(appointmentId, "DRUG_DATA_TO_IMPORT_COVER", carList)
            }
        }

        /**
         * Same setup as selectDrugToFillPage, but goes through drugDataImportToNext.
         */
        @JvmStatic
        fun selectDrugToNoCsDialogToFillPage(appointmentId: Long, carList: List<Prescription>, from: Int = 0){
            RdContinueHelper().apply {
                viewFrom = from
                drugDataImportToNext(appointmentId, "DRUG_DATA_TO_IMPORT_COVER", carList)
            }
        }

        /**
         * When the fill page has no input yet, all of the order's data is fetched and imported
         * directly. Otherwise the draft dialog is shown through checkHavaDraftToShowDialog with
         * isShow true, but only while the fragment has an activity.
         */
        @JvmStatic
        fun setImportAllDataInputFillPage(fillFragment: FillQuestionnaireFragment, model: QuestionnaireModel? = null, data: AppointmentOrderDetail, copyId: Long, questionType: String){
            if (QuestionnaireFillChecker.hasNoInputData(fillFragment)) {
                RdContinueHelper().getOrderImportData(data.id, copyId, "ALL", ImportAllDataCallback(fillFragment, copyId, model, questionType, fillFragment))
            } else {
                fillFragment.activity?.let {
                    checkHavaDraftToShowDialog(it, data.id, copyId, 0, data.record_id, true,
                            ImportAllDataInputLambda(copyId, data, model, fillFragment, it, fillFragment))
                }
            }
        }

        /**
         * Shows loading if none is up, then runs the draft check. A found draft and the no-draft
         * case go to separate handlers built with the same appointment id, carList and from.
         */
        @JvmStatic
        fun continuePatientDrugToFillPage(context: Context, recordId: Long, appointmentId: Long, copyId: Long, templateId: Long, carList: List<Prescription>, from: Int = 0){
            RdContinueHelper().viewFrom = from
            if (!LoadingHelper.isShowing()){
                LoadingHelper.showSunLoading(context)
            }
            RecordCheckHelper2.checkHavaDraft(context, recordId, appointmentId, ContinuePatientDrugToFillPageJbCallback(context, appointmentId, carList, from), ContinuePatientDrugToFillPageSelectCallback(appointmentId, carList, from), false)
        }

        /**
         * A from value of 20 skips the draft check and imports the order in cover mode at once.
         * Any other value checks for a draft first and shows loading if none is up.
         */
        @JvmStatic
        fun continueToFillPage(context: Context, recordId: Long, appointmentId: Long, copyId: Long, templateId: Long, carList: List<Prescription>, from: Int =0){
            val helper = RdContinueHelper().apply {
                viewFrom = from
            }
            if (from == 20){
                helper.orderImport(appointmentId, copyId, templateId, carList, "ORDER_All_TO_IMPORT_COVER")
            } else {
                if (!LoadingHelper.isShowing()){
                    LoadingHelper.showSunLoading(context)
                }
                RecordCheckHelper2.checkHavaDraft(context, recordId, appointmentId, ContinueToFillPageCallback(context, appointmentId, copyId, templateId, recordId), ContinueToFillPageOrderCallback(helper, appointmentId, copyId, templateId, carList), false)
            }
        }
        /**
         * Imports carList into the order in FillToAddDrug mode on a new helper.
         */
        @JvmStatic
        fun fillToAddDrug(appointmentId: Long, copyId: Long, templateId: Long, carList: List<Prescription>){
            RdContinueHelper().orderImport(appointmentId, copyId, templateId, carList, "FillToAddDrug")
        }

        /**
         * A draft in jb leads to the draft lookup, which imports directly because isShow defaults
         * to false. Without a draft, the order is imported with carList in
         * ORDER_All_TO_IMPORT_NOCOVER mode.
         */
        @JvmStatic
        fun hasDrugDraftHandle(context: Context, jb: JBCheckRecord, appointmentId: Long, copyId: Long, templateId: Long, carList: List<Prescription>, recordId: Long){
            if (jb.isHasDraft) {
                EntryHandleHelper.checkHavaDraftToShowDialog(context, appointmentId, copyId, templateId, recordId)
            } else {
                RdContinueHelper().orderImport(appointmentId, copyId, templateId, carList, "ORDER_All_TO_IMPORT_NOCOVER")
            }
        }

        /**
         * Signals the record page in two ways. It sends a goToRecordPage broadcast tagged with the
         * context's hash code, then posts an ActionEvent with that hash code and the appointment
         * id as text, followed by a SimpleEventG.
         */
        @JvmStatic
        fun goToFillPageAndImportAllData(context: Context, appointmentId: Long){
            val intent = Intent()
            intent.action = "goToRecordPage"
            intent.putExtra("hashCode", context.hashCode())
            context.sendBroadcast(intent)
            EventBus.post(ActionEvent(context.hashCode(), "DialogImportToFillPage", "" + appointmentId))
            EventBus.post(SimpleEventG())
        }
        /**
         * Non-practitioners go straight to the medical record page. Practitioners first get the
         * scale check with loading shown, and its two handlers decide the next step.
         */
        @JvmStatic
        fun writeAdvice(context: Context, appointmentId: Long){
            if (!UserSession.getDoctorProfile().handler.isPractitioner) {
                MedicalRecordNavigator.toMedicalRecordPage(context, appointmentId, true)
            } else {
                LoadingHelper.showSunLoading(context)
                RecordCheckHelper2.checkScaleNext(context, appointmentId, WriteAdviceOpenRecord(context, appointmentId), WriteAdviceOpenRecordAgain(context, appointmentId), false)
            }
        }

        /**
         * Invite-code entry: appointment id 0, no drugs and viewFrom 20, with the invite code
         * passed on to drugDataImportToNext.
         */
        @JvmStatic
        fun selectDrugToNoCsDialogToFillPage(inviteCode: String){
            RdContinueHelper().apply {
                viewFrom = 20
                drugDataImportToNext(0, "DRUG_DATA_TO_IMPORT_COVER", mutableListOf(), null, false, inviteCode)
            }
        }

    }
}
