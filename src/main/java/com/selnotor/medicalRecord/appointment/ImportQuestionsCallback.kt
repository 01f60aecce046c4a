/*
 * Final step of the continue flow: turns the imported questions into ImportQuestions entries and
 * appends the carried prescriptions to prescription-type questions. It then serializes the result
 * with JacksonUtils into the shared string holder and opens the screen through the filler with the
 * detail from the earlier request.
 */
package com.selnotor.medicalRecord.appointment

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.elrivia.sun.entity.AnswerList
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.entity.ImportAllQuestionsModel
import com.elrivia.sun.entity.ImportQuestions
import com.elrivia.sun.immutables.Prescription
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.util.JacksonUtils
import com.elrivia.sun.util.ToastTips
import io.ganguo.library.ui.LoadingHelper
import kotlin.jvm.internal.Ref

class ImportQuestionsCallback(
    private val carList: List<Prescription>,
    private val jsonStr: Ref.ObjectRef<String>,
    private val filler: AppointmentFiller,
    private val response : AppointmentOrderDetail,
    private val inType : String
) : SimpleApiCallback<ImportAllQuestionsModel?>() {
    override fun onFailureCode(code: Int, msg: String?) {
        super.onFailureCode(code, msg)
        if (msg != null && !TextUtils.isEmpty(msg)) ToastTips.show(msg)
    }

    override fun handleResponse(modes: ImportAllQuestionsModel?) {
        // Hides the loading indicator that continueToFillPage showed before the null check, so the
        // indicator also goes away when no data arrives.
        LoadingHelper.hideMaterLoading()
        if (modes == null) return
        val convertValue = arrayListOf<ImportQuestions>()
        for (model in modes.allImportQuestionsAndAnswers) {
            val importQuestions = ImportQuestions()
            importQuestions.question = model.question
            importQuestions.answer_list = model.answer_list
            importQuestions.question_id = model.question_id
            importQuestions.questionnaire_item_id = model.questionnaire_item_id
            // Only questions of type DOCTOR_PRESCRIPTION get prescriptions. Example: three
            // imported questions, one of that type, and a two-item carList give three entries;
            // that one keeps its own answers plus two fastjson-encoded prescriptions.
            if (carList.isNotEmpty() && "DOCTOR_PRESCRIPTION" == model.type) {
                // 复制一份carList
                val list = arrayListOf<Prescription>()
                for (prescription in carList) {
                    list.add(prescription)
                }
                for (prescription in list) {
                    val itemAnswerList = AnswerList()
                    itemAnswerList.answer_content = JSON.toJSONString(prescription)
                    importQuestions.answer_list.add(itemAnswerList)
                }
            }
            convertValue.add(importQuestions)
        }
        // A Jackson failure is printed and leaves the holder unchanged, so the screen still opens
        // with an empty string.
        try {
            if (convertValue.size > 0) {
                val json = JacksonUtils.toJson(convertValue)
                jsonStr.element = json
            }
        } catch (e: Exception) { e.printStackTrace() }
        filler.toFillPage(response, jsonStr.element, inType)
    }
}
