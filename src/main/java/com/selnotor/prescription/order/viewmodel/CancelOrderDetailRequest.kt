/*
 * Wraps one appointment-detail fetch as a suspend function value: invoking it with a
 * PrescriptionOrderService returns that service's response for the stored appointmentId unchanged.
 */
package com.selnotor.prescription.order.viewmodel

import com.elrivia.sun.entity.AppointmentOrderDetail
import com.selnotor.common.net.ApiResponse
import com.selnotor.prescription.order.service.PrescriptionOrderService

class CancelOrderDetailRequest(private val appointmentId:Long) : suspend (PrescriptionOrderService) -> ApiResponse<AppointmentOrderDetail> {
    override suspend fun invoke(service: PrescriptionOrderService): ApiResponse<AppointmentOrderDetail> {
        return service.getAppointmentOrderDetail(appointmentId)
    }
}
