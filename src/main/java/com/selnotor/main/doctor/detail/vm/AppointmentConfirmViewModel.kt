/*
 * Checks whether a personal doctor benefit tip applies to a doctor and appointment type, and
 * publishes the tip to personalDoctorUseTips.
 */
package com.selnotor.main.doctor.detail.vm

import androidx.lifecycle.MutableLiveData
import com.selnotor.common.base.BaseViewModel
import com.selnotor.common.base.req
import com.selnotor.personalDoctor.IPersonalDoctorApiService

class AppointmentConfirmViewModel : BaseViewModel() {
    val personalDoctorUseTips = MutableLiveData<String>()

    /**
     * 检查是否有贴心好医生权益提示
     */
    fun checkHasPersonalDoctorCount(doctorId: String, appointmentType: String) {
        req(IPersonalDoctorApiService::class.java,{
            checkHasPersonalDoctorCount(doctorId = doctorId, recordId = "", appointmentType = appointmentType)
        },{
            // If exist is absent or false, an empty string is posted, which clears any earlier
            // tip.
            personalDoctorUseTips.postValue(if (it.data?.exist == true) it.data?.desc else "")
        })
    }
}
