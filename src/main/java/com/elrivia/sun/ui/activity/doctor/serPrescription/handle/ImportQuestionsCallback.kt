/*
 * Turns imported questionnaire answers into a JSON list and opens the appointment detail screen
 * with that list and the order detail, tagged "DrugNumWrong". ContinuedDetailCallback enqueues it
 * when the check record flags a drug problem. Each imported item is copied into a fresh
 * ImportQuestions with only its question, answer list, question id and questionnaire item id.
 */
package com.elrivia.sun.ui.activity.doctor.serPrescription.handle

import android.content.Context
import android.text.TextUtils
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.entity.ImportAllQuestionsModel
import com.elrivia.sun.entity.ImportQuestions
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.ui.activity.doctor.medicalRecord.activity.AppointmentDetailActivity
import com.elrivia.sun.util.JacksonUtils
import com.elrivia.sun.util.ToastTips
import io.ganguo.library.ui.LoadingHelper

class ImportQuestionsCallback(jsonStr: String?, private val context: Context?, private val response: AppointmentOrderDetail?) : SimpleApiCallback<ImportAllQuestionsModel?>() {

    /**
     * It starts as the value passed in and is replaced by the serialized list only when at least
     * one question was imported.
     */
    var jsonStr = jsonStr

    override fun onFailureCode(code: Int, msg: String?) {
        super.onFailureCode(code, msg)
        LoadingHelper.hideMaterLoading()
        if (msg != null && !TextUtils.isEmpty(msg)) {
            ToastTips.show(msg)
        }
    }

    override fun handleResponse(t: ImportAllQuestionsModel?) {
        LoadingHelper.hideMaterLoading()
        // A null body opens nothing, and the overlay was already hidden above.
        if (t != null) {
            val importList: MutableList<ImportQuestions> = ArrayList()
            for (questions in t.allImportQuestionsAndAnswers) {
                val importQuestions = ImportQuestions()
                importQuestions.question = questions.question
                importQuestions.answer_list = questions.answer_list
                importQuestions.question_id = questions.question_id
                importQuestions.questionnaire_item_id = questions.questionnaire_item_id
                importList.add(importQuestions)
            }
            // If serialization throws, the error is logged and the screen opens with the earlier
            // jsonStr.
            try {
                if (importList.size > 0) {
                    jsonStr = JacksonUtils.toJson(importList)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val intent = AppointmentDetailActivity.makeIntent(context, response, jsonStr, "DrugNumWrong")
            context!!.startActivity(intent)
        }
    }

}
