/*
 * Fetches a countdown map for an id and publishes it to observers. getCheckCountDown shows a
 * loading indicator, picks the doctor or patient endpoint from the current session role, and on a
 * response hides the indicator and posts the map into bindCountTime.
 */
package com.elrivia.sun.ui.activity.doctor.addServices.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elrivia.sun.UserSession
import com.elrivia.sun.network.ApiClient
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.ui.activity.doctor.addServices.module.AddServicesModule
import io.ganguo.library.ui.LoadingHelper

class AddServicesViewModel : ViewModel() {

    /**
     * Holds the last countdown map received; a null response body posts nothing and leaves the
     * previous value in place.
     */
    val bindCountTime = MutableLiveData<Map<String, Int>>()

    fun getCheckCountDown(context: Context, tid: String) {
        val addServicesModule = ApiClient.of(AddServicesModule::class.java)
        LoadingHelper.showSunLoading(context)
        // Only the endpoint differs between the two branches; both callbacks handle the result
        // identically.
        if (UserSession.isDoctor()) {
            addServicesModule.getDoctorCheckCountDown(tid).enqueue(object : SimpleApiCallback<Map<String, Int>>() {
                override fun handleResponse(response: Map<String, Int>?) {
                    LoadingHelper.hideMaterLoading()
                    response?.let {
                        // postValue can be called from any thread and delivers the map to
                        // observers on the main thread.
                        bindCountTime.postValue(response)
                    }
                }
            })
        } else {
            addServicesModule.getPatientCheckCountDown(tid).enqueue(object : SimpleApiCallback<Map<String, Int>>() {
                override fun handleResponse(response: Map<String, Int>?) {
                    LoadingHelper.hideMaterLoading()
                    response?.let {
                        bindCountTime.postValue(response)
                    }
                }
            })
        }
    }

}
