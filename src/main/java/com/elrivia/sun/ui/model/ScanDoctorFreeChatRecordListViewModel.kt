/*
 * Requests a doctor's medical records and exposes them through patientRecordList, which
 * RecordListCallback fills when the call returns.
 */
package com.elrivia.sun.ui.model

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.elrivia.sun.entity.AppointmentRecord
import com.elrivia.sun.entity.PItemDoctor
import com.elrivia.sun.module.ProfileModule
import com.elrivia.sun.network.ApiClient
import com.selnotor.common.base.BaseViewModel

class ScanDoctorFreeChatRecordListViewModel : BaseViewModel() {

    val patientRecordList: MutableLiveData<List<AppointmentRecord>> = MutableLiveData()

    fun getPatientRecordList(context: Context, doctorInfo: PItemDoctor?, selecedRecordId: Long = -1) {
        ApiClient.of(ProfileModule::class.java)
            .medicalRecordList(1, 99999, doctorInfo?.id ?: 0)
            .enqueue(RecordListCallback(selecedRecordId, this))
    }
}
