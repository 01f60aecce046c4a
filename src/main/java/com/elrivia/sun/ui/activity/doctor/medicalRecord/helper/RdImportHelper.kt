/*
 * Static helpers that move answer data into and out of the rows of a questionnaire fill fragment.
 * Each method scans the fragment's adapter for QuestionOptionList rows and recognises a row by the
 * type of the child stored under key "0", "1", "98" or "100". Import paths parse JSON answer
 * lists, take the entry whose questionnaire_item_id equals the template title id for the row's
 * question_type, and hand its answers to that child; drug imports then post a
 * GetAllDrugCheckStatus action. Check-status methods send the current prescriptions or gene ids to
 * MedicalRecordHelper with callbacks, and setupSubscribe routes ViewModel results back into the
 * same rows.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import kotlin.jvm.internal.Ref
import android.text.TextUtils
import androidx.lifecycle.Observer
import com.alibaba.fastjson.JSON
import com.elrivia.sun.R
import com.elrivia.sun.UserSession
import com.elrivia.sun.entity.AnswerList
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.entity.AppointmentRecord
import com.elrivia.sun.entity.GeneQuestionOption
import com.elrivia.sun.entity.ImportQuestions
import com.elrivia.sun.entity.LastSign
import com.elrivia.sun.entity.Options
import com.elrivia.sun.entity.QuestionOrderList
import com.elrivia.sun.entity.QuestionnaireItemList
import com.elrivia.sun.entity.QuestionnaireModuleSave
import com.elrivia.sun.entity.Questions
import com.elrivia.sun.entity.prescription.PrescriptionDrugDelaySendModel
import com.elrivia.sun.entity.prescription.TotalPriceDescription
import com.elrivia.sun.event.ActionEvent
import com.elrivia.sun.immutables.Prescription
import com.elrivia.sun.model.QuestionnaireModel
import com.elrivia.sun.ui.activity.doctor.medicalRecord.action.BackFillDrugEvent
import com.elrivia.sun.ui.activity.doctor.medicalRecord.fragment.FillQuestionnaireFragment
import com.elrivia.sun.ui.adapter.core.SortedListAdapter
import com.elrivia.sun.util.BasisTimesUtils
import com.elrivia.sun.util.JacksonUtils
import com.elrivia.sun.vm.DiagnosisRecordList
import com.elrivia.sun.vm.ItemAddGene
import com.elrivia.sun.vm.ItemAddPrescription2
import com.elrivia.sun.vm.ItemPickImages
import com.elrivia.sun.vm.ItemTextInput
import com.elrivia.sun.vm.ItemTextInput2
import com.elrivia.sun.vm.QuestionOptionList
import com.elrivia.sun.vm.list.BaseListItem
import com.selnotor.common.log.ZyLog
import com.selnotor.medicalRecord.baseItem.HealthInfo
import com.selnotor.medicalRecord.vm.FillQuestionnaireViewModel
import com.selnotor.medication.SelectDrugActivity
import com.selnotor.questionnaire.EditQuestionnaireFragment
import com.selnotor.questionnaire.PatientFillQuestionnaireFragment
import io.ganguo.library.ActivityStack
import io.ganguo.library.core.event.EventBus
import io.ganguo.library.util.ConvertUtils

class RdImportHelper {
    companion object {

        /**
         * Posts the page's prescriptions as a BackFillDrugEvent on the greenrobot EventBus,
         * together with the order id and the record id, which is 0 when the order has no record.
         * It acts only in a doctor session and only when the order is flagged as a no-record scan
         * share or a SelectDrugActivity sits anywhere in the activity stack. Any exception is
         * logged and swallowed, so the caller never sees a failure.
         */
        @JvmStatic
        fun backFillDrug(fillFragment: FillQuestionnaireFragment, data: AppointmentOrderDetail) {
            try {
                if (!UserSession.isDoctor()) {
                    return
                }
                val activityStack = ActivityStack.getActivityStack()
                // 扫码分享或选药页面在栈中时才回填
                var needBackFill = data.isDoctorNoRecordScanShare
                for (i in 0 until activityStack.size) {
                    if (activityStack[i] is SelectDrugActivity) {
                        needBackFill = true
                        break
                    }
                }
                if (!needBackFill) {
                    return
                }
                // When several rows hold a prescription child, each one overwrites this list, so
                // the prescriptions of the last such row are the ones posted.
                var prescriptionList = ArrayList<Prescription>()
                val size = fillFragment.adapter.size()
                for (i in 0 until size) {
                    val item = fillFragment.adapter.get(i)
                    if (item is QuestionOptionList) {
                        if (item.sortedListAdapter.get("98") is ItemAddPrescription2) {
                            val adapter = item.sortedListAdapter.get("98") as ItemAddPrescription2
                            if (!fillFragment.isFinish()) {
                                prescriptionList = adapter.getPrescriptionList(item.sortedListAdapter)
                            }
                        }
                    }
                }
                // isFinish is checked here as well as inside the loop, so a finished fragment
                // posts nothing at all, not even an empty list.
                if (!fillFragment.isFinish()) {
                    // An empty prescription list is sent as an empty string rather than as a JSON
                    // "[]".
                    val drugJson = if (prescriptionList.size > 0) JSON.toJSONString(prescriptionList) else ""
                    val recordId = data.record?.id ?: 0L
                    org.greenrobot.eventbus.EventBus.getDefault().post(BackFillDrugEvent(drugJson, data.id, recordId))
                }
            } catch (e: Exception) {
                ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}\uff1a" + e.message)
            }
        }

        /**
         * Builds the carry data for an order import, stores it on the model and reloads the page.
         * Sign-tagged rows are read through saveAnswer(), and their answers are carried only if at
         * least one of them has answers. Carried answers replace the answers of template entries
         * with the same questionnaire_item_id, and sign rows with no matching entry are appended
         * as new ImportQuestions. The list is serialised with JacksonUtils, giving an empty string
         * when there is nothing. The copy id is then cached before refreshMenu(false, true) is
         * called.
         */
        @JvmStatic
        fun dialogImportOrderListData(fillFragment: FillQuestionnaireFragment, copyId: Long, orderLists: List<ImportQuestions>, cover: Boolean, model: QuestionnaireModel? = null, questionType: String) {
            // The model is switched to the covering in-type and flagged for carry data before
            // anything is computed, so it is marked even when the resulting carry data ends up
            // empty.
            if (model != null) {
                model.setInType("ORDER_All_TO_IMPORT_COVER")
                model.setImportCarryData(true)
            }
            val templateData: MutableList<ImportQuestions> = ArrayList()
            // sendSignParamsList is filled only after the scan, with weight rows ahead of the
            // other sign rows; goodsList later collects the sign rows that found a template entry.
            val sendSignParamsList: MutableList<QuestionOrderList> = ArrayList()
            val goodsList: MutableList<QuestionOrderList> = ArrayList()
            val weightSiginList: MutableList<QuestionOrderList> = ArrayList()
            val signSignList: MutableList<QuestionOrderList> = ArrayList()//签字
            // Becomes true if any sign-tagged row, weight or not, has at least one answer; while
            // it stays false no sign answers are carried at all.
            var isNewSignTag=false
            var size = fillFragment.adapter.size()
            for (i in 0 until size) {
                val item = fillFragment.adapter.get(i)
                if (item is QuestionOptionList) {
                    if (item.sortedListAdapter.get("0") is Questions) {
                        val questions: Questions = item.sortedListAdapter.get("0") as Questions
                        if (questions.extraTag == "SignTag") {
                            val questionOrderList =  item.saveAnswer()
                            if ("FILL" == questions.question_type&&questions.question_id==70L) {
                                val questionTitle = questions.question_content
                                // indexOf must return more than 0, so 体重 has to appear after the
                                // first character of the title; a title that starts with it is
                                // filed with the other sign rows.
                                if (questionTitle.indexOf("体重") > 0) {
                                    if(!questionOrderList.answer_list.isEmpty()){
                                        isNewSignTag=true}
                                    weightSiginList.add(questionOrderList)
                                    // continue keeps a weight row out of signSignList, so each
                                    // sign row lands in exactly one of the two lists.
                                    continue
                                }
                            }
                            if(!questionOrderList.answer_list.isEmpty()){
                                isNewSignTag=true}
                            signSignList.add(questionOrderList)
                        }
                    }
                }
            }
            //有签名答案时才带入
            if(isNewSignTag){
                if(!weightSiginList.isEmpty()){
                    sendSignParamsList.addAll(weightSiginList)
                }
                if (!signSignList.isEmpty()){
                    sendSignParamsList.addAll(signSignList)
                }
            }
            if (!orderLists.isEmpty()) {
                 // templateData holds the same ImportQuestions objects as orderLists, so clearing
                 // and refilling answer_list below also changes the objects the caller passed in.
                 templateData.addAll(orderLists)
                if (!sendSignParamsList.isEmpty()) {
                    for (importQuestion in templateData) {
                        for (saveAnswerParams in sendSignParamsList) {
                            // A matching template entry loses its old answers even when the sign
                            // row has none, so an unanswered sign row leaves that entry with an
                            // empty answer list.
                            if (importQuestion.questionnaire_item_id == saveAnswerParams.questionnaire_item_id) {
                                importQuestion.answer_list.clear()
                                goodsList.add(saveAnswerParams)
                                if (!saveAnswerParams.answer_list.isEmpty()) {
                                    importQuestion.answer_list.addAll(saveAnswerParams.answer_list)
                                }
                            }
                        }
                    }
                    // goodsList counts matches, so fewer matches than sign rows means some sign
                    // rows had no template entry. Example: templates with ids 5 and 7 and sign
                    // rows with ids 7 and 9 give one match; 1 < 2, so row 9 is appended as a new
                    // entry below.
                    if (goodsList.size < sendSignParamsList.size) {
                        for (saveAnswerParams in sendSignParamsList) {
                            var ishas = false
                            for (importQuestion in goodsList) {
                                if (saveAnswerParams.questionnaire_item_id == importQuestion.questionnaire_item_id) {
                                    ishas = true
                                }
                            }
                            if (!ishas) {
                                val bean = ImportQuestions()
                                bean.answer_list = saveAnswerParams.answer_list
                                bean.questionnaire_item_id = saveAnswerParams.questionnaire_item_id
                                bean.question_id = saveAnswerParams.question_id
                                bean.type = saveAnswerParams.type
                                templateData.add(bean)
                            }
                        }
                    }
                }
            }
            val tempParams = if (templateData.isNotEmpty()) JacksonUtils.toJson(templateData) else ""
            if (model != null) {
                model.setCarryData(tempParams)
            }
            fillFragment.isFirstInLoad = false
            fillFragment.data.setmCacheCopyId(copyId)
            fillFragment.refreshMenu(false,true)
        }

        /**
         * Writes imported order answers into the page's rows. For diagnosis, prescription, gene
         * and advice rows the entry used is the first whose questionnaire_item_id equals the
         * template title id for DIAGNOSIS, DOCTOR_PRESCRIPTION, GENE or DOCTOR_ADVICE; FILL and
         * PICTURE_UPLOAD rows match on type and on the row's own question id instead. With cover,
         * a row's old content is removed only when a matching entry was found. model!! throws
         * before the empty-list check when model is null. Each row has its own try, so one failing
         * row does not stop the rest.
         */
        @JvmStatic
        fun importOrderDrugListData(fillFragment: FillQuestionnaireFragment, orderLists: List<QuestionOrderList>, cover: Boolean, model: QuestionnaireModel? = null, questionType: String) {
            val templateTitleList: List<QuestionnaireItemList> = model!!.tempTitleList
            if (orderLists.isEmpty()) { //  数据为空则不做数据还原
                return
            }
            var size = fillFragment.adapter.size()
            for (i in 0 until size) {
                val item = fillFragment.adapter.get(i)
                if (item is QuestionOptionList) {
                    try {
                        if (item.sortedListAdapter.get("1") is DiagnosisRecordList) {
                            var answerList = java.util.ArrayList<AnswerList>()
                            var hasData=false
                            val adapter = item.sortedListAdapter.get("1") as DiagnosisRecordList
                            // A missing title of this type yields -1, and then only an entry whose
                            // questionnaire_item_id is -1 could match.
                            val questionListId = templateTitleList.find{it.question_type=="DIAGNOSIS"}?.id ?: -1L
                            for (i in orderLists.indices) {
                                if (questionListId == orderLists[i].questionnaire_item_id) {
                                    answerList.clear()
                                    answerList.addAll(orderLists[i].answer_list)
                                    hasData=true
                                    break
                                }
                            }
                            // Diagnosis answers are used as plain strings, while the prescription
                            // and gene branches below parse each answer as a JSON object.
                            var codeList = java.util.ArrayList<String>()
                            for (answerBean in answerList) {
                                val answer = answerBean.answer_content
                                codeList.add(answer)
                            }
                            //覆盖且有数据时清空原数据
                            if (cover && hasData) {
                                adapter.clear()
                            }
                            // importJoinData runs even when no entry matched, receiving an empty
                            // list.
                            adapter.importJoinData(codeList)
                        } else if (item.sortedListAdapter.get("98") is ItemAddPrescription2) {
                            var answerList = java.util.ArrayList<AnswerList>()
                            var hasData=false
                            val adapter = item.sortedListAdapter.get("98") as ItemAddPrescription2
                            val questionListId = templateTitleList.find{it.question_type=="DOCTOR_PRESCRIPTION"}?.id ?: -1L
                            for (i in orderLists.indices) {
                                if (questionListId == orderLists[i].questionnaire_item_id) {
                                    answerList.clear()
                                    answerList.addAll(orderLists[i].answer_list)
                                    hasData=true
                                    break
                                }
                            }
                            var codeList = java.util.ArrayList<Prescription>()
                            for (answerBean in answerList) {
                                val answer = answerBean.answer_content
                                // fastjson parses each answer_content into a Prescription; a
                                // malformed one throws, and the catch below skips the rest of this
                                // row.
                                val tmp = JSON.parseObject(answer, Prescription::class.java)
                                codeList.add(tmp)
                            }
                            if (cover && hasData) {
                                adapter.clear(item.sortedListAdapter)
                            }
                            adapter.importJoinData(fillFragment.activity, item.sortedListAdapter, codeList)
                            val activity = fillFragment.activity
                            if (activity != null) {
                                // Posts GetAllDrugCheckStatus keyed by the activity's hashCode
                                // once the new prescriptions are in place; nothing is posted while
                                // the fragment is detached.
                                EventBus.post(ActionEvent(activity.hashCode(), "GetAllDrugCheckStatus", ""))
                            }
                        }
                        else if (item.sortedListAdapter.get("1") is ItemAddGene) {
                            var answerList = java.util.ArrayList<AnswerList>()
                            var hasData=false
                            val adapter = item.sortedListAdapter.get("1") as ItemAddGene
                            val questionGene = templateTitleList.find{it.question_type=="GENE"}?.id ?: -1L
                            for (i in orderLists.indices) {
                                if (questionGene == orderLists[i].questionnaire_item_id) {
                                    answerList.clear()
                                    answerList.addAll(orderLists[i].answer_list)
                                    hasData = true
                                    break
                                }
                            }
                            var codeList = java.util.ArrayList<GeneQuestionOption>()
                            for (answerBean in answerList) {
                                val answer = answerBean.answer_content
                                val tmp = JSON.parseObject(answer, GeneQuestionOption::class.java)
                                codeList.add(tmp)
                            }
                            if (cover && hasData) {
                                adapter.clear()
                            }
                            adapter.importJoinData(codeList)
                        } else if (item.itemId.contains("DOCTOR_ADVICE")) {
                            if (item.sortedListAdapter.get("1") is ItemTextInput2) {
                                var answerList = java.util.ArrayList<AnswerList>()
                                val adapter = item.sortedListAdapter.get("1") as ItemTextInput2
                                val questionAdvice = templateTitleList.find{it.question_type=="DOCTOR_ADVICE"}?.id ?: -1L
                                for (i in orderLists.indices) {
                                    if (questionAdvice == orderLists[i].questionnaire_item_id) {
                                        answerList.clear()
                                        answerList.addAll(orderLists[i].answer_list)
                                        break
                                    }
                                }
                                if (answerList.size > 0) { //暂时处理一行的数据
                                    var answer = answerList[0].answer_content
                                    adapter.result = answer
                                }
                            }
                        }
                        else if (item.sortedListAdapter.get("0") is Questions) { //正常处理
                            val questions: Questions = item.sortedListAdapter.get("0") as Questions
                            if ("FILL" == questions.question_type) { //处理填写题
                                for (i in orderLists.indices) { //填写题
                                    // There is no break here: if several FILL entries share the
                                    // question id, the last one with non-empty content wins.
                                    if ("FILL" == orderLists[i].type && orderLists[i].questionnaire_item_id == questions.id) {
                                        if (item.sortedListAdapter.get("1") is ItemTextInput2) {
                                            val adapter = item.sortedListAdapter.get("1") as ItemTextInput2
                                            val answerList = orderLists[i].answer_list
                                            if (answerList.isNotEmpty()) {
                                                if (!TextUtils.isEmpty(answerList[0].answer_content)) {
                                                    adapter.result = answerList[0].answer_content
                                                }
                                            }
                                        }
                                    }
                                }
                            } else if ("PICTURE_UPLOAD" == questions.question_type) { //处理图片上传 问题
                                for (i in orderLists.indices) {
                                    if ("PICTURE_UPLOAD" == orderLists[i].type && orderLists[i].questionnaire_item_id == questions.id) {
                                        // With cover, all existing picture children are removed
                                        // before importPicList adds the imported ones; without
                                        // cover nothing is removed first.
                                        if (cover && item.sortedListAdapter != null && item.sortedListAdapter.size() > 0) {
                                            val mKeys = ArrayList<String>()
                                            val sizeTemp = item.sortedListAdapter.size()
                                            for (j in 0 until sizeTemp) {
                                                val itemTemp = item.sortedListAdapter.get(j)
                                                if (itemTemp !is Questions) { //过滤问题项 删除item只能在循环外部进行
                                                    mKeys.add(itemTemp.key)
                                                }
                                            }
                                            for (key in mKeys) { //删除全部的图片
                                                item.sortedListAdapter.removeItem(item.sortedListAdapter.get(key))
                                            }
                                            item.sortedListAdapter.notifyDataSetChanged()
                                        }
                                        importPicList(orderLists[i].answer_list, questions, item.sortedListAdapter,questionType)
                                    }
                                }
                            }
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

        }

        /**
         * Fills the rows from the "ContinuedData" argument, matching entries the same way as
         * importOrderDrugListData. Nothing happens when the argument is missing or empty, or when
         * "tempOnlyRead" is true. Rows are written only while fragment.isFirstLoad is false, and
         * the flag is set to true at the end, so a second call writes nothing while the flag stays
         * true. The early returns leave the flag unchanged. arguments!! and model!! throw when
         * either is null.
         */
        @JvmStatic
        fun importCarryData(fillFragment: FillQuestionnaireFragment, model: QuestionnaireModel? = null,questionType: String,inType: String) {
            val params = fillFragment.arguments!!
            val tempTitleList: List<QuestionnaireItemList> = model!!.tempTitleList
            val tempOnlyRead = params.getBoolean("tempOnlyRead", false)
            // getString with a default returns "" for an absent key, which the isEmpty check then
            // treats as no data.
            val carryData = params.getString("ContinuedData", "")
            var templateData: List<QuestionOrderList>? = null
            if (!TextUtils.isEmpty(carryData)) {
                // A non-empty but malformed string throws from parseArray here, outside the
                // per-row try, so the exception reaches the caller.
                templateData = JSON.parseArray(carryData, QuestionOrderList::class.java)
            }
            if (templateData == null) {
                return
            }
            if (tempOnlyRead) {
                return
            }
            var size = fillFragment.adapter.size()
            for (i in 0 until size) {
                val item = fillFragment.adapter.get(i)
                if (item is QuestionOptionList) {
                    try {
                        if (item.sortedListAdapter.get("1") is DiagnosisRecordList) {
                            val adapter = item.sortedListAdapter.get("1") as DiagnosisRecordList
                            var answerList = java.util.ArrayList<AnswerList>()
                            val questionListId = tempTitleList.find{it.question_type == "DIAGNOSIS" }?.id ?: -1L
                            for (i in templateData.indices) {
                                if (questionListId == templateData[i].questionnaire_item_id) {
                                    answerList.clear()
                                    answerList.addAll(templateData[i].answer_list)
                                    break
                                }
                            }
                            var codeList: MutableList<String?> = java.util.ArrayList<String?>()
                            for (answerBean in answerList) {
                                val answer = answerBean.answer_content
                                codeList.add(answer)
                            }
                            // The row is still looked up and parsed when isFirstLoad is true; only
                            // the write into the adapter is skipped, so a parse error still lands
                            // in the catch.
                            if (!fillFragment.isFirstLoad) {
                                adapter.importJoinData(codeList)
                            }
                        } else if (item.sortedListAdapter.get("98") is ItemAddPrescription2) {
                            val adapter = item.sortedListAdapter.get("98") as ItemAddPrescription2
                            var answerList = java.util.ArrayList<AnswerList>()
                            val questionListId = tempTitleList.find{it.question_type == "DOCTOR_PRESCRIPTION" }?.id ?: -1L
                            for (i in templateData.indices) {
                                if (questionListId == templateData[i].questionnaire_item_id) {
                                    answerList.clear()
                                    answerList.addAll(templateData[i].answer_list)
                                    break
                                }
                            }
                            // 如果加载使用继续开药的时候，仅保留首条数据
                            if (QuestionnaireFillChecker.isDrugDataContinued(inType)) {
                                answerList.clear()
                                if (templateData.isNotEmpty()) {
                                    answerList.addAll(templateData[0].answer_list)
                                }
                            }
                            var codeList = java.util.ArrayList<Prescription>()
                            for (answerBean in answerList) {
                                val answer = answerBean.answer_content
                                val tmp = JSON.parseObject(answer, Prescription::class.java)
                                codeList.add(tmp)
                            }
                            if (!fillFragment.isFirstLoad) {
                                adapter.importJoinData(fillFragment.activity, item.sortedListAdapter, codeList)
                            }
                        }
                        else if (item.sortedListAdapter.get("1") is ItemAddGene) {
                            val adapter = item.sortedListAdapter.get("1") as ItemAddGene
                            var answerList = java.util.ArrayList<AnswerList>()
                            val questionListId = tempTitleList.find{it.question_type == "GENE" }?.id ?: -1L
                            for (i in templateData.indices) {
                                if (questionListId == templateData[i].questionnaire_item_id) {
                                    answerList.clear()
                                    answerList.addAll(templateData[i].answer_list)
                                    break
                                }
                            }
                            var codeList = java.util.ArrayList<GeneQuestionOption>()
                            for (answerBean in answerList) {
                                val answer = answerBean.answer_content
                                val tmp = JSON.parseObject(answer, GeneQuestionOption::class.java)
                                codeList.add(tmp)
                            }
                            if (!fillFragment.isFirstLoad) {
                                adapter.importJoinData(codeList)
                            }
                        }
                        else if(item.itemId.contains("DOCTOR_ADVICE")){ //建议为首加载 自设置值
                            if (item.sortedListAdapter.get("1") is ItemTextInput2) {
                                var answerList = java.util.ArrayList<AnswerList>()
                                val adapter = item.sortedListAdapter.get("1") as ItemTextInput2
                                val questionAdvice = tempTitleList.find{it.question_type=="DOCTOR_ADVICE"}?.id ?: -1L
                                for (i in templateData.indices) {
                                    if (questionAdvice == templateData[i].questionnaire_item_id) {
                                        answerList.clear()
                                        answerList.addAll(templateData[i].answer_list)
                                        break
                                    }
                                }
                                if (!fillFragment.isFirstLoad&&answerList.size > 0) { //暂时处理一行的数据
                                    var answer = answerList[0].answer_content
                                    adapter.result = answer
                                }
                            }
                        } else if (item.sortedListAdapter.get("0") is Questions) {//正常处理
                            val questions: Questions = item.sortedListAdapter.get("0") as Questions
                            if ("FILL" == questions.question_type) { //处理填写题
                                for (i in templateData.indices) { //填写题
                                    if ("FILL" == templateData[i].type && templateData[i].questionnaire_item_id == questions.id) {
                                        if (item.sortedListAdapter.get("1") is ItemTextInput2) {
                                            val adapter = item.sortedListAdapter.get("1") as ItemTextInput2
                                            val answerList = templateData[i].answer_list
                                            if (answerList.isNotEmpty()) { //非首加载才赋值
                                                if (!TextUtils.isEmpty(answerList[0].answer_content)&&!fillFragment.isFirstLoad) {
                                                    adapter.result = answerList[0].answer_content
                                                }
                                            }
                                        }
                                    }
                                }
                            } else if ("PICTURE_UPLOAD" == questions.question_type) { //处理图片上传 问题
                                for (i in templateData.indices) {
                                    if ("PICTURE_UPLOAD" == templateData[i].type && templateData[i].questionnaire_item_id == questions.id) {
                                        if (!fillFragment.isFirstLoad) { //非首加载才添加
                                            importPicList(templateData[i].answer_list, questions, item.sortedListAdapter,questionType)
                                        }
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // Set only after all rows, so every row in this pass sees the same flag value.
            fillFragment.isFirstLoad=true
        }

        /**
         * Returns the totalPriceNumText of the first row child stored under key "100" that is a
         * TotalPriceDescription, or an empty string when no row has one; the labelled break ends
         * the outer loop at the first hit.
         */
        @JvmStatic
        fun getPrescriptionsPrice(fillFragment: FillQuestionnaireFragment): String{
            val viewModel=fillFragment
            var professionCostString = ""
            var size = viewModel.adapter.size()
            loop@ for (i in 0 until size) {
                val item = viewModel.adapter.get(i)
                if (item is QuestionOptionList) {
                    val adapter = item.sortedListAdapter
                    if (adapter != null) {
                        if (adapter.get("100") is TotalPriceDescription) {
                            val mProfessionCost = adapter.get("100") as TotalPriceDescription
                            professionCostString = mProfessionCost.totalPriceNumText
                            break@loop
                        }
                    }
                }
            }
            return professionCostString
        }
        /**
         * Sends the page's prescriptions to MedicalRecordHelper.checkStatus with a
         * DrugCheckStatusCallback. For a doctor the patient id is the order's patient_id, falling
         * back to data.patient.id and then to 0; otherwise it is the logged-in user id. The record
         * id falls back to 0. The method returns as soon as it meets a prescription row with no
         * drugs or a detached fragment, and any exception is logged and swallowed.
         */
        @JvmStatic
        fun getDrugCheckStatus(fillFragment: FillQuestionnaireFragment) {
            try {
                val model = fillFragment.model
                val recordId = model?.recordId ?: 0L
                val patientId = if (UserSession.isDoctor()) {
                    val nextId = fillFragment.model?.data?.patient_id ?: 0L
                    if (nextId == 0L) {
                        fillFragment.model?.data?.patient?.id ?: 0L
                    } else {
                        nextId
                    }
                } else {
                    UserSession.getUserId()
                }

                var size = fillFragment.adapter.size()
                for (i in 0 until size) {
                    val item = fillFragment.adapter.get(i)
                    if (item is QuestionOptionList) {
                        val adapter = item.sortedListAdapter
                        if (adapter.get("98") is ItemAddPrescription2) {
                            val adapterItem = adapter.get("98") as ItemAddPrescription2
                            // Returning here also skips any later prescription rows.
                            if (fillFragment.activity == null) {
                                return
                            }
                            val prescriptions = adapterItem.getPrescriptionList(item.sortedListAdapter)
                            if (prescriptions == null || prescriptions.isEmpty()) {
                                return
                            }
                            // ids and noListDto are filled in the same order, so position i in
                            // both refers to prescriptions[i].
                            val ids = IntArray(prescriptions.size)

                            val noListDto = ArrayList<Map<String, Any?>>()

                            for (i in prescriptions.indices) {
                                ids[i] = prescriptions[i].id
                                val hashMap = HashMap<String, Any?>()
                                hashMap["drug_id"] = prescriptions[i].id
                                try {
                                    // Every non-digit is stripped, so "10 mg" is sent as "10"; if
                                    // this call throws, the map still goes out, just without a num
                                    // key.
                                    hashMap["num"] = prescriptions[i].dose_units_num
                                            .replace("[^0-9]".toRegex(), "")
                                } catch (e: Exception) {
                                    ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}\uff1a" + e.message)
                                }

                                noListDto.add(hashMap)
                            }
                            val contraindicatePrescriptions = ArrayList<BaseListItem>(prescriptions.size)
                            // The version is read before the asynchronous check starts; importDrug
                            // increments the same counter, so after a re-import the value held by
                            // the callback differs from fillFragment.drugDataVersion.
                            val originVersion = fillFragment.drugDataVersion
                            ZyLog.d("RecordImportHelper check status start, version=$originVersion"
                                    + ", count=" + prescriptions.size)
                            // contraindicatePrescriptions starts empty, sized to the prescription
                            // count, and goes to the callback along with the row and its
                            // prescription child; the prescription list travels inside a
                            // Ref.ObjectRef.
                            MedicalRecordHelper.checkStatus(ids,
                                    patientId,
                                    recordId,
                                    noListDto,
                                    DrugCheckStatusCallback(
                                            originVersion,
                                            fillFragment,
                                            Ref.ObjectRef<ArrayList<Prescription>>().also { it.element = prescriptions },
                                            contraindicatePrescriptions,
                                            fillFragment,
                                            item, adapterItem)
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}\uff1a" + e.message)
            }

        }

        /**
         * Sends the same request as getDrugCheckStatus for a PatientFillQuestionnaireFragment,
         * with the same patient-id and record-id fallbacks, but the callback receives only the
         * prescription list, with no version or row. An empty adapter returns at once, and
         * exceptions are logged and swallowed.
         */
        @JvmStatic
        fun getPatientDrugCheckStatus(patientFragment: PatientFillQuestionnaireFragment) {
            try {
                val model = patientFragment.model
                val recordId = model?.recordId ?: 0L
                val patientId = if (UserSession.isDoctor()) {
                    val nextId = patientFragment.model?.data?.patient_id ?: 0L
                    if (nextId == 0L) {
                        patientFragment.model?.data?.patient?.id ?: 0L
                    } else {
                        nextId
                    }
                } else {
                    UserSession.getUserId()
                }

                var size = patientFragment.adapter.size()
                if (size <= 0) {
                    return
                }
                for (i in 0 until size) {
                    val item = patientFragment.adapter.get(i)
                    if (item is QuestionOptionList) {
                        val adapter = item.sortedListAdapter
                        if (adapter.get("98") is ItemAddPrescription2) {
                            val adapterItem = adapter.get("98") as ItemAddPrescription2
                            if (patientFragment.activity == null) {
                                return
                            }
                            val prescriptions = adapterItem.getPrescriptionList(item.sortedListAdapter)
                            if (prescriptions == null || prescriptions.isEmpty()) {
                                return
                            }
                            val ids = IntArray(prescriptions.size)
                            val noListDto = ArrayList<Map<String, Any?>>()

                            for (i in prescriptions.indices) {
                                ids[i] = prescriptions[i].id
                                val hashMap = HashMap<String, Any?>()
                                hashMap["drug_id"] = prescriptions[i].id
                                try {
                                    hashMap["num"] = prescriptions[i].dose_units_num
                                            .replace("[^0-9]".toRegex(), "")
                                } catch (e: Exception) {
                                    ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}\uff1a" + e.message)
                                }

                                noListDto.add(hashMap)
                            }
                            MedicalRecordHelper.checkStatus(ids,
                                    patientId,
                                    recordId,
                                    noListDto,
                                    PatientDrugCheckCallback(prescriptions)
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}\uff1a" + e.message)
            }

        }

        /**
         * Sends the page's gene ids to MedicalRecordHelper.refreshGenePriceService and hands the
         * same datas list to the callback. Ids come from ItemTextInput entries through
         * ConvertUtils.toLong; an entry of any other type leaves 0 at its index, so index i of
         * geneIds always lines up with index i of the list. Returns on a detached fragment or an
         * empty gene list, and exceptions are logged and swallowed.
         */
        @JvmStatic
        fun refreshGenePriceStatus(fillFragment: FillQuestionnaireFragment) {
            try {
                UserSession.isDoctor()

                var size = fillFragment.adapter.size()
                for (i in 0 until size) {
                    val item = fillFragment.adapter.get(i)
                    if (item is QuestionOptionList) {
                        val adapter = item.sortedListAdapter
                        if (adapter.get("1") is ItemAddGene) {
                            val adapterItem = adapter.get("1") as ItemAddGene
                            if (fillFragment.activity == null) {
                                return
                            }
                            val keys = adapterItem.datas
                            if (keys == null || keys.isEmpty()) {
                                return
                            }
                            val geneIds = LongArray(keys.size)
                            for (i in keys.indices) {
                                val itemKey = keys[i]
                                if (itemKey is ItemTextInput) {
                                    geneIds[i] = ConvertUtils.toLong(itemKey.input)
                                }
                            }
                            MedicalRecordHelper.refreshGenePriceService(
                                    geneIds,
                                    GenePriceRefreshCallback(keys)
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}\uff1a" + e.message)
            }

        }


        /**
         * Asks RdContinueHelper for the patient's drugs for this order id, with an
         * ImportPatientDrugCallback built around the fragment to receive the result; a null order
         * does nothing.
         */
        @JvmStatic
        fun importPatientDrugOrShowCustomDialog(fillFragment: FillQuestionnaireFragment, data: AppointmentOrderDetail?) {
            if (data == null) {
                return
            }
            RdContinueHelper().getPatientImportDrugToFillPage(data.id,ImportPatientDrugCallback(fillFragment))
        }

        /**
         * Imports drugs into each prescription row through importDrugs. refreshDrug is true only
         * when data is exactly "1", so null or any other text gives false. With isCover the row's
         * prescriptions are deleted first. Rows are left untouched while the fragment has no
         * activity.
         */
        @JvmStatic
        fun importPatientDrug(fillFragment: FillQuestionnaireFragment, data: String?, isCover: Boolean = false) {
            var size = fillFragment.adapter.size()
            for (i in 0 until size) {
                val item = fillFragment.adapter.get(i)
                if (item is QuestionOptionList) {
                    if (item.sortedListAdapter.get("98") is ItemAddPrescription2) {
                        val adapter = item.sortedListAdapter.get("98") as ItemAddPrescription2
                        val refreshDrug = TextUtils.equals("1", data)
                        fillFragment.activity?.let {
                            if (isCover) {
                                adapter.deleteAllPrescriptionList(item.sortedListAdapter)
                            }
                            adapter.importDrugs(it, item.sortedListAdapter, refreshDrug)
                        }
                    }
                }
            }
        }

        /**
         * Imports a JSON array of prescriptions into every prescription row, optionally clearing
         * them first, then posts GetAllDrugCheckStatus. drugDataVersion is incremented for any
         * non-empty text before parsing, so even a parse failure moves it on, while an empty text
         * leaves everything untouched. Parse and import errors are printed and logged, not thrown.
         */
        @JvmStatic
        fun importDrug(fillFragment: FillQuestionnaireFragment, jsonText: String, isClear: Boolean) {
            if (!TextUtils.isEmpty(jsonText)) {
                // Incrementing here marks any check request started for the earlier drug list as
                // older, because getDrugCheckStatus hands the version it read to its callback.
                fillFragment.drugDataVersion++
                try {
                    val origindatas = JSON.parseArray(jsonText, Prescription::class.java)
                    ZyLog.d("RecordImportHelper importDrug, version=" + fillFragment.drugDataVersion + ", count=" + origindatas.size)
                    var size = fillFragment.adapter.size()
                    for (i in 0 until size) {
                        val item = fillFragment.adapter.get(i)
                        if (item is QuestionOptionList) {
                            if (item.sortedListAdapter.get("98") is ItemAddPrescription2) {
                                val adapter = item.sortedListAdapter.get("98") as ItemAddPrescription2
                                if (fillFragment.activity != null) {
                                    if (isClear) {
                                        adapter.clear(item.sortedListAdapter)
                                    }
                                    // Every prescription row receives the same parsed list.
                                    adapter.importJoinData(fillFragment.activity, item.sortedListAdapter, origindatas)
                                }
                            }
                        }
                    }
                    //刷新警告
                    val activity = fillFragment.activity
                    if (activity != null) {
                        EventBus.post(ActionEvent(activity.hashCode(), "GetAllDrugCheckStatus", ""))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ZyLog.e("RecordImportHelper importDrug err=" + e.message)
                }
            }
        }
        /**
         * Imports prescriptions from a JSON array of question order lists into the prescription
         * rows, then posts GetAllDrugCheckStatus. Only the first order list is used, whatever its
         * questionnaire_item_id, and each of its answers is parsed as a Prescription. Errors are
         * printed and logged, not thrown.
         */
        @JvmStatic
        fun importDrugByImportQuestion(fillFragment: FillQuestionnaireFragment, jsonText: String, isClear: Boolean) {
            if (!TextUtils.isEmpty(jsonText)) { // 表示有数据
                try {
                    fillFragment.model.tempTitleList
                    var templateData: List<QuestionOrderList>? = null
                    if (!TextUtils.isEmpty(jsonText)) {
                        templateData = JSON.parseArray(jsonText, QuestionOrderList::class.java)
                    }
                    if (templateData == null) {
                        return
                    }
                    var size = fillFragment.adapter.size()
                    for (i in 0 until size) {
                        val item = fillFragment.adapter.get(i)
                        if (item is QuestionOptionList) {
                            if (item.sortedListAdapter.get("98") is ItemAddPrescription2) {
                                val adapter = item.sortedListAdapter.get("98") as ItemAddPrescription2
                                if (fillFragment.activity != null) {
                                    // 取第一组数据赋值吃药的文本，没有数据时抛出异常
                                    templateData.firstNotNullOf { orderList ->
                                        var aList = java.util.ArrayList<Prescription>()
                                        // firstNotNullOf stops after the first order list because
                                        // the lambda's Unit result is never null; with an empty
                                        // list it throws NoSuchElementException, which the catch
                                        // below logs.
                                        var answerList = orderList.answer_list
                                        for (i in answerList.indices) {
                                            val answer = answerList[i].answer_content
                                            val code: String? = if (TextUtils.isEmpty(answer)) {
                                                ""
                                            } else {
                                                answer
                                            }
                                            val tmp = JSON.parseObject(code, Prescription::class.java)
                                            aList.add(tmp)
                                        }
                                        adapter.importJoinData(fillFragment.activity,  item.sortedListAdapter, aList)
                                    }
                                }
                            }
                        }
                    }
                    //刷新警告
                    val activity = fillFragment.activity
                    if (activity != null) {
                        EventBus.post(ActionEvent(activity.hashCode(), "GetAllDrugCheckStatus", ""))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ZyLog.e("RecordImportHelper importDrug err=" + e.message)
                }
            }
        }

        /**
         * Adds picture children and the add-picture entry item to a picture question's list. Each
         * answer becomes an ItemPickImages child with position and itemId i+1, the question key as
         * parent and option_list[0]'s id as option id; all children are inserted before the entry,
         * which takes position 99 and itemId "99". The entry's size limit is option_list[0].size
         * when positive. Any exception is logged, leaving whatever was inserted so far.
         */
        @JvmStatic
        fun importPicList(answerLists: List<AnswerList>?, questions: Questions, adapter: SortedListAdapter<*>, questionType: String) {
            try {
                val picAction = R.layout.item_pick_image
                val item: ItemPickImages = ItemPickImages(picAction, "") //添加图片的入口项
                item.questions = (questions)
                //判断是医生还是患者显示
                item.showLeftPadding="DOCTOR".equals(questionType)
                // Read before any insert, so an empty option_list throws here and nothing is added
                // to the adapter.
                val maxSize = questions.option_list[0].size
                if (answerLists != null && !answerLists.isEmpty()) {
                    for (i in answerLists.indices) {
                        val textAction = 2131559441
                        var childItem: ItemPickImages = ItemPickImages(textAction, answerLists[i].answer_content)
                        childItem.questions = questions
                        childItem.showLeftPadding="DOCTOR".equals(questionType)
                        //1：必须要设置位置
                        childItem.setPosition((i + 1).toLong())
                        //2：必须设置key
                        childItem.setItemId((i + 1).toString())
                        childItem.setParentId(questions.key)
                        //3：设置选项id
                        childItem.optionId = questions.option_list[0].id
                        item.registerItemChangedListener(childItem)

                        adapter.insert(childItem)
                    }
                    // Example: three answers create children "1", "2" and "3" and set both the
                    // entry's item size and answerCount to 3.
                    item.setItemSize(answerLists.size)
                    questions.answerCount = answerLists.size
                }
                // Registered after the initial count is set, so only later property changes on the
                // entry keep answerCount equal to its itemSize.
                item.addOnPropertyChangedCallback(object : androidx.databinding.Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: androidx.databinding.Observable, propertyId: Int) {
                        questions.answerCount = item.itemSize
                    }
                })
                if (maxSize > 0) {
                    item.setItemSizeConstrain(maxSize)
                }

                item.position = 99L
                item.parentId = questions.key
                item.itemId = "99"
                item.optionId = (questions.option_list[0].id)
                adapter.insert(item)
            } catch (e: Exception) {
                ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}\uff1a" + e.message)
                ZyLog.e("RecordImportHelper setUploadPicAnswerList err=" + e.message)
            }
        }

        /**
         * Replaces page content from a continued-data JSON list, matching entries as
         * importCarryData does. Diagnoses are cleared only when isClearDiagnosis is set,
         * prescriptions are always cleared before import and then followed by a
         * GetAllDrugCheckStatus post, genes are added without clearing, and advice takes the first
         * answer. With isPrescriptionOnly the prescriptions come from the first entry of the list.
         * Rows of other kinds are not touched, and an empty string does nothing.
         */
        @JvmStatic
        fun importNewData(fillFragment: FillQuestionnaireFragment,model: QuestionnaireModel,
                          continuedData: String, isPrescriptionOnly: Boolean, isClearDiagnosis: Boolean) {
            val templateTitleList: List<QuestionnaireItemList> = model.tempTitleList
            var templateData: List<QuestionOrderList>? = null
            if (!TextUtils.isEmpty(continuedData)) {
                templateData = JSON.parseArray(continuedData, QuestionOrderList::class.java)
            }
            if (templateData == null) {
                return
            }
            val size = fillFragment.adapter.size()
            for (i in 0 until size) {
                val item = fillFragment.adapter.get(i)
                if (item is QuestionOptionList) {
                    try {
                        if (item.sortedListAdapter.get("1") is DiagnosisRecordList) { //判断是否是诊断
                            val adapter = item.sortedListAdapter.get("1") as DiagnosisRecordList
                            var answerList = java.util.ArrayList<AnswerList>()
                            val questionListId = templateTitleList.find{it.question_type == "DIAGNOSIS" }?.id ?: -1L
                            for (i in templateData.indices) {
                                if (questionListId == templateData[i].questionnaire_item_id) {
                                    answerList.clear()
                                    answerList.addAll(templateData[i].answer_list)
                                    break
                                }
                            }
                            var codeList: MutableList<String?> = java.util.ArrayList<String?>()
                            for (answerBean in answerList) {
                                val answer = answerBean.answer_content
                                codeList.add(answer)
                            }
                            if (isClearDiagnosis) { //清空原有的数据
                                adapter.clear()
                            }
                            // Without isClearDiagnosis the imported diagnoses are joined to the
                            // existing ones.
                            adapter.importJoinData(codeList)
                        } else if (item.sortedListAdapter.get("98") is ItemAddPrescription2) {
                            val adapter = item.sortedListAdapter.get("98") as ItemAddPrescription2
                            var answerList = java.util.ArrayList<AnswerList>()
                            val questionListId = templateTitleList.find{it.question_type == "DOCTOR_PRESCRIPTION" }?.id ?: -1L
                            for (i in templateData.indices) {
                                if (questionListId == templateData[i].questionnaire_item_id) {
                                    answerList.clear()
                                    answerList.addAll(templateData[i].answer_list)
                                    break
                                }
                            }
                            // 仅处方数据时只取首条数据
                            if (isPrescriptionOnly) {
                                answerList.clear()
                                if (templateData.isNotEmpty()) {
                                    answerList.addAll(templateData[0].answer_list)
                                }
                            }

                            var codeList = java.util.ArrayList<Prescription>()
                            for (answerBean in answerList) {
                                val answer = answerBean.answer_content
                                val tmp = JSON.parseObject(answer, Prescription::class.java)
                                codeList.add(tmp)
                            }
                            // Clearing here is unconditional, so when no entry matches, the row
                            // ends up with no prescriptions.
                            adapter.clear(item.sortedListAdapter) //清空原有的数据
                            adapter.importJoinData(fillFragment.activity, item.sortedListAdapter, codeList)

                            val activity = fillFragment.activity
                            if (activity != null) {
                                EventBus.post(ActionEvent(activity.hashCode(), "GetAllDrugCheckStatus", ""))
                            }
                        }
                        else if (item.sortedListAdapter.get("1") is ItemAddGene) {
                            val adapter = item.sortedListAdapter.get("1") as ItemAddGene
                            var answerList = java.util.ArrayList<AnswerList>()
                            val questionListId = templateTitleList.find{it.question_type == "GENE" }?.id ?: -1L
                            for (i in templateData.indices) {
                                if (questionListId == templateData[i].questionnaire_item_id) {
                                    answerList.clear()
                                    answerList.addAll(templateData[i].answer_list)
                                    break
                                }
                            }
                            var codeList = java.util.ArrayList<GeneQuestionOption>()
                            for (answerBean in answerList) {
                                val answer = answerBean.answer_content
                                val tmp = JSON.parseObject(answer, GeneQuestionOption::class.java)
                                codeList.add(tmp)
                            }
                            adapter.importJoinData(codeList)
                        }
                        else if (item.itemId.contains("DOCTOR_ADVICE")) {
                            if (item.sortedListAdapter.get("1") is ItemTextInput2) {
                                var answerList = java.util.ArrayList<AnswerList>()
                                val adapter = item.sortedListAdapter.get("1") as ItemTextInput2
                                val questionListId = templateTitleList.find{it.question_type == "DOCTOR_ADVICE" }?.id ?: -1L
                                for (i in templateData.indices) {
                                    if (questionListId == templateData[i].questionnaire_item_id) {
                                        answerList.clear()
                                        answerList.addAll(templateData[i].answer_list)
                                        break
                                    }
                                }
                                if (answerList.size > 0) { //暂时处理一行的数据
                                    var answer = answerList[0].answer_content
                                    adapter.setResult(answer)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ZyLog.e("RecordImportHelper setNewData err=" + e.message)
                    }
                }
            }
        }

        /**
         * Requests the patient's last diagnosis only when every guard passes: not editing an
         * appointment, first entry, not read-only, the order not already a diagnosis record, no
         * dialog, a doctor session, an empty diagnosis row and an unfinished fragment. Lists
         * delivered on bindLastDiagnosis reach importDiagnosis through the observer that
         * setupSubscribe registers.
         */
        @JvmStatic
        fun checkImportLastDiagnosis(fillFragment: FillQuestionnaireFragment, isFirstInLoad: Boolean, isRead: Boolean, data: AppointmentOrderDetail, isDialog: Boolean, fillViewModel: FillQuestionnaireViewModel) {
            val params = fillFragment.arguments
            // Arguments are optional here; when they are absent the edit-appointment check is
            // skipped.
            if (params != null && params.getBoolean("isEditAppointment", false)) {
                return // 填写问卷中不需要进行操作
            }
            if (!isFirstInLoad) { //首次进入
                return
            }
            if (isRead) { //只读
                return
            }
            if (data.isDiagnosis_record()) {
                return
            }
            if (isDialog) {
                return
            }
            if (!UserSession.isDoctor()) {
                return
            }
            var retest = false
            var size = fillFragment.adapter.size()
            for (i in 0 until size) {
                val item = fillFragment.adapter.get(i)
                if (item is QuestionOptionList) {
                    if (item.sortedListAdapter.get("1") is DiagnosisRecordList) { //判断是否是诊断
                        val adapter = item.sortedListAdapter.get("1") as DiagnosisRecordList
                        // Assigned rather than combined, so with several diagnosis rows only the
                        // last one decides; with none, retest stays false and nothing is
                        // requested.
                        retest = adapter.isEmptyDiagnosis
                    }
                }
            }
            if (!retest) { //诊断有值则不操作
                return
            }
            if (fillFragment.isFinish()) {
                return
            }
            //还原
            fillViewModel.importPatientLastDiagnosis(fillFragment.activity!!, data.id)

        }

        /**
         * Restores saved sign answers from a Jackson-serialised QuestionnaireModuleSave into
         * option questions and the weight input. For every entry whose id matches the row's
         * question, each option is deselected and answerCount is lowered once while above zero; an
         * option whose id equals an answer_id is then reselected, marked FROM_API, given the
         * answer text when non-empty, and answerCount is raised once. There is no try here.
         */
        @JvmStatic
        fun importEditSignInformation(fillFragment: FillQuestionnaireFragment, jsonData: String) {
            // !! turns a null parse result into a NullPointerException, which propagates to the
            // caller.
            val questionModuleSaveParams = JacksonUtils.fromJson(jsonData, QuestionnaireModuleSave::class.java)!!
            var size = fillFragment.adapter.size()
            for (i in 0 until size) {
                val item = fillFragment.adapter.get(i)
                if (item is QuestionOptionList) {
                    if (item.sortedListAdapter.get("0") is Questions) {
                        val questions: Questions = item.sortedListAdapter.get("0") as Questions
                        if ("SIGN_INFORMATION" == questions.question_type) {
                            // Stamps the current time, formatted by getStringTimeOfYMD, on every
                            // SIGN_INFORMATION question, whether or not a saved entry matches it.
                            questions.setCurrentEditSignTime(BasisTimesUtils.getStringTimeOfYMD(System.currentTimeMillis()))
                        }
                        val questionOrderList = questionModuleSaveParams.question_order_list
                        if (!questionOrderList.isEmpty()) { //  数据为空则不做数据还原
                            for (orderListBean in questionModuleSaveParams.question_order_list) {
                                if (questions.id == orderListBean.questionnaire_item_id) {
                                    var optionListDetailBeans: MutableList<Options> = questions.option_list
                                    val answerList: MutableList<AnswerList>? = orderListBean.answer_list
                                    if (optionListDetailBeans.isNotEmpty()) {
                                        for (optionListDetailBean in optionListDetailBeans) {
                                            if (questions.answerCount > 0) {
                                                questions.answerCount--
                                            }
                                            optionListDetailBean.setSelected(false)
                                            if (!answerList.isNullOrEmpty()) {
                                                for (answerListBean in answerList) {
                                                    if (answerListBean.answer_id == optionListDetailBean.id) { //选中
                                                        questions.answerCount++
                                                        optionListDetailBean.FROM_API = true
                                                        optionListDetailBean.setSelected(true)
                                                        if (!TextUtils.isEmpty(answerListBean.answer_content)) {
                                                            optionListDetailBean.setInputContent(answerListBean.answer_content)
                                                        }
                                                        break
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    //判断是否是体重的输入框 并赋值
                                    if ("FILL" == questions.question_type&&questions.question_id==70L) {
                                        val questionTitle = questions.question_content
                                        if (questionTitle.indexOf("体重") > 0) {
                                            if (item.sortedListAdapter.get("1") is ItemTextInput2) {
                                                var adapter = item.sortedListAdapter.get("1") as ItemTextInput2
                                                // Cleared first, so an entry with no answers empties
                                                // the weight input instead of keeping the old value.
                                                adapter.result = ""
                                                if (orderListBean.answer_list.size > 0) {
                                                    var answer = orderListBean.answer_list[0].answer_content
                                                    adapter.setResult(answer)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Posted once for every row whose child "0" is a Questions, matched or
                        // not, keyed by the activity hash, or 0 when detached.
                        EventBus.post(ActionEvent(fillFragment.activity?.hashCode() ?: 0, "RefreshSignInfoView", ""))
                    }
                }
            }
        }

        /**
         * Appends the given diagnosis strings to every diagnosis row through importJoinData(list,
         * true); a null or empty list leaves the rows as they are. setupSubscribe uses it as the
         * handler for bindLastDiagnosis.
         */
        @JvmStatic
        fun importDiagnosis(fillFragment: FillQuestionnaireFragment, listStr: List<String>?) {
            var size = fillFragment.adapter.size()
            for (i in 0 until size) {
                val item = fillFragment.adapter.get(i)
                if (item is QuestionOptionList) {
                    if (item.sortedListAdapter.get("1") is DiagnosisRecordList) {
                        val adapter = item.sortedListAdapter.get("1") as DiagnosisRecordList
                        if (listStr == null || listStr.isEmpty()) {
                            continue
                        }
                        adapter.importJoinData(listStr, true)
                    }
                }
            }
        }

        /**
         * Requests the medical record info for data.record_id unless an appointment is being
         * edited, the record is not a new write, both weight and sign data already exist, or the
         * fragment is finished. The bindMedicalRecordInfo observer in setupSubscribe fills the
         * weight input and HealthInfo rows from such results.
         */
        @JvmStatic
        fun importWeightSign(fillFragment: FillQuestionnaireFragment, fillViewModel: FillQuestionnaireViewModel, data: AppointmentOrderDetail, questionnaireModel: QuestionnaireModel) {
            val params = fillFragment.arguments
            if (params != null && params.getBoolean("isEditAppointment", false)) {
                return // 填写问卷中不需要进行操作
            }
            // && binds tighter than ||, so this returns when the record is not new, or when weight
            // and sign data both exist; one missing part is enough for the request to go out.
            if (!fillFragment.isNewWriteRecord() || questionnaireModel.isWeightDataExist && questionnaireModel.isSignDataExist) {
                return
            }
            if (fillFragment.isFinish()) {
                return
            }
            fillViewModel.getMedicalRecordInfo(data.record_id)
        }

        /**
         * Registers three LiveData observers scoped to the fragment's lifecycle. Medical record
         * info fills the weight input and the HealthInfo sign answers; the drug delay-send model
         * puts a tip on prescription questions; the last-diagnosis list goes to importDiagnosis.
         * Each call adds new observer instances, and every registered observer runs on each
         * update.
         */
        @JvmStatic
        fun setupSubscribe(fillFragment: FillQuestionnaireFragment, fillViewModel: FillQuestionnaireViewModel, questionnaireModel: QuestionnaireModel) {

            fillViewModel.bindMedicalRecordInfo.observe(fillFragment, Observer<AppointmentRecord> { mRecordInfo ->
                try {
                    var size = fillFragment.adapter.size()
                    for (i in 0 until size) {
                        val item = fillFragment.adapter.get(i)
                        if (item is QuestionOptionList) {
                            if (item.sortedListAdapter.get("0") is Questions) {
                                val questions: Questions = item.sortedListAdapter.get("0") as Questions
                                // Here the weight field is matched by question_id 70, as in the
                                // sign-import paths.
                                if ("FILL" == questions.question_type&&questions.question_id==70L) {
                                    val questionTitle = questions.question_content
                                    if (questionTitle.indexOf("体重") > 0) {
                                        if (item.sortedListAdapter.get("1") is ItemTextInput2) {
                                            var adapter = item.sortedListAdapter.get("1") as ItemTextInput2
                                            //答案数据补充
                                            mRecordInfo.signInfo?.let {
                                                // Fills the weight only when the record's sign info
                                                // has a non-blank weigh and the model reports no
                                                // weight data yet, so an existing weight answer is
                                                // not overwritten here.
                                                if(!it.weigh.isNullOrBlank()&&!questionnaireModel.isWeightDataExist){
                                                    adapter.result = mRecordInfo.signInfo.weigh
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            //赋值 体征数据
                            else if (item.sortedListAdapter.get("1") is HealthInfo) {
                                var adapter = item.sortedListAdapter.get("1") as HealthInfo
                                //答案数据补充
                                mRecordInfo.signInfo?.let {
                                    if(!it.sign.isNullOrBlank()&&!questionnaireModel.isSignDataExist){
                                        // sign is parsed as a JSON array of LastSign; each entry's
                                        // answerContent becomes one answer, in array order, and
                                        // the whole list goes to HealthInfo.setAnswer.
                                        var lastSignList:MutableList<LastSign> =JSON.parseArray(mRecordInfo.signInfo.sign, LastSign::class.java)
                                        var answerList=ArrayList<String>()
                                        for (bean in lastSignList) {
                                            answerList.add(bean.answerContent)
                                        }
                                        adapter.setAnswer(answerList)
                                    }
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}\uff1a" + e.message)
                    ZyLog.e("FillBusinessHelper bindMedicalRecordInfo err=" + e.message)
                }
            })
            fillViewModel.bindDrugDelaySendModelInfo.observe(fillFragment, Observer<PrescriptionDrugDelaySendModel?> { drugDelaySendModel ->
                if (drugDelaySendModel != null) {
                    try {
                        // Only status 1 shows the tip; other statuses leave the prescription
                        // questions unchanged, and a null doctor_content becomes an empty tip.
                        if (1 == drugDelaySendModel.status) {
                            var size = fillFragment.adapter.size()
                            for (i in 0 until size) {
                                var item = fillFragment.adapter.get(i)
                                if (item is QuestionOptionList) {
                                    if (item.sortedListAdapter.get("98") is ItemAddPrescription2) {
                                        val adapter = item.sortedListAdapter.get("98") as ItemAddPrescription2
                                        UserSession.isDoctor()
                                        val delaySendContent =
                                                drugDelaySendModel.doctor_content.let { it?:"" }
                                        //提示展示在提示词中
                                        val questions: Questions = adapter.questions
                                        questions.setmDrugDelaySendTip(delaySendContent)
                                        questions.notifyChange()
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        ZyLog.v("ZyLog", "safeInvoke exception=" + e.javaClass.simpleName + "}\uff1a" + e.message)
                        ZyLog.e("RecordImportHelper bindDrugDelaySendModelInfo err=" + e.message)
                    }
                }
            })
            // A null list is passed straight through; importDiagnosis ignores null or empty lists.
            fillViewModel.bindLastDiagnosis.observe(fillFragment, Observer<List<String>?> { listStr ->
                importDiagnosis(fillFragment, listStr)
            }

            )
        }

        /**
         * Copies the record's has_illness and has_suggestion flags onto the prescription question
         * of every prescription row and onto every FILL question tagged SymptomTag, notifying each
         * changed question. T is checked at run time: a PatientFillQuestionnaireFragment reads
         * model.data.record, an EditQuestionnaireFragment reads questionModel.mAppointmentRecord
         * or else questionModel.data.record, and any other type is left alone.
         */
        @JvmStatic
        fun <T> refreshQuestionsTitleRightButton(fillFragment: T) {
            val pFillFragment = fillFragment as? PatientFillQuestionnaireFragment
            if (pFillFragment != null) {
                var sizeTemp = pFillFragment.adapter.size()
                for (i in 0 until sizeTemp) {
                    var item = pFillFragment.adapter.get(i)
                    if (item is QuestionOptionList) {
                        if (item.sortedListAdapter.get("98") is ItemAddPrescription2) {//此处为问题
                            val adapter = item.sortedListAdapter.get("98") as ItemAddPrescription2
                            val questions: Questions = adapter.questions
                            questions.setHasIllness(pFillFragment.model.data.record.isHas_illness)
                            questions.setHasSuggestion(pFillFragment.model.data.record.isHas_suggestion)
                            questions.notifyChange()
                        }
                    }
                }
                // The SymptomTag pass walks model.allquestionsList rather than the adapter, so it
                // covers those questions whether or not they have a row in the adapter.
                var allquestionsList = pFillFragment.model!!.allquestionsList
                for (questions in allquestionsList) {
                    if (TextUtils.equals("SymptomTag", questions.extraType)) {
                        if (TextUtils.equals(questions.question_type, "FILL")) {
                            //此处为问题
                            questions.setHasIllness(pFillFragment.model.data.record.isHas_illness)
                            questions.setHasSuggestion(pFillFragment.model.data.record.isHas_suggestion)
                            questions.notifyChange()
                        }
                    }
                }
            }
            var eFillFragment = fillFragment as? EditQuestionnaireFragment
            if (eFillFragment != null) {
                var mSortListAdapter =eFillFragment.getSortListAdapter()
                val mAppointmentRecord: AppointmentRecord? =  eFillFragment.questionModel?.mAppointmentRecord?:eFillFragment.questionModel?.data?.record

                 // With neither record available, the edit fragment is left untouched.
                 if (mAppointmentRecord!=null) {
                     var sizeTemp = mSortListAdapter.size()
                     for (i in 0 until sizeTemp) {
                         var item = mSortListAdapter.get(i)
                         if (item is QuestionOptionList) {
                             if (item.sortedListAdapter.get("98") is ItemAddPrescription2) {//此处为问题
                                 val adapter = item.sortedListAdapter.get("98") as ItemAddPrescription2
                                 val questions: Questions = adapter.questions
                                 questions.setHasIllness(mAppointmentRecord.isHas_illness)
                                 questions.setHasSuggestion(mAppointmentRecord.isHas_suggestion)
                                 questions.notifyChange()
                             }
                         }
                     }
                     var allquestionsList = eFillFragment.questionModel?.allquestionsList
                     if (allquestionsList != null) {
                         for (questions in allquestionsList) {
                             if (TextUtils.equals("SymptomTag", questions.extraType)) {
                                 if (TextUtils.equals(questions.question_type, "FILL")) {
                                     //此处为问题
                                     questions.setHasIllness(mAppointmentRecord.isHas_illness)
                                     questions.setHasSuggestion(mAppointmentRecord.isHas_suggestion)
                                     questions.notifyChange()
                                 }
                             }
                         }
                     }
                }
            }
        }
    }
}
