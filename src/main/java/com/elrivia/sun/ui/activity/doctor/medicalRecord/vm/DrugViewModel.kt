/*
 * Loads a drug prescription detail over the network for a screen to observe. Both methods show a
 * loading indicator, enqueue a DrugModule call, and publish either the response to
 * bindDetailResult or an empty string to bindDetailFaile. They differ only in which endpoint they
 * call.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elrivia.sun.immutables.DrugPrescriptions
import com.elrivia.sun.module.DrugModule
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.network.ApiClient
import io.ganguo.library.ui.LoadingHelper

class DrugViewModel : ViewModel() {
     val bindDetailResult = MutableLiveData<DrugPrescriptions>()
     /**
      * On failure this carries only an empty string, and the code and message are not forwarded,
      * so observers should treat any emission as the failure signal.
      */
     val bindDetailFaile = MutableLiveData<String>()

     fun getDrugDetail(context: Context, id: Long, classId: Long) {
           val api=ApiClient.of(DrugModule::class.java)
           LoadingHelper.showSunLoading(context)
           api.getDrugDetail(id,classId).enqueue(object : SimpleApiCallback<DrugPrescriptions>() {
                override fun onFailureCode(code: Int, msg: String?) {
                    bindDetailFaile.postValue("")
                }

                override fun handleResponse(response: DrugPrescriptions) {
                    LoadingHelper.hideMaterLoading()
                    // postValue lets the result be set from any thread, and observers receive it
                    // on the main thread.
                    bindDetailResult.postValue(response)
                }

            })

    }

    fun getFamilyDrugDetail(context: Context, id: Long, classId: Long) {
        val api=ApiClient.of(DrugModule::class.java)
        LoadingHelper.showSunLoading(context)
        api.getFamilyDrugDetail(id).enqueue(object : SimpleApiCallback<DrugPrescriptions>() {
            override fun onFailureCode(code: Int, msg: String?) {
                bindDetailFaile.postValue("")
            }

            override fun handleResponse(response: DrugPrescriptions) {
                LoadingHelper.hideMaterLoading()
                bindDetailResult.postValue(response)
            }

        })

    }

}
