/*
 * Loads the doctor-side questionnaire for one appointment and publishes it in bindQuestionList for
 * the observing screen. A loading dialog tied to the given Context is shown before the request and
 * hidden when a response arrives. A null response leaves the LiveData unchanged.
 */
package com.selnotor.medicalRecord.vm

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.elrivia.sun.entity.QuestionnaireModule
import com.elrivia.sun.module.QuestionModule
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.network.ApiClient
import com.selnotor.common.base.BaseViewModel

import io.ganguo.library.ui.LoadingHelper

class FillRecordViewModel : BaseViewModel() {


    val bindQuestionList = MutableLiveData<QuestionnaireModule>()

    /**
     * 获取问卷
     */
    fun getQuestionList(context: Context, appointmentId: Long, questionSortType: String) {
        val api = ApiClient.of(QuestionModule::class.java)
        LoadingHelper.showSunLoading(context)
        // The role "DOCTOR" and the false flag are fixed, and only the appointment and the sort
        // type come from the caller.
        api.getQuestionnaire(appointmentId, "DOCTOR", questionSortType, false).enqueue(object : SimpleApiCallback<QuestionnaireModule>() {
            override fun handleResponse(response: QuestionnaireModule?) {
                LoadingHelper.hideMaterLoading()
                response?.let {
                    bindQuestionList.postValue(it)
                }
            }
        })
    }
}
