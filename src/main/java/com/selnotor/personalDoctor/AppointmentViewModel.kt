/*
 * Holds the state of a private-doctor booking and runs its two requests. One fetches the
 * appointment info for the order and type; the other books, and on success it chains an
 * order-detail request whose result is posted to appointmentSuccess.
 */
package com.selnotor.personalDoctor

import androidx.lifecycle.MutableLiveData
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.module.AppointmentModule
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.network.ApiClient
import com.selnotor.common.base.BaseViewModel
import com.selnotor.common.base.req
import com.selnotor.common.util.showToast
import io.ganguo.library.ui.LoadingHelper
import java.util.HashMap

class AppointmentViewModel : BaseViewModel() {
    // 医生 id
    var doctorId: Long = 0
    // 预约信息
    val appointmentInfo = MutableLiveData<PersonalDoctorAppointmentInfo>()
    // 订单id
    var orderId: String = ""
    var appointmentType: String = ""

    val appointmentSuccess = MutableLiveData<AppointmentOrderDetail>()

    /**
     * Returns early when the response or its appointmentId is null, so no detail request is made.
     * A null detail is not posted.
     */
    private fun onAppointmentSuccess(response: PersonalDoctorAppointmentResponse?) {
        val appointmentId = response?.appointmentId ?: return
        // 然后获取订单详情，获取预约成功详情
        ApiClient.of(AppointmentModule::class.java).appointmentOrderDetail(appointmentId)
            .enqueue(object : SimpleApiCallback<AppointmentOrderDetail?>() {
                override fun handleResponse(response: AppointmentOrderDetail?) {
                    LoadingHelper.hideMaterLoading()
                    response?.let { appointmentSuccess.postValue(response) }
                }
            })
    }

    /**
     * Books using orderId and appointmentType as set by the activity; the result goes through
     * onAppointmentSuccess.
     */
    fun appointment() {
        val params = HashMap<String, Any>()
        params["private_doctor_order_no"] = orderId
        params["appoint_type"] = appointmentType
        req(IPersonalDoctorApiService::class.java,
            { personalDoctorAppointment(params) },
            { onAppointmentSuccess(it.data) },
            { code, msg ->
                // only this error code shows its message to the user
                if (code == 4500018) {
                    showToast(msg)
                }
            })
    }



    /**
     * Uses orderId and appointmentType, so both must be set before this runs. The response's data
     * is posted as it is, possibly null.
     */
    fun fetchAppointmentInfo() {
        req(IPersonalDoctorApiService::class.java,
            { getPersonalDoctorAppointmentInfo(orderId,appointmentType) }, { appointmentInfo.postValue(it.data) })
    }

}
