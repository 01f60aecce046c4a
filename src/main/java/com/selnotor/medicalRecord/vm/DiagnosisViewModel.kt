/*
 * Adds diagnoses and lists them page by page through the DiagnosisModule API, and hands each
 * result to an observing screen through LiveData. addDiagnosis wraps its request in a
 * Context-bound loading dialog and posts the saved Diagnosis to bindSaveDiagnosis. listByPid picks
 * a request overload by pid and feeds bindListPid. Both calls are asynchronous, so values arrive
 * through postValue from the callback. A null response is dropped without notifying observers.
 */
package com.selnotor.medicalRecord.vm

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.elrivia.sun.dto.PageDTO
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.network.ApiClient
import com.selnotor.common.base.BaseViewModel
import com.selnotor.medicalRecord.model.Diagnosis
import com.selnotor.medicalRecord.module.DiagnosisModule

import io.ganguo.library.ui.LoadingHelper

import java.util.HashMap

class DiagnosisViewModel : BaseViewModel() {
    /**
     * Both branches of listByPid feed this field, so an observer cannot tell which query produced
     * a page.
     */
    val bindListPid = MutableLiveData<PageDTO<Diagnosis>>()
    val bindSaveDiagnosis = MutableLiveData<Diagnosis>()

    /**
     * 添加诊断
     */
    fun addDiagnosis(context: Context, name: String) {
        val api = ApiClient.of(DiagnosisModule::class.java)
        val params = HashMap<String, Any>().apply {
            put("name", name)
        }
        // The dialog is shown before enqueueing, and both the failure and the success callbacks
        // hide it, so it is dismissed whatever the outcome.
        LoadingHelper.showSunLoading(context)
        api.addDiagnosis(params).enqueue(object : SimpleApiCallback<Diagnosis>() {
            override fun onFailureCode(code: Int, msg: String?) {
                super.onFailureCode(code, msg)
                LoadingHelper.hideMaterLoading()
            }

            override fun handleResponse(response: Diagnosis?) {
                LoadingHelper.hideMaterLoading()
                response?.let {
                    bindSaveDiagnosis.postValue(it)
                }
            }
        })
    }


    /**
     * 获取诊断列表
     */
    fun listByPid(context: Context, recordId: Long, pid: Int, searchKey: String, page: Int) {
        val api = ApiClient.of(DiagnosisModule::class.java)
        // A pid of -1 selects the overload that sends no parent id. Any other value, including 0,
        // is sent as the parent id. Both requests ask for 20 items per page.
        if (pid == -1) {
            api.listByPid(recordId, searchKey, page, 20).enqueue(object : SimpleApiCallback<PageDTO<Diagnosis>>() {
                override fun onFailureCode(code: Int, msg: String?) {
                    super.onFailureCode(code, msg)
                }

                override fun handleResponse(response: PageDTO<Diagnosis>?) {
                    response?.let {
                        bindListPid.postValue(it)
                    }
                }

            })
        } else {
            api.listByPid(recordId, pid, searchKey, page, 20).enqueue(object : SimpleApiCallback<PageDTO<Diagnosis>>() {
                override fun onFailureCode(code: Int, msg: String?) {
                    super.onFailureCode(code, msg)
                }

                override fun handleResponse(response: PageDTO<Diagnosis>?) {
                    response?.let {
                        bindListPid.postValue(it)
                    }
                }

            })
        }
    }
}
