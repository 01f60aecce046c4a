/*
 * Keeps the appointment-choosing screen's state: expectTime, two-digit time formatting, and a
 * personal-doctor usage tip fetched from the API and published through LiveData.
 */
package com.elrivia.sun.ui.fragment.patient

import androidx.lifecycle.MutableLiveData
import com.selnotor.common.base.BaseViewModel
import com.selnotor.common.base.req
import com.selnotor.personalDoctor.IPersonalDoctorApiService

class AppointmentChooseViewModel : BaseViewModel() {

    var expectTime: String = ""
    val personalDoctorUseTips = MutableLiveData<String>()

    /**
     * 小于10的时间前添0<br/>
     */
    fun addTimeZero(time: Int): String {
        // Pads single-digit values, for example 7 becomes "07" while 12 stays "12".
        return if (time < 10) {
            "0$time"
        } else "$time"
    }

    fun checkHasPersonalDoctorCount(doctorId: String, recordId: String, appointmentType: String) {
        req(IPersonalDoctorApiService::class.java, {
            checkHasPersonalDoctorCount(doctorId, recordId, appointmentType)
        }, {
            val data = it.data
            // An empty string is posted unless exist is true, so observers also get a value when
            // no tip applies.
            personalDoctorUseTips.postValue(if (data?.exist == true) data.desc else "")
        })
    }
}
