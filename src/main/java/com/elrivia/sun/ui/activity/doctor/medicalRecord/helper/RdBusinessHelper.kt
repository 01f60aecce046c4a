/*
 * Static helpers for the questionnaire-fill screen: they open the drug confirmation and last-time
 * check dialogs, launch the add/edit drug screen, apply its results, build template data and
 * decide whether a record may be edited. Drug results travel as Message objects with a JSON "DATA"
 * string. These come either built locally or sent back through a Messenger by the edit or detail
 * screen. DrugResultHandler applies them to the caller's prescription list in place, posts the
 * updated list as an "addDrugResult" ActionEvent, then runs a callback that redraws the open
 * dialog builder. Callers must pass the same list object the fill page uses, because that list is
 * the shared state.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.fastjson.JSON
import com.base.ui.dialog.CommonDialog
import com.elrivia.sun.entity.AnswerList
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.entity.DrugRecommendData
import com.elrivia.sun.entity.DrugSpecification
import com.elrivia.sun.entity.QuestionOrderList
import com.elrivia.sun.entity.QuestionnaireItemList
import com.elrivia.sun.entity.SeTempInfo
import com.elrivia.sun.entity.handler.AppointmentHandler
import com.elrivia.sun.entity.handler.PrescriptionHandler
import com.elrivia.sun.event.ActionEvent
import com.elrivia.sun.immutables.DrugPrescriptions
import com.elrivia.sun.immutables.Prescription
import com.elrivia.sun.model.QuestionnaireModel
import com.elrivia.sun.ui.activity.SingleFragmentActivity
import com.elrivia.sun.ui.activity.doctor.ChattingActivity
import com.elrivia.sun.ui.activity.doctor.medicalRecord.activity.AppointmentDetailActivity
import com.elrivia.sun.ui.activity.doctor.medicalRecord.dialog.recipes.DrugLastTimeCheckDialog
import com.elrivia.sun.ui.activity.doctor.medicalRecord.dialog.recipes.DrugRecipesAffirmDialog
import com.elrivia.sun.ui.activity.doctor.medicalRecord.dialog.recipes.adapter.DrugRecipesRecommendDrugClickType
import com.elrivia.sun.ui.activity.doctor.medicalRecord.fragment.EditPrescriptionsFragment
import com.elrivia.sun.ui.activity.doctor.medicalRecord.fragment.FillQuestionnaireFragment
import com.elrivia.sun.ui.activity.doctor.serPrescription.TemplateAddActivity
import com.elrivia.sun.ui.activity.doctor.serPrescription.action.ActionData
import com.elrivia.sun.ui.activity.doctor.serPrescription.action.TempleteFinishEvent
import com.elrivia.sun.ui.fragment.DrugPrescriptionDetailFragment
import com.elrivia.sun.util.JacksonUtils
import com.elrivia.sun.util.StringUtil
import com.selnotor.common.base.TAG
import com.selnotor.common.base.isActivityInActive
import com.selnotor.common.log.ZyLog
import com.selnotor.common.util.showToast
import com.selnotor.medicalRecord.vm.FillQuestionnaireViewModel
import io.ganguo.library.util.toLong
import org.greenrobot.eventbus.EventBus

class RdBusinessHelper {

    companion object {
        /**
         * 填写检查埋点，使用ZyLog.d输出
         */
        @JvmStatic
        fun addFillCheckErrPoint(message: String?) {
            // Any exception thrown while logging is caught and reported at verbose level, so a
            // tracking call never throws into the caller.
            try {
                ZyLog.d("FillCheckErrPoint", message)
            } catch (e: Exception) {
                ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
            }
        }

        /**
         * Opens the last-time check dialog. It shows every drug from the patient's previous check
         * and preselects those that are also in the current prescriptions. Add and remove clicks
         * change the current prescriptions list directly. Detail clicks open the edit screen.
         * onResult receives the dialog's confirm choice.
         */
        @JvmStatic
        fun showDoctorLastTimeDrugCheckDialog(
            fillFragment: FillQuestionnaireFragment,
            data: AppointmentOrderDetail,
            userLastTimeCheckPrescriptions: ArrayList<Prescription>,
            prescriptions: ArrayList<Prescription>,
            onResult: ((confirmSame: Boolean) -> Unit)? = null
        ) {

            // A set of current ids gives a constant-time membership test in the intersection loop
            // below.
            val currentIdList = prescriptions.map {
                it.id
            }.toSet()

            // Keeps only previous entries whose id is also current, for example previous ids
            // [3,5,9] and current ids [5,9,12] give [5,9].
            val showLastTimeData = ArrayList<Prescription>()
            userLastTimeCheckPrescriptions.forEach {
                if (currentIdList.contains(it.id)) {
                    showLastTimeData.add(it)
                }
            }

            // These ids seed the dialog's selected state, so with the example above, drugs 5 and 9
            // start checked.
            val selectedDrugIds = ArrayList<Int>()
            showLastTimeData.forEach {
                selectedDrugIds.add(it.id)
            }

            // Every previous entry is tagged as a doctor prescription, including unselected ones.
            // This changes the caller's objects in place, so the edit screen and DrugResultHandler
            // treat them the same as current prescriptions.
            userLastTimeCheckPrescriptions.forEach {
                it.question_type = "DOCTOR_PRESCRIPTION"
            }

            // The dialog receives the full previous list as rows and only the intersected ids as
            // selected.
            DrugLastTimeCheckDialog.Builder(fillFragment.requireActivity())
                .addRecipesList(userLastTimeCheckPrescriptions)
                .addAllStatusRecipesList(selectedDrugIds)
                .setUserAddDrugCallBack { builder, drugRecommendDataDetail, type ->
                    when (type) {
                        // Adding serializes the clicked drug and builds a Message shaped like an
                        // edit-screen reply ("DATA" key, what 1). DrugResultHandler handles it
                        // directly with position -1, so the drug is appended to prescriptions, or
                        // replaces the entry PrescriptionHandler matches, without opening any
                        // screen.
                        DrugRecipesRecommendDrugClickType.ADD_DRUG -> {//点击添加
                            val drugData = JacksonUtils.toJson(drugRecommendDataDetail)
                            try {
                                val message = Message()
                                val data = Bundle()
                                data.putString("DATA", drugData)
                                message.data = data
                                message.what = 1
                                // handleMessage is called synchronously on the current thread
                                // instead of being posted. The empty callback means the dialog
                                // itself is not redrawn here.
                                DrugResultHandler(fillFragment, prescriptions, -1) {

                                }.handleMessage(message)
                            } catch (e: RemoteException) {
                                e.printStackTrace()
                            }
                        }
                        // Detail opens the edit screen for this drug. Prescriptions act as the
                        // check list, and the previous-check list is the list the result callback
                        // keeps in sync.
                        DrugRecipesRecommendDrugClickType.DRUG_DETAIL -> {//点击详情
                            userDoctorAddLastTimeDrug(
                                fillFragment,
                                builder,
                                data.id,
                                data.record_id,
                                drugRecommendDataDetail,
                                prescriptions,
                                userLastTimeCheckPrescriptions
                            )
                        }
                        // Removing builds the same message with what 22, so DrugResultHandler
                        // deletes the matching entry from prescriptions and broadcasts the
                        // shortened list.
                        DrugRecipesRecommendDrugClickType.REMOVE_DRUG -> {//点击移除
                            val drugData = JacksonUtils.toJson(drugRecommendDataDetail)
                            try {
                                val message = Message()
                                val data = Bundle()
                                data.putString("DATA", drugData)
                                message.data = data
                                message.what = 22
                                DrugResultHandler(fillFragment, prescriptions, -1) {

                                }.handleMessage(message)
                            } catch (e: RemoteException) {
                                e.printStackTrace()
                            }
                        }

                        else -> {

                        }
                    }
                }
                .setAffirmListener { confirmSame ->
                    onResult?.invoke(confirmSame)
                }.create().show()
            // Records a tracking point once the dialog has been shown.
            addFillCheckErrPoint("${DrugRecipesAffirmDialog::class.java.simpleName}-show")
        }

        /**
         * Opens the final confirmation dialog with patient summary, signature, total price,
         * diagnoses and prescriptions. Recommended drugs come from refreshRecommendDrug, which
         * receives a callback that pushes the loaded data into the dialog. onAffirm runs when the
         * doctor confirms.
         */
        @JvmStatic
        fun showDrugDetailDialog(
            fillFragment: FillQuestionnaireFragment,
            data: AppointmentOrderDetail,
            model: QuestionnaireModel? = null
            ,
            diagnosisAnswer: ArrayList<AnswerList>,
            prescriptions: ArrayList<Prescription>,
            refreshRecommendDrug: ((onResult: (DrugRecommendData?) -> Unit) -> Unit)? = null,
            onAffirm: (() -> Unit)? = null
        ) {
            // patientData is the record name followed by the gender-and-age text from the record's
            // handler. It is empty when there is no record or no name.
            val patientData: String
            val doctorData: String
            if (data.record != null && data.record.record_name != null) {
                patientData = data.record.record_name + data.record.handler.getGenderAndAge()
            } else {
                patientData = ""
            }
            // The signature is the module's hangWritePic only when the model, its module and that
            // field are all non-null. Otherwise it is an empty string.
            doctorData = if ((model != null && model.questionnaireModule != null)
                && model.questionnaireModule.hangWritePic != null
            ) {
                model.questionnaireModule.hangWritePic
            } else {
                ""
            }
            // The total price is computed from the fragment's current state by RdImportHelper.
            val price = RdImportHelper.getPrescriptionsPrice(fillFragment)
            val dialogBuilder = DrugRecipesAffirmDialog.Builder(fillFragment.requireActivity())
                .setPatientData(patientData)
                .setSignature(doctorData)
                .setTotalPrice(price)
                .setPatientContentHide(data.isDoctorNoRecordScanShare)
                .addDiagnoseList(diagnosisAnswer)
                .addRecipesList(prescriptions)
                .setRefreshRecommendRecipesListListener { builder ->
                    refreshRecommendDrug?.invoke { recommendData ->
                        builder.addRecommendRecipes(recommendData)
                    }
                }
                .setUserAddRecommendDrugCallBack { builder, drugRecommendDataDetail, type ->
                    when (type) {
                        // Adding a recommendation opens the edit screen with a new prescription
                        // seeded from the recommendation's name and specification.
                        DrugRecipesRecommendDrugClickType.ADD_DRUG -> {//点击添加
                            userDoctorAddRecommendDrug(
                                fillFragment,
                                builder,
                                data.id,
                                data.record_id,
                                drugRecommendDataDetail,
                                prescriptions
                            )
                        }
                        // Only the id is copied into the DrugPrescriptions. toLong falls back to 0
                        // when the recommendation id cannot be converted.
                        DrugRecipesRecommendDrugClickType.DRUG_DETAIL -> {//点击详情
                            val drugPrescription = DrugPrescriptions()
                            drugPrescription.id = drugRecommendDataDetail.id.toLong(0L)
                            // The detail screen receives a Messenger around RecommendDrugHandler.
                            // A what 1 reply from it starts the same add flow as the add button,
                            // with this dialog's context.
                            val args = DrugPrescriptionDetailFragment.getArgs(
                                drugPrescription,
                                Messenger(
                                    Handler(
                                        RecommendDrugHandler(
                                            fillFragment,
                                            builder,
                                            data,
                                            drugRecommendDataDetail,
                                            prescriptions
                                        )
                                    )
                                )
                            )
                            // The detail page is hosted in SingleFragmentActivity under the title
                            // "药品详情".
                            val intent = SingleFragmentActivity.intentFor(
                                fillFragment.context,
                                "药品详情",
                                args
                            )
                            fillFragment.startActivity(intent)
                        }
                        else -> {

                        }
                    }
                }
                .setAffirmListener {
                    onAffirm?.invoke()
                }
            // The refresh listener is invoked once before showing, so recommendations start
            // loading immediately. userDoctorAddRecommendDrug invokes it again after each
            // recommended drug is saved.
            dialogBuilder.refreshRecommendRecipesListListener?.invoke(dialogBuilder)
            dialogBuilder.create().show()
            addFillCheckErrPoint("${DrugRecipesAffirmDialog::class.java.simpleName}-show")
        }

        /**
         * Opens the edit screen for a drug chosen in the last-time dialog. The result updates
         * checkList through DrugResultHandler. The callback then mirrors the result into
         * addAllStatusRecipesList and the dialog's selection.
         */
        @JvmStatic
        fun userDoctorAddLastTimeDrug(
            fillFragment: FillQuestionnaireFragment,
            builder: DrugLastTimeCheckDialog.Builder,
            appointmentId: Long,
            recordId: Long,
            drug: Prescription,
            checkList: MutableList<Prescription>
            , addAllStatusRecipesList: ArrayList<Prescription>
        ) {
            // Copies the 1-based position and the edit and unit flags from the matching current
            // entry into the drug, so the edit screen opens it as an existing item. For example, a
            // match at index 2 gives number_index 3. With duplicate ids, the last match wins.
            for (item in checkList) {
                if (item.id == drug.id) {
                    drug.number_index = (checkList.indexOf(item) + 1)
                    drug.isEdited = item.isEdited
                    drug.is_first_unit = item.is_first_unit
                }
            }

            // Passes the drug itself as the item being edited, along with the full check list. The
            // recommendation path instead passes null and a DrugSpecification.
            val args = EditPrescriptionsFragment.getArgs(
                drug,
                "DOCTOR_PRESCRIPTION",
                appointmentId, recordId, false, "28", checkList as ArrayList<Prescription>, "PHONE", true
            )
            val intent = SingleFragmentActivity.intentFor(fillFragment.context, "添加/编辑用药", args)
            // The Messenger lets the edit screen, running in another activity, send its result
            // back into this handler.
            intent.putExtra(
                "HANDLER",
                Messenger(
                    Handler(
                        DrugResultHandler(
                            fillFragment,
                            checkList,
                            -1
                        ) { handleDrug ->
                            val index = addAllStatusRecipesList.indexOfFirst {
                                it.id == handleDrug.id
                            }
                            // When the returned id is not in the list (for example, the drug was
                            // switched to another id), the original drug's slot is reused. Its old
                            // id is deselected, the new id is selected and the row is replaced, so
                            // 5 replaced by 8 leaves 8 in 5's place. If the original is also
                            // absent, the drug is appended.
                            if (index == -1) {
                                val ii = addAllStatusRecipesList.indexOfFirst {
                                    it.id == drug.id
                                }
                                if (ii != -1) {
                                    builder.removeStatusRecipesList(drug.id)
                                    builder.addStatusRecipesList(handleDrug.id)
                                    addAllStatusRecipesList[ii] = handleDrug
                                } else {
                                    builder.addStatusRecipesList(handleDrug.id)
                                    addAllStatusRecipesList.add(handleDrug)
                                }
                            } else {
                                // If the returned id already has a row, that row is updated in
                                // place and marked selected.
                                builder.addStatusRecipesList(handleDrug.id)
                                addAllStatusRecipesList[index] = handleDrug
                            }
                            // The whole row list is passed to the builder again so the dialog
                            // redraws with the change.
                            builder.addRecipesList(addAllStatusRecipesList)
                        })
                )
            )
            // The edit screen also receives the id of the drug being edited and a false filter
            // flag.
            intent.putExtra("slDrugId", drug.id)
            intent.putExtra("isDoctorNoRecordShareFilterStint", false)
            fillFragment.startActivity(intent)
        }

        /**
         * Opens the edit screen to create a new prescription from a recommended drug.
         * DrugResultHandler adds the saved result to checkList. The dialog's list is then reset
         * and its recommendations are reloaded.
         */
        @JvmStatic
        fun userDoctorAddRecommendDrug(
            fillFragment: FillQuestionnaireFragment,
            builder: DrugRecipesAffirmDialog.Builder,
            appointmentId: Long,
            recordId: Long,
            drug: Prescription,
            checkList: MutableList<Prescription>
        ) {
            // A non-positive recommendation id gets the spec text "不清楚/其他规格" instead of the drug's
            // own specification. For example, id 0 takes the fallback and id 12 keeps its
            // specification.
            val specification = DrugSpecification()
            specification.drug_name = drug.drug_name
            if (drug.id <= 0) {
                specification.spec = "不清楚/其他规格"
            } else {
                specification.spec = drug.specification
            }
            // A null first argument means there is no existing prescription, so the screen opens
            // for a new entry seeded by the specification.
            val args = EditPrescriptionsFragment.getArgs(
                null, "DOCTOR_PRESCRIPTION",
                appointmentId, recordId, false, "28", checkList as ArrayList<Prescription>, "PHONE", specification
            )
            val intent = SingleFragmentActivity.intentFor(fillFragment.context, "添加/编辑用药", args)
            intent.putExtra(
                "HANDLER",
                Messenger(
                    Handler(
                        DrugResultHandler(
                            fillFragment,
                            checkList,
                            -1
                        ) {
                            // checkList has already been updated by DrugResultHandler at this
                            // point. Re-setting it shows the new drug, and the recommendation list
                            // is then refreshed through the same listener used on open.
                            builder.addRecipesList(checkList)
                            builder.refreshRecommendRecipesListListener?.invoke(builder)
                        })
                )
            )
            intent.putExtra("slDrugId", drug.id)
            intent.putExtra("isDoctorNoRecordShareFilterStint", false)
            fillFragment.startActivity(intent)
        }

        /**
         * A callback for the drug detail screen's Messenger. It keeps the dialog context needed to
         * start the add flow later.
         */
        private class RecommendDrugHandler(
            private val fillFragment: FillQuestionnaireFragment,
            private val builder: DrugRecipesAffirmDialog.Builder,
            private val data: AppointmentOrderDetail,
            private val drugRecommendData: Prescription,
            private val checkList: MutableList<Prescription>
        ) :
            Handler.Callback {
            override fun handleMessage(msg: Message): Boolean {
                // Only code 1 is handled. Returning false lets Handler fall through to its own
                // handleMessage, per the android.os.Handler contract.
                if (msg.what == 1) {
                    userDoctorAddRecommendDrug(
                        fillFragment,
                        builder,
                        data.id,
                        data.record_id,
                        drugRecommendData,
                        checkList
                    )
                }
                return false
            }

        }

        /**
         * Logs a multi-line snapshot of the fill page's launch arguments and order flags. Missing
         * arguments default to "", false and -1. Nothing is logged when the fragment has no
         * arguments bundle. Any exception is printed and swallowed, so page start is unaffected.
         */
        @JvmStatic
        fun printParams(
            fillFragment: FillQuestionnaireFragment,
            data: AppointmentOrderDetail,
            isRead: Boolean,
            questionSortType: String
        ) {
            try {
                fillFragment.arguments?.let { arguments ->
                    val inType = arguments.getString("inType", "")
                    val tempOnlyRead = arguments.getBoolean("tempOnlyRead", false)
                    val isEditAppointment =
                        arguments.getBoolean("isEditAppointment", false)
                    val from = arguments.getInt("from", -1)

                    val s = StringBuilder()
                        .append("inType：${inType}").append("\n")
                        .append("tempOnlyRead：${tempOnlyRead}").append("\n")
                        .append("是否修改状态：${if (isEditAppointment) "是" else "否"}").append("\n")
                        .append("questionSortType：${questionSortType}").append("\n")
                        .append("是否只读：${if (isRead) "是" else "否"}").append("\n")
                        .append("appointmentId：${data.id}").append("\n")
                        .append("订单类型：${data.getDisplay_type()}").append("\n")
                        .append("是否已填表单：${if (data.isDiagnosis_record) "是" else "否"}").append("\n")
                        .append("是否医生邀请：${if (data.isDoctor_void) "是" else "否"}").append("\n")
                        .append("页面来源from：$from").toString()
                    ZyLog.d("FillPageOnStartParams", s)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Applies add/replace (what 1) and remove (what 22) results to data, which is the caller's
         * list and is changed in place. Other codes are ignored. postion is the default slot, with
         * -1 meaning append. lastCallBack receives the parsed drug after the list and broadcast
         * are updated.
         */
        private class DrugResultHandler(
            private val fillFragment: FillQuestionnaireFragment,
            private val data: MutableList<Prescription>,
            private val postion: Int,
            private val lastCallBack: ((lastDrug: Prescription) -> Unit)?
        ) : Handler.Callback {
            @Suppress("NAME_SHADOWING")
            override fun handleMessage(msg: Message): Boolean {
                when (msg.what) {
                    1 -> {
                        try {
                            // "DATA" holds the drug and is required. "IMPORT_DATA" is an optional
                            // second drug passed to the duplicate check.
                            val drugData = msg.data.getString("DATA")
                            val importData = msg.data.getString("IMPORT_DATA")
                            val drug = JSON.parseObject(drugData, Prescription::class.java)
                            drug.question_type = "DOCTOR_PRESCRIPTION"
                            var postion = postion
                            var importDrug: Prescription? = null
                            // A malformed import string is only logged and treated as absent, so
                            // the main drug is still applied.
                            try {
                                if (StringUtil.isNoEmpty(importData)) {
                                    importDrug = JSON.parseObject(importData, Prescription::class.java)
                                }
                            } catch (e: Exception) {
                                ZyLog.e(
                                    "kTryCatchTag",
                                    "${TAG} -- importData format error - $e")
                            }
                            // A match index from PrescriptionHandler overrides the default
                            // position, so an existing entry is replaced instead of duplicated.
                            val checkedIndex = PrescriptionHandler.addOrImportDrugCheckBaseData(
                                drug,
                                importDrug,
                                data as ArrayList<Prescription>
                            )
                            if (checkedIndex != -1) {
                                postion = checkedIndex
                            }


                            // itemId is the 1-based position as a string. Appending to a list of 3
                            // gives "4", and replacing index 1 gives "2".
                            if (postion == -1) {
                                data.add(drug)
                                drug.itemId = "" + data.size
                            } else {
                                data[postion] = drug
                                drug.itemId = "" + (postion + 1)
                            }
                            val json = if (data.isNullOrEmpty()) "" else JSON.toJSONString(data)

                            // Posts the updated list on the ganguo event bus. The event is tagged
                            // with the hosting activity's hashCode, or 0 when detached, so
                            // listeners can filter by activity.
                            io.ganguo.library.core.event.EventBus.post(
                                ActionEvent(
                                    fillFragment.activity?.hashCode() ?: 0,
                                    "addDrugResult", json
                                )
                            )

                            lastCallBack?.invoke(drug)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ZyLog.e(
                                "kTryCatchTag",
                                "${TAG} -- handleMessage： msg.what = ${msg.what} - $e"
                            )
                        }
                    }
                    22 -> {
                        try {
                            val drugData = msg.data.getString("DATA")
                            val drug = JSON.parseObject(drugData, Prescription::class.java)
                            drug.question_type = "DOCTOR_PRESCRIPTION"

                            // A removal happens only for a matched index or a non-default
                            // position. With -1 and no match, the list is unchanged, but the event
                            // and callback still fire.
                            var postion = postion
                            val checkedIndex = PrescriptionHandler.addOrImportDrugCheckBaseData(
                                drug,
                                null,
                                data as ArrayList<Prescription>
                            )
                            if (checkedIndex != -1) {
                                postion = checkedIndex
                            }
                            if (postion != -1) {
                                data.removeAt(postion)
                            }
                            // Unlike the add branch, an empty list here is serialized as a JSON
                            // array, not as an empty string.
                            val json = JSON.toJSONString(data)
                            io.ganguo.library.core.event.EventBus.post(
                                ActionEvent(
                                    fillFragment.activity?.hashCode() ?: 0,
                                    "addDrugResult", json
                                )
                            )

                            lastCallBack?.invoke(drug)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ZyLog.e(
                                "kTryCatchTag",
                                "${TAG} -- handleMessage： msg.what = ${msg.what} - $e"
                            )
                        }
                    }
                }
                return false
            }
        }

        /**
         * Observes the view model's follow-up result with the fragment as lifecycle owner.
         * Emissions after the fragment is finishing are ignored. Otherwise the new appointment's
         * detail screen opens with arguments 2 and false.
         */
        @JvmStatic
        fun setupSubscribe(fillFragment: FillQuestionnaireFragment, fillViewModel: FillQuestionnaireViewModel) {
            fillViewModel.bindToNewFollowDetail.observe(fillFragment) { appointment ->
                if (fillFragment.isFinish) {
                    return@observe
                }
                val intent =
                    AppointmentDetailActivity.makeIntent(
                        fillFragment.getActivity(),
                        appointment,
                        2,
                        false
                    )
                intent?.let {
                    // Assigning flags replaces any flags already set on the intent. A null intent
                    // from makeIntent is ignored.
                    it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    fillFragment.activity?.startActivity(it)
                }
            }
        }

        /**
         * 加入到模板
         * model:QuestionnaireModel 对象
         */
        @JvmStatic
        fun joinToTemplate(fillFragment: FillQuestionnaireFragment, model: QuestionnaireModel) {
            //模板
            var seTempInfo: SeTempInfo? = null
            // Builds a template from the current questionnaire. model.tempTitleList supplies the
            // items and model.tempDataStr is a JSON array of QuestionOrderList answers.
            try {
                val questionnaireItemLists = model.tempTitleList
                val parseArray = JSON.parseArray(model.tempDataStr, QuestionOrderList::class.java)
                val questionnaireItemListTempOut = ArrayList<QuestionnaireItemList>()
                val questionOrderListOut = ArrayList<QuestionOrderList>()

                // Only DIAGNOSIS, DOCTOR_PRESCRIPTION, GENE and DOCTOR_ADVICE items are carried
                // into the template. Items of every other type are dropped.
                for (i in questionnaireItemLists.indices) {
                    var isItem = false
                    if (("DIAGNOSIS" == (questionnaireItemLists[i].question_type)
                                || "DOCTOR_PRESCRIPTION" == questionnaireItemLists[i].question_type
                                || "GENE" == questionnaireItemLists[i].question_type
                                || "DOCTOR_ADVICE" == questionnaireItemLists[i].question_type)
                    ) {

                        val questionnaireItemList = questionnaireItemLists[i]
                        questionnaireItemListTempOut.add(questionnaireItemList)

                        // Takes the first answer whose questionnaire_item_id equals the item id.
                        // The break means later duplicates are ignored.
                        for (k in parseArray.indices) {
                            if (questionnaireItemLists[i].id == parseArray[k].questionnaire_item_id) {
                                val questionOrderList = parseArray[k]
                                questionOrderListOut.add(questionOrderList)
                                isItem = true
                                break
                            }
                        }
                        // An item without an answer gets an empty placeholder. This keeps both
                        // output lists the same length and in the same item order.
                        if (!isItem) {
                            val q = QuestionOrderList()
                            q.questionnaire_item_id = questionnaireItemLists[i].id
                            q.answer_list = ArrayList()
                            q.super_list = ArrayList()
                            questionOrderListOut.add(q)
                        }
                    }
                }

                // The template is built with a blank name.
                seTempInfo = SeTempInfo()
                seTempInfo.name = ""
                seTempInfo.questionnaire_item_list = questionnaireItemListTempOut
                seTempInfo.question_order_list = questionOrderListOut
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val temp = JSON.toJSONString(seTempInfo)
            val mIntent =
                Intent(fillFragment.activity, TemplateAddActivity::class.java)
            val bundle = Bundle()
            // TemplateAddActivity receives type 3 and the serialized template under "data".
            bundle.putInt("type", 3)
            bundle.putString("data", temp)
            mIntent.putExtras(bundle)
            fillFragment.startActivity(mIntent)
        }

        /**
         * Checks the edit rules in a fixed order, and the first rule that applies ends the check.
         * The rules are ownership, cancellation, time-out, drugs shipped, and drugs mailed. For
         * example, a cancelled order that has also timed out shows only the cancellation toast.
         * onEditable runs only when no rule applies.
         */
        @JvmStatic
        fun checkEditShow(
            context: Context,
            data: AppointmentOrderDetail,
            fromChat: Boolean,
            fillViewModel: FillQuestionnaireViewModel,
            onDrugMailed: (() -> Unit)? = null,
            onEditable: (() -> Unit)? = null
        ) {

            if (!data.isDoctorOneself) {//不是自己填写的，无法修改
                showToast("病历不是您填写的，无法修改")
                return
            }
            if (data.isCancel) {//取消的订单不可修改记录
                showToast("取消的咨询不可修改记录", false, false)
                return
            }

            // Time-out and shipped-drug cases both go to checkInService, which checks again which
            // case applies to choose the dialog.
            if (data.isDoctorRecordTimeout) {//超过24小时的病历记录不可修改
                // 展示弹窗
                checkInService(context, data, fromChat, fillViewModel)
                return
            }
            if (data.isOrderDrugOut) {// 药品已寄出
                // 展示弹窗
                checkInService(context, data, fromChat, fillViewModel)
                return
            }
            // A null drug_orders counts as not mailed. The mailed case is left entirely to the
            // caller's onDrugMailed.
            if (data.drug_orders != null && data.drug_orders.isMailed) {// 药品已寄送
                onDrugMailed?.invoke()
                return
            }
            onEditable?.invoke()
        }

        @JvmStatic
        private fun checkInService(
            context: Context,
            data: AppointmentOrderDetail,
            fromChat: Boolean,
            fillViewModel: FillQuestionnaireViewModel
        ) {
            // Nothing happens when isActivityInActive() is false for the context.
            if (!context.isActivityInActive()) {
                return
            }
            // Time-out is checked before shipped drugs, so an order that matches both gets the
            // time-out text. In each case, an appointment in service leads to the chat dialog, and
            // otherwise the follow-up dialog is shown.
            if (data.isDoctorRecordTimeout) {
                if (data.isHasInServiceAppointment) {
                    toImPage(
                        context,
                        data,
                        fromChat,
                        "超过24小时的病历记录不可修改,您和患者正在进行咨询服务,你可先与患者交流后再为填写新的病历"
                    )
                } else {
                    createFollow(
                        context,
                        data,
                        fillViewModel,
                        "超过24小时的病历记录不可修改,请您先发起随访后填写新的病历"
                    )
                }
                return
            }
            if (data.isOrderDrugOut) {
                if (data.isHasInServiceAppointment) {
                    toImPage(context, data, fromChat, "药品已寄出,该记录不可修改。您和患者正在进行咨询服务,你可先与患者交流后再填写新的病历")
                } else {
                    createFollow(context, data, fillViewModel, "药品已寄出,该记录不可修改。您可先发起随访填写新的病历")
                }
                return
            }
        }

        @JvmStatic
        private fun createFollow(
            context: Context,
            data: AppointmentOrderDetail,
            fillViewModel: FillQuestionnaireViewModel,
            titleText: String?
        ) {
            // A two-button prompt. The right button dismisses it and, if the context is still
            // active, asks the view model to create a follow-up order from the record id and
            // appointment id.
            val dialog = CommonDialog(context, null)
            dialog.mTitle = "温馨提示"
            dialog.setContent(titleText!!)
            dialog.leftBtnText = "取消"
            dialog.rightBtnText = "随访并填病历"
            dialog.leftBtnTextColor = Color.parseColor("#323233")
            dialog.rightBtnTextColor = Color.parseColor("#26BFBF")
            dialog.rightBtnClickListener = {
                dialog.dismiss()
                if (data != null && context.isActivityInActive()) {
                    fillViewModel.createFollowOrder(data.record_id, data.id)
                }
            }
            dialog.show()
        }

        @JvmStatic
        private fun toImPage(
            context: Context,
            data: AppointmentOrderDetail,
            fromChat: Boolean,
            titleText: String
        ) {
            // A two-button prompt whose right button leads back to the patient conversation.
            val dialog = CommonDialog(context, null)
            dialog.mTitle = "温馨提示"
            dialog.setContent(titleText)
            dialog.leftBtnText = "取消"
            dialog.rightBtnText = "与患者交流"
            dialog.leftBtnTextColor = Color.parseColor("#323233")
            dialog.rightBtnTextColor = Color.parseColor("#26BFBF")
            dialog.rightBtnClickListener = {
                dialog.dismiss()
                if (data != null && context.isActivityInActive()) {
                    // From outside chat, ChattingActivity.makeIntent is called only when
                    // AppointmentHandler.hasTid accepts the order's tid.
                    if (!fromChat) {
                        if (AppointmentHandler.hasTid(data.tid, context)) {
                            ChattingActivity.makeIntent(context, data.tid)
                        }
                    } else {
                        // From chat, "FinishPageToChat" is posted on both the greenrobot bus and
                        // the ganguo bus so listeners on either close their pages. The context is
                        // then cast to AppCompatActivity and finished, so it must be one.
                        EventBus.getDefault().post(TempleteFinishEvent("FinishPageToChat"))
                        io.ganguo.library.core.event.EventBus.post(
                            ActionData("FinishPageToChat", "")
                        )
                        (context as AppCompatActivity).finish()
                    }
                }
            }
            dialog.show()
        }
    }
}
