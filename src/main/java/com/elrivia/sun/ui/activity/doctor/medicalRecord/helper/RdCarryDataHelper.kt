/*
 * Merges carried-over answer data (a JSON array of ImportQuestions) and sign information into a
 * QuestionnaireModule, changing its item list and question order list in place. The two filter
 * methods work on the raw carry JSON: when a signature already exists, they empty the answers of
 * items tagged "SignTag". They return either the re-serialized array or "" on empty input.
 * orderListInsertCarryData appends the questions embedded in the carry data to the item list, then
 * either builds a fresh order list or merges answers entry by entry under cover, dedup,
 * prescription-insertion and text-concatenation rules. The sign methods copy signature answers and
 * the update time onto SIGN_INFORMATION items, and questionnaireAutoImportHistoryToFillCheck
 * checks a record before calling RdContinueHelper's import.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import com.alibaba.fastjson.JSON
import com.elrivia.sun.entity.AnswerList
import com.elrivia.sun.entity.DiagnosisInfo
import com.elrivia.sun.entity.ImportQuestions
import com.elrivia.sun.entity.JBCheckRecord
import com.elrivia.sun.entity.QuestionOrderList
import com.elrivia.sun.entity.QuestionnaireModule
import com.elrivia.sun.entity.Questions
import com.elrivia.sun.entity.SignInformation
import com.elrivia.sun.entity.handler.AppointmentHandler
import com.elrivia.sun.immutables.Prescription
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.util.JacksonUtils
import com.elrivia.sun.util.StringUtil
import com.selnotor.common.log.ZyLog
import java.io.IOException
import kotlin.jvm.JvmStatic

//UI 界面渲染上做不同端操作结果合并
//问诊问题列表对于多端做合并操作并返回合并结果
//问诊答案[通过带过来的标识，处理最后的结果]

class RdCarryDataHelper {

    companion object {

        /**
         * Only the first questionnaire item whose id equals the carry entry's
         * questionnaire_item_id decides the result, by its SignTag tag; later items with the same
         * id are not looked at, and false is returned when no item matches.
         */
        fun checkOrderItemIsSignInfo(carry: ImportQuestions, questionnaireModule: QuestionnaireModule): Boolean {
            for (questions in questionnaireModule.questionnaire_item_list) {
                if (questions.id == carry.questionnaire_item_id
                ) {
                    return "SignTag" == questions.extraTag
                }
            }
            return false

        }


        /**
         * Returns "" when the sign items, the carry string, the parsed array or the module's item
         * list is empty, so callers receive either "" or a full re-serialized array. Answers are
         * stripped only when at least one sign item already holds answers; every carry entry whose
         * item is tagged SignTag then gets an empty answer list, and other entries pass through
         * unchanged. Example: carry [{id 7, [a]}, {id 8, [b]}] with item 7 tagged SignTag gives
         * [{id 7, []}, {id 8, [b]}].
         */
        @JvmStatic
        fun filterCarrySignData(signInformation: SignInformation, carryData: String, questionnaireModule: QuestionnaireModule): String {
            if (signInformation.items.isNullOrEmpty()) {
                return ""
            }
            if (carryData == "") {
                return ""
            }

            var jsonArray = JSON.parseArray(carryData, ImportQuestions::class.java)

            if (jsonArray.isEmpty()) {
                return ""
            }
            val items = signInformation.items ?: ArrayList()
            if (items.isEmpty()) {
                return ""
            }
            val questionnaireItemList = questionnaireModule.questionnaire_item_list
            if (questionnaireItemList.isEmpty()) {
                return ""
            }
            // The flag only flips from false to true, so one sign item with answers is enough to
            // trigger the stripping below.
            var hasSignRecord = false
            for (order in items) {
                if (order.answer_list.isNotEmpty()) {
                    hasSignRecord = true
                }
            }
            if (!hasSignRecord) {
                return ""
            }
            for (sign in questionnaireItemList) {
                if ("SignTag" == sign.extraTag) {
                    for (qI in jsonArray) {
                        if (sign.id == qI.questionnaire_item_id
                        ) {
                            // A null answer list is replaced by an empty one, so the serialized
                            // entry carries an empty list and not null.
                            if (qI.answer_list != null && qI.answer_list.isNotEmpty()) {
                                qI.answer_list.clear()
                            } else {
                                qI.answer_list = ArrayList()
                            }
                        }
                    }
                }
            }
            return JacksonUtils.toJson(jsonArray)
        }

        /**
         * Here an existing signature is detected from the module's own question_order_list. A
         * SignTag item counts as signed when the first answer of its order entry has non-empty
         * answer_content or answer_code. With no such record the carry array is still
         * re-serialized and returned with its content unchanged. "" is returned only for an empty
         * carry string, an empty parsed array or an empty item list.
         */
        @JvmStatic
        fun filterCarrySignDataByHadSign(carryData: String, questionnaireModule: QuestionnaireModule): String {
            if (carryData == "") {
                return ""
            }
            var jsonArray = JSON.parseArray(carryData, ImportQuestions::class.java)
            if (jsonArray.isEmpty()) {
                return ""
            }
            val questionnaireItemList = questionnaireModule.questionnaire_item_list
            if (questionnaireItemList.isEmpty()) {
                return ""
            }

            val items = questionnaireModule.question_order_list
            var hasSignRecord = false
            for (sign in questionnaireItemList) {
                if ("SignTag" == sign.extraTag) {
                    for (qOi in items) {
                        if (sign.id == qOi.questionnaire_item_id
                        ) {
                            if (qOi.answer_list != null && !qOi.answer_list.isNullOrEmpty() && (StringUtil.isNoEmpty(qOi.answer_list!![0].answer_content)
                                            || StringUtil.isNoEmpty(qOi.answer_list!![0].answer_code))
                            ) {
                                hasSignRecord = true
                                // The break leaves only the inner order loop; the outer loop keeps
                                // scanning items, but the flag can no longer be reset.
                                break
                            }

                        }
                    }
                }
            }
            if (hasSignRecord) {
                for (sign in questionnaireItemList) {
                    if ("SignTag" == sign.extraTag) {
                        for (qI in jsonArray) {
                            if (sign.id == qI.questionnaire_item_id
                            ) {
                                if (sign.id == qI.questionnaire_item_id
                                ) {
                                    qI.answer_list.clear()
                                }

                            }
                        }
                    }
                }
            }
            return JacksonUtils.toJson(jsonArray)
        }

        /**
         * @param noQuestionnaireItemId 携带数据没有questionnaireItemId标识字段
         */
        @JvmStatic
        @Throws(IOException::class)
        fun orderListInsertCarryData(carryData: String, questionnaireModule: QuestionnaireModule, isCover: Boolean, noQuestionnaireItemId: Boolean, tempImportPatientList: List<Prescription>) {
            // Rewrites questionnaire_item_list and question_order_list of the module in place and
            // returns nothing. An empty carry string, an empty parsed list or an empty item list
            // leaves the module untouched. Embedded carry questions are appended to the item list
            // before the order list is touched, so a freshly built order list also covers them.
            // isCover is only the default: a non-blank draft type from MedicalRecordHelper for an
            // entry overrides it.
            if (carryData == "") {
                return
            }
            var qrOs: ArrayList<QuestionOrderList?>? = ArrayList()
            val list = JacksonUtils.jsonToList(carryData, ImportQuestions::class.java)
            if (list.isEmpty()) {
                return
            }
            val questions_order_list = questionnaireModule.question_order_list ?: ArrayList()
            if (questionnaireModule.questionnaire_item_list.isEmpty()) {
                return
            }
            // The result holds the existing items plus every question embedded in the carry data,
            // each flagged isNew.
            val q_list = questionsListInsertCarryData(carryData, questionnaireModule, questionnaireModule.questionnaire_item_list)
            questionnaireModule.questionnaire_item_list = q_list
            // When the carry data has no item ids, the first carry entry is attached to the first
            // DOCTOR_PRESCRIPTION item and typed as a prescription, unless some entry already
            // targets that item. Example: prescription item id 42 and carry entries with ids 5 and
            // 6 give a first entry with id 42, while the second keeps 6.
            if (noQuestionnaireItemId) {
                val qn = q_list.firstOrNull {
                    it.question_type == "DOCTOR_PRESCRIPTION"
                }
                if (qn != null && !list.any {
                            it.questionnaire_item_id == qn.id
                        }) {
                    list[0]!!.questionnaire_item_id = qn.id
                    list[0]!!.type = "DOCTOR_PRESCRIPTION"
                }
            }
            // With no order list yet, one order entry is built per item, in item-list order. Each
            // takes its answers, type and question_id from the first carry entry with the same
            // item id, or gets an empty answer list when none matches. The module's list is
            // replaced only when at least one entry was produced, and the method returns without
            // running the merge below.
            if (questions_order_list.isEmpty()) {
                for (qI in q_list) {
                    val qO = list.firstOrNull {
                        it!!.questionnaire_item_id == qI.id
                    }
                    if (qO != null) {
                        val qOl = QuestionOrderList()
                        qOl.questionnaire_item_id = qI.id
                        qOl.order = qI.order.toInt()
                        qOl.answer_list = qO.answer_list
                        qOl.type = qO.type
                        qOl.question_id = qO.question_id
                        qrOs!!.add(qOl)
                    } else {
                        val qOl = QuestionOrderList()
                        qOl.questionnaire_item_id = qI.id
                        qOl.order = qI.order.toInt()
                        qOl.answer_list = ArrayList()
                        qrOs!!.add(qOl)
                    }

                }
                if (qrOs!!.isNotEmpty()) {
                    questionnaireModule.question_order_list = qrOs
                }
                return
            }
            // Only carry entries that embed a question are appended here, answers included; the
            // loop below merges the answers of every other entry.
            val mergedOrderList = questionsAnswerListInsertCarryData(carryData, questionnaireModule, questions_order_list, true)
            questionnaireModule.question_order_list = mergedOrderList
            // For each order entry only the first carry entry that has no embedded question and
            // the same item id is applied; every path through that entry ends in a break out of
            // the carry loop.
            for (items_order in mergedOrderList) {
                for (item_carry in list) {
                    if (item_carry!!.question == null && item_carry.questionnaire_item_id == items_order!!.questionnaire_item_id) {
                        if (items_order.answer_list == null) {
                            items_order.answer_list = ArrayList()
                        }
                        // An order entry without answers simply takes the carry answers, with no
                        // cover or dedup rule applied.
                        if (items_order.answer_list.isEmpty()) {
                            if (item_carry.answer_list.isNotEmpty()) {
                                items_order.answer_list.addAll(item_carry.answer_list)
                            }
                        } else {
                            // Cover mode starts from isCover. A non-blank draft type for this
                            // entry, or the drug-only draft type when item ids are absent,
                            // overrides it, and only the exact value "COVER" turns it on. Example:
                            // isCover true with any other non-blank draft type gives no cover;
                            // isCover false with a blank draft type also gives no cover.
                            var finalIsCover = isCover
                            var importDraftType = MedicalRecordHelper.getImportDraftTypeForCarryData(carryData, item_carry.questionnaire_item_id)
                            if (noQuestionnaireItemId) {
                                importDraftType = MedicalRecordHelper.getOnlyDrugImportDraftTypeForCarryData(carryData)
                            }
                            if (!importDraftType.isNullOrBlank()) {
                                finalIsCover = "COVER" == importDraftType
                            }
                            // In cover mode existing answers are dropped except on SignTag items,
                            // which keep theirs and get the carry answers appended. With no carry
                            // answers, a non-sign entry stays cleared.
                            if (finalIsCover) {
                                if (!checkOrderItemIsSignInfo(item_carry, questionnaireModule)) {
                                    items_order.answer_list.clear()
                                }
                            }
                            if (item_carry.answer_list.isNotEmpty()) {

                                if (finalIsCover) {
                                    items_order.answer_list.addAll(item_carry.answer_list)
                                    break
                                }
                                // When getImportFillType is false, the entry tries the diagnosis,
                                // picture and prescription rules in that order, each ending the
                                // carry loop, and otherwise falls through to the append rule
                                // below.
                                if (!MedicalRecordHelper.getImportFillType(carryData, items_order.questionnaire_item_id)) {

                                    // Each answer_content is parsed as DiagnosisInfo, and a carry
                                    // answer is added only when no existing answer has the same
                                    // diagnosis value. Example: existing diagnoses [X] and carry
                                    // [X, Y] give [X, Y].
                                    if (MedicalRecordHelper.getImportDraftTypeDiagnosis(carryData, items_order.questionnaire_item_id)) {

                                        try {
                                            if (items_order.answer_list.isNullOrEmpty()) {
                                                items_order.answer_list.addAll(item_carry.answer_list)
                                                break
                                            }
                                            item_carry.answer_list.forEach { itCarry ->

                                                var carryDiagnosisInfo = JSON.parseObject(itCarry!!.answer_content, DiagnosisInfo::class.java)

                                                val exists = items_order.answer_list.any {
                                                    JSON.parseObject(it.answer_content, DiagnosisInfo::class.java).diagnosis == carryDiagnosisInfo.diagnosis
                                                }
                                                if (!exists) {
                                                    items_order.answer_list.add(itCarry)
                                                }
                                            }
                                        } catch (e: Exception) {
                                            // On any parse failure all carry answers are appended
                                            // without the duplicate check, on top of any that were
                                            // already added before the failure.
                                            ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}\uff1a${e.message}")
                                            items_order.answer_list.addAll(item_carry.answer_list)
                                        }


                                        break


                                    }

                                    // Picture answers are deduplicated by exact answer_content
                                    // equality, so a carry answer whose content already exists is
                                    // skipped.
                                    if (MedicalRecordHelper.getImportPicuteType(carryData, items_order.questionnaire_item_id)) {

                                        if (items_order.answer_list.isEmpty()) {
                                            items_order.answer_list.addAll(item_carry.answer_list)
                                        } else {
                                            item_carry.answer_list.forEach { itCarry ->
                                                val exists = items_order.answer_list.any {
                                                    it.answer_content == itCarry.answer_content
                                                }
                                                if (!exists) {
                                                    items_order.answer_list.add(itCarry)
                                                }
                                            }
                                        }

                                        break

                                    }
                                    // Only the emptiness of tempImportPatientList is consulted.
                                    // The existing answers are parsed into Prescription objects,
                                    // and the carry prescriptions are inserted among them.
                                    if (item_carry.type == "DOCTOR_PRESCRIPTION" && !tempImportPatientList.isEmpty()) {
                                        var toTempImportPatientList = ArrayList<Prescription>()
                                        items_order.answer_list.forEach {
                                            toTempImportPatientList.add(JSON.parseObject(it.answer_content, Prescription::class.java))
                                        }
                                        item_carry.answer_list.forEach { itCarry ->
                                            val prescription = JSON.parseObject(itCarry.answer_content, Prescription::class.java)
                                            // insertIndex ends at the last existing prescription
                                            // with the same id. The new prescription goes before
                                            // it when that entry is not flagged
                                            // mIsDoctorImportPatientQuestionDrug and has a
                                            // non-zero appointment_id, right after it otherwise,
                                            // and at the end when no id matches. Example: [A(1),
                                            // B(2)] with carry id 2, where B is unflagged with
                                            // appointment_id 9, gives [A, new, B]; with B flagged
                                            // it gives [A, B, new]. Inserted prescriptions can be
                                            // matched by later carry items.
                                            var insertIndex: Int = -1
                                            toTempImportPatientList.forEachIndexed { index, p ->
                                                if (p.id == prescription.id) {
                                                    insertIndex = if ((!p.mIsDoctorImportPatientQuestionDrug) && p.appointment_id != 0L) index else index + 1
                                                }
                                            }
                                            if (insertIndex != -1) {
                                                toTempImportPatientList.add(insertIndex, prescription)
                                            } else {
                                                toTempImportPatientList.add(prescription)
                                            }
                                        }

                                        // The answers are replaced by new AnswerList objects that
                                        // hold only the serialized prescription in answer_content;
                                        // other fields of the previous answers are not carried
                                        // over.
                                        items_order.answer_list.clear()

                                        toTempImportPatientList?.forEach {
                                            val answerList = AnswerList()
                                            answerList.answer_content = JSON.toJSONString(it)
                                            items_order.answer_list.add(answerList)
                                        }

                                        break
                                    }
                                    // Fallback rule: a SignTag item has its answers replaced by
                                    // the carry answers, and any other item gets the carry answers
                                    // appended after its own.
                                    var hadSignInfo = false
                                    for (sign in questionnaireModule.questionnaire_item_list) {
                                        if ("SignTag" == sign.extraTag && sign.id == item_carry.questionnaire_item_id
                                        ) {
                                            hadSignInfo = true
                                            break
                                        }
                                    }
                                    if (hadSignInfo) {
                                        items_order.answer_list.clear()
                                    }
                                    items_order.answer_list.addAll(item_carry.answer_list)
                                } else {
                                    // When getImportFillType is true only the first answers are
                                    // merged, as text. A blank existing text takes the carry text,
                                    // an equal text is kept, and a different text gets the carry
                                    // text appended. Example: "fever" plus "cough" gives
                                    // "fevercough", while "fever" plus "fever" stays "fever".
                                    // Index 0 exists on both sides, since this branch needs a
                                    // non-empty order list and non-empty carry answers.
                                    val s = if (item_carry.answer_list[0].answer_content.isNullOrBlank()) "" else item_carry.answer_list[0].answer_content
                                    if (items_order.answer_list[0].answer_content.isNullOrBlank()) {
                                        items_order.answer_list[0].answer_content = s
                                    } else {
                                        if (s == items_order.answer_list[0].answer_content) {
                                            items_order.answer_list[0].answer_content = s
                                        } else {
                                            items_order.answer_list[0].answer_content = items_order.answer_list[0].answer_content + s
                                        }
                                    }

                                }

                            }

                        }
                        break
                    }
                }

            }
        }

        /**
         * Copies sign answers into the order list and stamps SIGN_INFORMATION items with the sign
         * update time; it returns early when the sign items or the item list are empty.
         */
        @JvmStatic
        fun orderListInsertSignInfoData(signInformation: SignInformation, questionnaireModule: QuestionnaireModule) {
            if (signInformation.items.isNullOrEmpty()) {
                return
            }
            var qrOs: ArrayList<QuestionOrderList?>? = ArrayList()
            val list = signInformation.items ?: return
            if (list.isEmpty()) {
                return
            }
            val questions_order_list = questionnaireModule.question_order_list ?: ArrayList()
            val q_list = questionnaireModule.questionnaire_item_list
            if (q_list.isEmpty()) {
                return
            }
            // With no order list yet, the matching sign entry object itself is placed in the new
            // list, with its order overwritten from the questionnaire item. Items without a sign
            // entry get an empty placeholder, and every SIGN_INFORMATION item gets the update
            // time.
            if (questions_order_list.isEmpty()) {
                for (qI in q_list) {
                    if (qI.question_type.equals("SIGN_INFORMATION")) {
                        qI.currentEditSignTime = signInformation.updateTime
                    }
                    val qO = list.firstOrNull {
                        it.questionnaire_item_id == qI.id
                    }
                    if (qO != null) {
                        qO.order = qI.order.toInt()
                        qrOs!!.add(qO)
                    } else {
                        val qOl = QuestionOrderList()
                        qOl.questionnaire_item_id = qI.id
                        qOl.order = qI.order.toInt()
                        qOl.answer_list = ArrayList()
                        qrOs!!.add(qOl)
                    }

                }
                if (qrOs!!.isNotEmpty()) {
                    questionnaireModule.question_order_list = qrOs
                }
                return
            }

            //已有顺序列表，直接更新签名编辑时间
            for (qI in q_list) {
                if (qI.question_type.equals("SIGN_INFORMATION")) {
                    qI.currentEditSignTime = signInformation.updateTime
                    // In this path only the first SIGN_INFORMATION item is stamped, whereas the
                    // fresh-list path above stamps all of them.
                    break
                }
            }

            // The first sign entry with the same item id replaces an order entry's answers
            // entirely, so an empty sign answer list leaves that entry empty. Order entries
            // without a sign entry keep their answers.
            for (questions_order in questions_order_list) {
                for (signOrder in list) {
                    if (signOrder.questionnaire_item_id == questions_order.questionnaire_item_id) {
                        if (questions_order.answer_list == null) {
                            questions_order.answer_list = java.util.ArrayList()
                        }
                        if (questions_order.answer_list.isEmpty()) {
                            if (signOrder.answer_list.isNotEmpty()) {
                                questions_order.answer_list.addAll(signOrder.answer_list)
                            }
                        } else {
                            questions_order.answer_list.clear()
                            if (signOrder.answer_list.isNotEmpty()) {
                                questions_order.answer_list.addAll(signOrder.answer_list)
                            }
                        }
                        break
                    }

                }
            }

        }

        @JvmStatic
        fun orderListInsertSignUpdateTime(signInformation: SignInformation, questionnaireModule: QuestionnaireModule) {
            // Only a non-null blank updateTime stops here. A null updateTime passes the check and
            // is written as-is onto every SIGN_INFORMATION item.
            if (signInformation.updateTime?.isBlank() == true) {
                return
            }
            val q_list = questionnaireModule.questionnaire_item_list
            if (q_list.isEmpty()) {
                return
            }
            for (qI in q_list) {
                if (qI.question_type.equals("SIGN_INFORMATION")) {
                    qI.currentEditSignTime = signInformation.updateTime
                }
            }


        }


        //查询记录，无已保存草稿时自动导入历史数据并回调导入结果
        @JvmStatic
        fun questionnaireAutoImportHistoryToFillCheck(appointmentId: Long, recordId: Long, checkSaveDraft: Boolean = true, finishCallBack: (Boolean, List<ImportQuestions>?) -> Unit) {
            // finishCallBack is called exactly once on every path: with false on failure, on an
            // empty response, on an existing saved draft when checkSaveDraft is true, or on a null
            // import result.
            AppointmentHandler.checkRecord(recordId, appointmentId, object : SimpleApiCallback<JBCheckRecord>() {
                override fun onFailureCode(code: Int, msg: String?) {
                    super.onFailureCode(code, msg)
                    // A failed request reports false with no list.
                    finishCallBack(false, null)
                }

                override fun canShowToastFailureCode(code: Int, msg: String?): Boolean {
                    return false
                }

                override fun handleResponse(response: JBCheckRecord?) {
                    // With checkSaveDraft false, an existing saved draft does not block the
                    // import.
                    if (response == null || checkSaveDraft && response.isHasSaveDraft) {
                        finishCallBack(false, null)
                        return
                    }

                    RdContinueHelper().autoNormOrderImportData(appointmentId, 0, 0, "ALL", false, true) {
                        // A non-null import result is passed on with true, and the labelled return
                        // skips the false call below, which therefore runs only for a null result.
                        it?.run {
                            finishCallBack(true, this)
                            return@autoNormOrderImportData
                        }
                        finishCallBack(false, null)
                    }
                }
            })
        }


        //保持需要合并数据的本体都为Questions的AnswerList集合
        @JvmStatic
        @Throws(IOException::class)
        fun questionsAnswerListInsertCarryData(carryData: String, questionnaireModule: QuestionnaireModule, itemList: List<QuestionOrderList?>?, onlyImportHasQuestionsOrderInfo: Boolean = false): List<QuestionOrderList?> {
            // Returns a new list that holds the given order entries, followed by a new entry for
            // each carry item that embeds a question. The given entries are the same objects, so
            // their answer lists change in place, and each new entry shares its carry item's
            // answer list. Unless onlyImportHasQuestionsOrderInfo is true, every other carry item
            // appends its answers to the first entry with the same item id; this can be an entry
            // added earlier in the same pass. Items with no match are dropped, and a null itemList
            // counts as empty.
            var qrOsArray: ArrayList<QuestionOrderList?>? = ArrayList()
            if (itemList != null) {
                for (qOs in itemList) {
                    qrOsArray?.add(qOs)
                }
            }
            val list = JacksonUtils.jsonToList(carryData, ImportQuestions::class.java)
            if (list.isEmpty()) {
                return qrOsArray!!
            }
            for (items in list) {
                var object_injection_info = items!!.question
                if (object_injection_info != null) {
                    val questions_order = QuestionOrderList()
                    questions_order.questionnaire_item_id = items.questionnaire_item_id
                    questions_order.answer_list = items.answer_list
                    questions_order.question_id = items.question_id
                    questions_order.type = items.type
                    qrOsArray!!.add(questions_order)
                    continue
                }
                if (onlyImportHasQuestionsOrderInfo) {
                    continue
                }

                for (question in qrOsArray!!) {
                    if (items.questionnaire_item_id == question!!.questionnaire_item_id) {
                        // A null answer list becomes a new empty list before the carry answers are
                        // added.
                        val answerList = if (question.answer_list is ArrayList) question.answer_list else arrayListOf<AnswerList>().apply { question.answer_list?.let { addAll(it) } }
                        //非ArrayList时先复制为ArrayList，再追加携带的答案
                        items.answer_list?.let { answerList?.addAll(it) }
                        question.answer_list = answerList
                        break
                    }
                }
            }
            return qrOsArray!!
        }

        //自动导入离散化数据相应的import_question_list
        @JvmStatic
        @Throws(IOException::class)
        fun questionsListInsertCarryData(carryData: String, questionnaireModule: QuestionnaireModule, itemList: List<Questions>?): List<Questions> {
            // Returns a new list with the given items, followed by every question embedded in the
            // carry data, in carry order. Each embedded question is flagged isNew on the parsed
            // carry object itself. A question embedded in several carry entries is added once per
            // entry.
            var qListArray: ArrayList<Questions>? = ArrayList()
            if (itemList != null) {
                for (q in itemList) {
                    qListArray?.add(q)
                }
            }
            val list = JacksonUtils.jsonToList(carryData, ImportQuestions::class.java)
            if (list.isEmpty()) {
                return qListArray!!
            }
            for (items in list) {
                var object_injection_info = items!!.question
                if (object_injection_info != null) {
                    object_injection_info!!.isNew = true
                    qListArray!!.add(object_injection_info)
                    continue
                }
            }

            return qListArray!!
        }
    }
}
