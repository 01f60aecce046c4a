/*
 * Loads a prescription questionnaire for doctors and publishes only its items tagged "SignTag".
 * getQuestionnaire shows a loading indicator and enqueues the request. On success, the response's
 * item and order lists are filtered in place and the module is posted to bindResult, while a
 * failure posts an empty string to bindResultFaile.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.elrivia.sun.entity.QuestionOrderList
import com.elrivia.sun.entity.QuestionnaireModule
import com.elrivia.sun.entity.Questions
import com.elrivia.sun.module.QuestionModule
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.network.ApiClient
import com.selnotor.common.base.BaseViewModel
import io.ganguo.library.ui.LoadingHelper

class SignInfoModel :  BaseViewModel() {
    val bindResult = MutableLiveData<QuestionnaireModule>()
    val bindResultFaile = MutableLiveData<String>()
    fun getQuestionnaire(context: Context, id:Long) {
        val api=ApiClient.of(QuestionModule::class.java)
        LoadingHelper.showSunLoading(context)
        api.getQuestionnaire(id,"DOCTOR","PRESCRIPTION",false).enqueue(object : SimpleApiCallback<QuestionnaireModule>() {
            override fun onFailureCode(code: Int, msg: String?) {
                bindResultFaile.postValue("")
            }

            override fun handleResponse(response: QuestionnaireModule) {
                LoadingHelper.hideMaterLoading()
                response.let {
                    // An empty item list posts nothing, so observers see neither a result nor a
                    // failure.
                    if (it.questionnaire_item_list.isNotEmpty()) {
                        val list = ArrayList<Questions>()
                        val orderList = java.util.ArrayList<QuestionOrderList>()
                        it.questionnaire_item_list.forEachIndexed { index, model ->
                            if ("SignTag" == model.extraTag) {
                                list.add(model)
                                // Order entries are matched by position: if item 2 carries the
                                // tag, question_order_list[2] is kept. An empty order list stays
                                // empty.
                                if (it.question_order_list.isNotEmpty()) orderList.add(it.question_order_list[index])
                            }
                        }
                        // Filtering changes the response object itself. If no item is tagged, both
                        // lists are left empty and the module is still posted.
                        it.questionnaire_item_list.clear()
                        it.question_order_list.clear()
                        if (!list.isNullOrEmpty()) it.questionnaire_item_list.addAll(list)
                        if (!orderList.isNullOrEmpty()) it.question_order_list.addAll(orderList)
                        bindResult.postValue(it)
                    }

                }
            }

        })

    }


}
