/*
 * Success callback that unwraps the response and hands only its data, the appointment order
 * detail, to successCallBack.
 */
package com.selnotor.prescription.order.viewmodel

import com.elrivia.sun.entity.AppointmentOrderDetail
import com.selnotor.common.net.ApiResponse

class CancelOrderSuccessHandler(private val successCallBack:(AppointmentOrderDetail) -> Unit) : (@ParameterName(name = "it") ApiResponse<AppointmentOrderDetail>) -> Unit {
    override fun invoke(it: ApiResponse<AppointmentOrderDetail>) {
        successCallBack.invoke(it.data)
    }
}
