/*
 * Handles the loaded order detail once drugs have been chosen. It rebuilds the imported questions,
 * adding each chosen prescription as a JSON answer to every DOCTOR_PRESCRIPTION question, and
 * serialises them with JacksonUtils. For the "FillToAddDrug" entry the JSON is posted on the event
 * bus and SelectDrugActivity is closed if it is on top. Any other entry opens
 * AppointmentDetailActivity with the JSON. Nothing happens past the copy-id step when
 * `importResponse` is null.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import com.alibaba.fastjson.JSON
import com.elrivia.sun.entity.AnswerList
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.entity.ImportQuestions
import com.elrivia.sun.event.ActionEvent
import com.elrivia.sun.immutables.Prescription
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.ui.activity.doctor.medicalRecord.activity.AppointmentDetailActivity
import com.elrivia.sun.util.JacksonUtils
import com.selnotor.common.manager.AppStateManager
import com.selnotor.medication.SelectDrugActivity
import io.ganguo.library.ui.LoadingHelper
import io.ganguo.library.core.event.EventBus

class ImportDrugCallback(val copyId: Long,
                         val importResponse: List<ImportQuestions>?,
                         val carList: List<Prescription>,
                         val inType: String,
                         val helper: RdContinueHelper,
                         private val importDrugOrderFlag: Boolean) : SimpleApiCallback<AppointmentOrderDetail>() {
    override fun onFailureCode(code: Int, message: String?) {
        super.onFailureCode(code, message)
        LoadingHelper.hideMaterLoading()
    }

    override fun handleResponse(detailData: AppointmentOrderDetail?) {
        // A null detail ends the call right away, with no screen opened and no event posted.
        if (detailData == null) return
        // The copy id is stored only when it is positive, so 0 or a negative value leaves the
        // detail unchanged.
        if (copyId > 0)
            detailData.setmCacheCopyId(copyId)
        LoadingHelper.hideMaterLoading()
        importResponse?.let {
            val questionOrderList = mutableListOf<ImportQuestions>()
            for (question in it) {
                // Each question gets a new ImportQuestions object with its fields set from the
                // received question.
                val questionOrder = ImportQuestions()
                questionOrder.question = question.question
                questionOrder.answer_list = question.answer_list
                questionOrder.question_id = question.question_id
                questionOrder.questionnaire_item_id = question.questionnaire_item_id
                questionOrder.type = question.type
                if (carList.isNotEmpty()) {
                    if ("DOCTOR_PRESCRIPTION" == question.type) { //药方
                        // Every prescription in `carList` becomes one AnswerList holding its
                        // fastjson text; for example, 2 prescriptions add 2 answers to each
                        // prescription question.
                        val  tempList = carList.toMutableList()
                        for (pr in tempList) {
                            val answerList = AnswerList()
                            answerList.answer_content = JSON.toJSONString(pr)
                            questionOrder.answer_list.add(answerList)
                        }
                    }
                }
                questionOrderList.add(questionOrder)
            }
            var jsonStr = ""
            try {
                // Even an empty `importResponse` reaches here and leaves `jsonStr` empty.
                if (questionOrderList.isNotEmpty()) {
                    jsonStr = JacksonUtils.toJson(questionOrderList)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if ("FillToAddDrug" == inType) {
                // The event carries the helper's evHashCode and the tag "fill_to_add_drug_all", so
                // whoever listens can pick it out.
                EventBus.post(ActionEvent(helper.evHashCode,
                        "fill_to_add_drug_all", jsonStr))
                AppStateManager.getTopActivityRef()?.get()?.let {
                    // Only a SelectDrugActivity on top is finished; any other top activity stays
                    // open.
                    if (it is SelectDrugActivity) {
                        it.finish()
                    }
                } ?: return
            } else {
                AppStateManager.getTopActivityRef()?.get()?.let {
                    val intent = AppointmentDetailActivity.makeIntent(it, detailData, jsonStr, inType, helper.viewFrom)
                    // The tip check reads `importResponse` as received, with the same rule as
                    // AppointmentDetailCallback: the tip is set unless every prescription question
                    // there has answers.
                    if (importDrugOrderFlag) {//导入  判断是否有药
                        var addTip = true
                        importResponse?.let { list ->
                            if (list.isNotEmpty()) {
                                addTip = false
                                for (questions in list) {
                                    if ("DOCTOR_PRESCRIPTION" == questions.type) {
                                        if (questions.answer_list.isNullOrEmpty()) {
                                            addTip = true
                                        }
                                    }
                                }
                            } else {
                                addTip = true
                            }
                        } ?: run {
                            addTip = true
                        }
                        if (addTip) {
                            intent.putExtra("addNoOldDrugDataTips", true)
                        }
                    }
                    it.startActivity(intent)
                } ?: return
            }
        }
    }
}
