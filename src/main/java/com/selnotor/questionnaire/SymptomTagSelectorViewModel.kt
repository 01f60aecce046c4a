/*
 * Fetches the symptom tag list asynchronously through the question API module and publishes it
 * through LiveData. Observers of symptomTag get the list once getTagData's request returns data.
 */
package com.selnotor.questionnaire

import androidx.lifecycle.MutableLiveData
import com.elrivia.sun.entity.SymptomTag
import com.elrivia.sun.module.QuestionModule
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.network.ApiClient
import com.selnotor.common.base.BaseViewModel

class SymptomTagSelectorViewModel : BaseViewModel() {

    /**
     * Holds no value until a getTagData call returns a non-null list.
     */
    val symptomTag: MutableLiveData<List<SymptomTag>> = MutableLiveData()

    fun getTagData() {
        // 获取症状标签数据
        ApiClient.of(QuestionModule::class.java)
                .symptomTag()
                .enqueue(object : SimpleApiCallback<List<SymptomTag>>() {
                    override fun handleResponse(data: List<SymptomTag>?) {
                        // postValue can be called from any thread. A null payload is ignored, so
                        // observers get no update and keep any earlier list.
                        data?.let { symptomTag.postValue(it) }
                    }
                })

    }
}
