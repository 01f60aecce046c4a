/*
 * Queries the personal-doctor service for a doctor and appointment type, and exposes a tip text
 * through personalDoctorUseTips.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.vm

import androidx.lifecycle.MutableLiveData
import com.selnotor.common.base.BaseViewModel
import com.selnotor.common.base.req
import com.selnotor.personalDoctor.IPersonalDoctorApiService

class RdImportDialogViewModel : BaseViewModel() {
    val personalDoctorUseTips = MutableLiveData<String>()

    fun checkHasPersonalDoctorCount(doctorId: String, appointmentType: String) {
        req(IPersonalDoctorApiService::class.java, {
            checkHasPersonalDoctorCount(doctorId, "", appointmentType)
        }, {
            // desc is posted only when data.exist is true; a null or false flag posts an empty
            // string.
            personalDoctorUseTips.postValue(if (it.data?.exist == true) it.data?.desc else "")
        })
    }
}
