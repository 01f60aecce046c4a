/*
 * Function value that sends the stored params map to patientInsuranceDayChangeOrder on the
 * supplied PrescriptionOrderService and returns that response unchanged.
 */
package com.selnotor.prescription.order.viewmodel

import com.selnotor.common.net.ApiResponse
import com.selnotor.prescription.order.service.PrescriptionOrderService

class InsuranceDayRequest(private val params:HashMap<String, Any>) : suspend (PrescriptionOrderService) ->  ApiResponse<String> {
    override suspend fun invoke(service: PrescriptionOrderService): ApiResponse<String> {
        return service.patientInsuranceDayChangeOrder(params)
    }
}
