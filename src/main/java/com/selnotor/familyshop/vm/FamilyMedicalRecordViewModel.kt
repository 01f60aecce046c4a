/*
 * Fetches the diagnosis and drugs for one appointment id and publishes the AppointmentDetail
 * through bindListData. The loading indicator is shown before the request and hidden in both the
 * failure and success callbacks. A null body posts nothing, and a failure leaves the field
 * unchanged after the base callback's handling.
 */
package com.selnotor.familyshop.vm

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.elrivia.sun.network.ApiClient
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.selnotor.common.base.BaseViewModel
import com.selnotor.familyshop.doctortime.AppointmentDetail
import com.selnotor.familyshop.module.FamilyDrugModule

import io.ganguo.library.ui.LoadingHelper

class FamilyMedicalRecordViewModel : BaseViewModel() {
    val bindListData = MutableLiveData<AppointmentDetail>()

    fun queryDiagnosisAndDrugs(context: Context, id: Long) {
        LoadingHelper.showSunLoading(context)
        val familyDrugModule = ApiClient.of(FamilyDrugModule::class.java)
        familyDrugModule.queryDiagnosisAndDrugs(id).enqueue(object : SimpleApiCallback<AppointmentDetail>() {
            override fun onFailureCode(code: Int, message: String?) {
                super.onFailureCode(code, message)
                LoadingHelper.hideMaterLoading()
            }

            override fun handleResponse(data: AppointmentDetail?) {
                LoadingHelper.hideMaterLoading()
                data?.let {
                    bindListData.postValue(it)
                }
            }
        })
    }
}
