/*
 * Loads a questionnaire from the server for the doctor view and rebuilds its question order before
 * handing it to a caller. Both entry points fetch the questionnaire, make sure its order list
 * exists and is empty, and then fill it. One fills it from a server import of all questions, the
 * other from a JSON string the caller already holds. Each request shows a loading indicator and
 * hides it when the reply arrives. Results reach the caller only through OnResponseCallback, and
 * only when the server returns a body.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.fragment.questionnaire

import android.content.Context
import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.elrivia.sun.entity.ImportAllQuestionsModel
import com.elrivia.sun.entity.QuestionOrderList
import com.elrivia.sun.entity.QuestionnaireModule
import com.elrivia.sun.model.QuestionnaireModelUtils
import com.elrivia.sun.module.QuestionModule
import com.elrivia.sun.network.ApiClient
import com.elrivia.sun.net.callback.SimpleApiCallback
import io.ganguo.library.ui.LoadingHelper

class QuestionnaireHelper {

    /**
     * Posts an import request and merges the reply into data, changing it in place. Each imported
     * item adds one entry to question_order_list, while questionnaire_item_list grows only for
     * items that carry a question. For example, three imported items where one lacks a question
     * add three order entries and two questions. A null reply hides the loader but never calls
     * callback.
     */
    fun addImprotData(context: Context, id: Long, copyId: Long, templateId: Long, data: QuestionnaireModule,
                      callback: OnResponseCallback) {
        val questionModule = ApiClient.of(QuestionModule::class.java)
        LoadingHelper.showSunLoading(context)
        questionModule.import_questions_and_addition(QuestionnaireModelUtils.createImportQuestionsBody(id, copyId, "ALL", templateId, true, true))
                .enqueue(object : SimpleApiCallback<ImportAllQuestionsModel>() {
                    override fun handleResponse(responseData: ImportAllQuestionsModel?) {
                        LoadingHelper.hideMaterLoading()
                        responseData?.let {
                            for (model in it.allImportQuestionsAndAnswers) {
                                if (model.question != null) {
                                    data.questionnaire_item_list.add(model.question)
                                }
                                val list = QuestionOrderList()
                                list.answer_list = model.answer_list
                                list.question_id = model.question_id
                                list.questionnaire_item_id = model.questionnaire_item_id
                                data.question_order_list.add(list)
                            }
                            callback.onResponse(data)
                        }
                    }
                })

    }

    /**
     * Runs two requests in sequence: first the questionnaire fetch, then addImprotData, which
     * shows its own loader and calls the callback.
     */
    fun getMedicalRecordList(context: Context, id: Long, copyId: Long, templateId: Long, callback: OnResponseCallback) {

        val questionModule = ApiClient.of(QuestionModule::class.java)
        LoadingHelper.showSunLoading(context)
        questionModule.getQuestionnaire(id, "DOCTOR").enqueue(object : SimpleApiCallback<QuestionnaireModule>() {
            override fun handleResponse(questionnaire: QuestionnaireModule?) {
                LoadingHelper.hideMaterLoading()
                questionnaire?.let {
                    // These two steps leave the order list non-null and empty, so it ends up
                    // holding only the entries appended afterwards and none the server sent.
                    if (it.question_order_list == null) {
                        it.question_order_list = ArrayList<QuestionOrderList>()
                    }
                    if (it.question_order_list.size > 0) {
                        it.question_order_list.clear()
                    }
                    addImprotData(context, id, copyId, templateId, it, callback)
                }
            }
        })
    }

    /**
     * Builds the order list from jsonStr instead of from a second request. An empty jsonStr, or
     * one that fails to parse, still delivers the questionnaire with an empty order list.
     */
    fun getQuestionList(context: Context, id: Long, jsonStr: String, callback: OnResponseCallback) {
        val questionModule = ApiClient.of(QuestionModule::class.java)
        LoadingHelper.showSunLoading(context)
        questionModule.getQuestionnaire(id, "DOCTOR").enqueue(object : SimpleApiCallback<QuestionnaireModule>() {
            override fun handleResponse(questionnaire: QuestionnaireModule?) {
                LoadingHelper.hideMaterLoading()
                questionnaire?.let {
                    if (it.question_order_list == null) {
                        it.question_order_list = ArrayList<QuestionOrderList>()
                    }
                    if (it.question_order_list.size > 0) {
                        it.question_order_list.clear()
                    }
                    if (!TextUtils.isEmpty(jsonStr)) {
                        try {
                            val models = ArrayList<QuestionOrderList>()
                            val list = JSON.parseArray(jsonStr, QuestionOrderList::class.java)
                            if (list.size > 0) {
                                it.question_order_list.addAll(list)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                    callback.onResponse(it)
                }
            }
        })
    }

    /**
     * Receives the questionnaire once its order list has been rebuilt.
     */
    interface OnResponseCallback {
        fun onResponse(module: QuestionnaireModule)
    }
}
