/*
 * Holds the patient questionnaire page's inputs and runs its requests. getQuestions posts a loaded
 * questionnaire to questionsLiveData. saveSignInfo posts true or false to saveSignInfoSuccess.
 * saveAnswerMessage starts the save on an IO coroutine. doctorId, and appointmentDetailData when
 * used, must be set before getQuestions, which copies them into the request body.
 */
package com.selnotor.questionnaire

import androidx.lifecycle.MutableLiveData
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.entity.QuestionnaireModule
import com.elrivia.sun.model.QuestionnaireModel
import com.elrivia.sun.module.QuestionModule
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.network.ApiClient
import com.selnotor.common.base.BaseViewModel
import io.ganguo.library.ui.LoadingHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * 患者问卷页的数据：来源、挂号单与医生；加载问卷，保存体征后再保存问卷。
 */
class QuestionnaireViewModel : BaseViewModel() {
    var from = 0
    var appointmentDetailData: AppointmentOrderDetail? = null
    var doctorId = 0L
    val questionsLiveData = MutableLiveData<QuestionnaireModule>()
    val saveSignInfoSuccess = MutableLiveData<Boolean>()

    fun getQuestions() {
        val body = hashMapOf<String, Any>("doctor_id" to doctorId, "answerer_type" to "PATIENT")
        // appointment_id is sent only when an appointment is set; otherwise the body carries just
        // the doctor id and the answerer type.
        appointmentDetailData?.let { body["appointment_id"] = it.id }
        ApiClient.of(QuestionModule::class.java).getQuestionnaireOrTemplate(body).enqueue(object : SimpleApiCallback<QuestionnaireModule>() {
            override fun onFailureCode(code: Int, msg: String?) {
                super.onFailureCode(code, msg)
                // The loading indicator is hidden on failure here and on success below.
                LoadingHelper.hideMaterLoading()
            }

            override fun handleResponse(response: QuestionnaireModule?) {
                LoadingHelper.hideMaterLoading()
                // A null body hides the indicator but posts nothing, so observers get no update.
                response?.let { questionsLiveData.postValue(it) }
            }
        })
    }

    fun saveSignInfo(recordId: Long, weight: String, sign: String) {
        // The weight is sent under the key weigh.
        val params = hashMapOf<String, Any>("record_id" to recordId, "weigh" to weight, "sign" to sign)
        ApiClient.of(QuestionModule::class.java).savePatientSignInfo(params).enqueue(object : SimpleApiCallback<String>() {
            override fun onFailureCode(code: Int, msg: String?) {
                super.onFailureCode(code, msg)
                LoadingHelper.hideMaterLoading()
                // Failure posts false; success below posts true.
                saveSignInfoSuccess.postValue(false)
            }

            override fun handleResponse(response: String?) {
                saveSignInfoSuccess.postValue(true)
            }
        })
    }

    /** The answers are read from EditQuestionnaireHelper's model, the same one passed here. */
    fun saveAnswerMessage(questionModel: QuestionnaireModel?) {
        questionModel ?: return
        // Returns early for a null model. The coroutine scope is created fresh on each call and is
        // not tied to this view model.
        CoroutineScope(Dispatchers.IO).saveQuestionOnIO()
    }
}
