/*
 * Supports the medical-record flow: it loads appointment records and default diagnoses and creates
 * inquiry appointments, posting each non-null result to a LiveData field for the UI. Both record
 * loaders write to bindListData, so observers see whichever response arrives last. Only
 * createInquiryAppointment shows a loading indicator; the other requests run without one and leave
 * failures to the base callback.
 */
package com.selnotor.familyshop.vm

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.elrivia.sun.dto.PageDTO
import com.elrivia.sun.entity.AppointmentRecord
import com.elrivia.sun.network.ApiClient
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.module.ProfileModule
import com.selnotor.common.base.BaseViewModel
import com.selnotor.familyshop.doctortime.AppointmentRef
import com.selnotor.familyshop.doctortime.Diagnosis
import com.selnotor.familyshop.module.FamilyDrugModule

import io.ganguo.library.ui.LoadingHelper

class FamilyRecordViewModel : BaseViewModel() {
    val bindListData = MutableLiveData<PageDTO<AppointmentRecord>>()
    val bindCreateOrderData = MutableLiveData<AppointmentRef>()
    val bindDefaultDisease = MutableLiveData<List<Diagnosis>>()

    /**
     * Requests records with the fixed arguments 1 and 99999 ahead of doctorId, and posts the page
     * unchanged.
     */
    fun medicalRecordList(doctorId:Long) {
        val profileModule = ApiClient.of(ProfileModule::class.java)
        profileModule.medicalRecordList(1, 99999,doctorId).enqueue(object : SimpleApiCallback<PageDTO<AppointmentRecord>?>() {
            override fun handleResponse(data: PageDTO<AppointmentRecord>?) {
                data?.let {
                    bindListData.postValue(it)
                }
            }

            override fun onFailureCode(code: Int, error: String?) {
                super.onFailureCode(code, error)
            }
        })
    }

    /**
     * Passes 0 where medicalRecordList passes doctorId, then sets isUserSelected on each record
     * whose id equals the given id before posting. For example, id 42 with records 7 and 42 flags
     * only the second.
     */
    fun medicalRecordListForSelect(id: Long) {
        val profileModule = ApiClient.of(ProfileModule::class.java)
        profileModule.medicalRecordList(1, 99999,0).enqueue(object : SimpleApiCallback<PageDTO<AppointmentRecord>?>() {
            override fun handleResponse(data: PageDTO<AppointmentRecord>?) {
                data?.let {
                    val list = it.list
                    // A null or empty list is posted as is, since no record can match.
                    if (list == null || list.isEmpty()) {
                        bindListData.postValue(it)
                    } else {
                        var item: AppointmentRecord
                        // All matches are flagged, not just the first. Records that don't match
                        // keep whatever flag the response gave them.
                        for (index in 0 until it.list.size) {
                            item = it.list.get(index)
                            if (item.id == id) {
                                item.isUserSelected = true
                            }
                        }
                        // data and it are the same object, so the flagged list is what gets
                        // posted.
                        bindListData.postValue(data)
                    }
                }
            }

            override fun onFailureCode(code: Int, error: String?) {
                super.onFailureCode(code, error)
            }
        })
    }

    /**
     * Posts the default diagnoses for the given request map; no loading indicator is shown.
     */
    fun getDefaultDisease(hashMap: HashMap<String,Any>) {
        val familyDrugModule = ApiClient.of(FamilyDrugModule::class.java)
        familyDrugModule.getDefaultDisease(hashMap).enqueue(object : SimpleApiCallback<List<Diagnosis>>() {
            override fun onFailureCode(code: Int, message: String?) {
                super.onFailureCode(code, message)
            }

            override fun handleResponse(data: List<Diagnosis>?) {
                data?.let {
                    bindDefaultDisease.postValue(it)
                }
            }
        })
    }

    /**
     * Creates an inquiry appointment from the map and hides the indicator on both failure and
     * success. Only a non-null AppointmentRef reaches bindCreateOrderData.
     */
    fun createInquiryAppointment(context: Context, hashMap: HashMap<String,Any>) {
        val familyDrugModule = ApiClient.of(FamilyDrugModule::class.java)
        LoadingHelper.showSunLoading(context)
        familyDrugModule.createInquiryAppointment(hashMap).enqueue(object : SimpleApiCallback<AppointmentRef?>() {
            override fun onFailureCode(code: Int, message: String?) {
                super.onFailureCode(code, message)
                LoadingHelper.hideMaterLoading()
            }

            override fun handleResponse(data: AppointmentRef?) {
                LoadingHelper.hideMaterLoading()
                data?.let {
                    bindCreateOrderData.postValue(it)
                }
            }
        })
    }
}
