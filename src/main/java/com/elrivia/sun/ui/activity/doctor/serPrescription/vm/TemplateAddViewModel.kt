/*
 * Loads and saves questionnaire templates. Each method shows the loading, enqueues one
 * TemplateModule request and posts a non-null result to its own LiveData, so a null success
 * response leaves observers on their last value. Every callback calls hideMaterLoading on both
 * success and failure. Failures first run the base onFailureCode, then show the server message.
 * getName and getHintName call the same name endpoint but post to bindGetName and bindHintName, so
 * one screen can tell the two results apart.
 */
package com.elrivia.sun.ui.activity.doctor.serPrescription.vm

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.elrivia.sun.AppContext
import com.elrivia.sun.entity.QuestionnaireItemList
import com.elrivia.sun.entity.SaveTemplateJson
import com.elrivia.sun.entity.SeTempInfo
import com.elrivia.sun.network.ApiClient
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.ui.activity.doctor.serPrescription.module.TemplateModule
import com.elrivia.sun.util.ToastTips
import com.selnotor.common.base.BaseViewModel
import io.ganguo.library.ui.LoadingHelper

class TemplateAddViewModel : BaseViewModel(){
    /**
     * Template being edited, loaded by getDetail.
     */
    val bindGetDetail = MutableLiveData<SeTempInfo>()
    /**
     * Default question items from getDefaultQuestionList.
     */
    val bindResult = MutableLiveData<List<QuestionnaireItemList>>()
    /**
     * Save result from submitData as the server returns it. false is posted just like true, and
     * only null is dropped.
     */
    val bindSuccess = MutableLiveData<Boolean>()
    val bindGetName = MutableLiveData<String>()
    /**
     * Name hint from getHintName, kept apart from bindGetName though both come from the same
     * endpoint.
     */
    val bindHintName = MutableLiveData<String>()

    fun getDefaultQuestionList(context: Context) {
        val module = ApiClient.of(TemplateModule::class.java)
        LoadingHelper.showSunLoading(context)
        module.defaultQuestionList
                .enqueue(object : SimpleApiCallback<List<QuestionnaireItemList>>() {
                    override fun onFailureCode(code: Int, msg: String?) {
                        super.onFailureCode(code, msg)
                        LoadingHelper.hideMaterLoading()
                        // The server message is shown through ToastTips only when it is non-null.
                        msg?.let {
                            ToastTips.show(it)
                        }
                    }

                    override fun handleResponse(response: List<QuestionnaireItemList>?) {
                        LoadingHelper.hideMaterLoading()
                        response?.let {
                            bindResult.postValue(it)
                        }
                    }
                })
    }

    fun getDetail(context: Context, id: Long) {
        val module = ApiClient.of(TemplateModule::class.java)
        LoadingHelper.showSunLoading(context)
        module.getDetail(id)
                .enqueue(object : SimpleApiCallback<SeTempInfo>() {
                    override fun onFailureCode(code: Int, msg: String?) {
                        super.onFailureCode(code, msg)
                        LoadingHelper.hideMaterLoading()
                        msg?.let {
                            ToastTips.show(it)
                        }
                    }

                    override fun handleResponse(response: SeTempInfo?) {
                        LoadingHelper.hideMaterLoading()
                        response?.let {
                            bindGetDetail.postValue(it)
                        }
                    }
                })
    }

    /**
     * Sends the typed name and posts the answer to bindHintName.
     */
    fun getHintName(context: Context, name: String) {
        val module = ApiClient.of(TemplateModule::class.java)
        LoadingHelper.showSunLoading(context)
        module.getName(name)
                .enqueue(object : SimpleApiCallback<String>() {
                    override fun onFailureCode(code: Int, msg: String?) {
                        super.onFailureCode(code, msg)
                        LoadingHelper.hideMaterLoading()
                        msg?.let {
                            ToastTips.show(it)
                        }
                    }

                    override fun handleResponse(response: String?) {
                        LoadingHelper.hideMaterLoading()
                        response?.let {
                            bindHintName.postValue(it)
                        }
                    }
                })
    }


    /**
     * Same request as getHintName, but the answer goes to bindGetName.
     */
    fun getName(context: Context, name: String) {
        val module = ApiClient.of(TemplateModule::class.java)
        LoadingHelper.showSunLoading(context)
        module.getName(name)
                .enqueue(object : SimpleApiCallback<String>() {
                    override fun onFailureCode(code: Int, msg: String?) {
                        super.onFailureCode(code, msg)
                        LoadingHelper.hideMaterLoading()
                        msg?.let {
                            ToastTips.show(it)
                        }
                    }

                    override fun handleResponse(response: String?) {
                        LoadingHelper.hideMaterLoading()
                        response?.let {
                            bindGetName.postValue(it)
                        }
                    }
                })
    }

    /**
     * Sends the whole SaveTemplateJson body, and the Boolean answer is posted to bindSuccess.
     */
    fun submitData(context: Context, mapData: SaveTemplateJson) {
        val module = ApiClient.of(TemplateModule::class.java)
        LoadingHelper.showSunLoading(context)
        module.saveTemplate(mapData)
                .enqueue(object : SimpleApiCallback<Boolean>() {
                    override fun onFailureCode(code: Int, msg: String?) {
                        super.onFailureCode(code, msg)
                        LoadingHelper.hideMaterLoading()
                        // Unlike the other failure handlers, this one shows msg in a short plain
                        // Toast on the application instance instead of ToastTips.
                        Toast.makeText(AppContext.getInstance(),msg,Toast.LENGTH_SHORT).show()
                    }

                    override fun handleResponse(response: Boolean?) {
                        LoadingHelper.hideMaterLoading()
                        response?.let {
                            bindSuccess.postValue(it)
                        }
                    }
                })
    }

}
