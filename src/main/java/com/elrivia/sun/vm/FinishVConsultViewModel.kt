/*
 * Ends a consultation and loads an appointment's details, each through a network call that shows a
 * loading view with the given context and hides it when a response arrives. Results reach
 * observers through two LiveData fields set with postValue, so the callbacks may run on any
 * thread.
 */
package com.elrivia.sun.vm

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elrivia.sun.AppContext
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.entity.handler.AppointmentHandler
import com.elrivia.sun.module.AppointmentModule
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.network.ApiClient
import io.ganguo.library.ui.LoadingHelper

class FinishVConsultViewModel : ViewModel() {
    val bindResult = MutableLiveData<AppointmentOrderDetail>()
    val bindFinish = MutableLiveData<Boolean>()
    fun finishAppointment(context: Context, id: Long) {
        val module = ApiClient.of(AppointmentModule::class.java)
        val params = HashMap<String, Long>()
        params["id"] = id
        LoadingHelper.showSunLoading(context)
        // The id goes into a map under the key "id". On success the loading view is hidden, a
        // "CHATTING_END_TIME" broadcast goes out through the application context, and bindFinish
        // is set to true.
        module.finish_image_text(params).enqueue(object : SimpleApiCallback<String>() {
            override fun handleResponse(s: String?) {
                LoadingHelper.hideMaterLoading()
                val intent = Intent()
                intent.action = "CHATTING_END_TIME"
                AppContext.instance.sendBroadcast(intent)
                bindFinish.postValue(true)
            }
        })
    }

    fun getAppointmentDetail(context: Context, id: Long) {
        LoadingHelper.showSunLoading(context)
        AppointmentHandler.getAppointmentDetail(id, object : SimpleApiCallback<AppointmentOrderDetail?>() {
            override fun onFailureCode(code: Int, msg: String?) {
                super.onFailureCode(code, msg)
                LoadingHelper.hideMaterLoading()
            }

            override fun handleResponse(detail: AppointmentOrderDetail?) {
                LoadingHelper.hideMaterLoading()
                // A null detail hides the loading view but posts nothing, so bindResult keeps its
                // last value.
                if (detail != null) {
                    bindResult.postValue(detail)
                }
            }
        })
    }
}
