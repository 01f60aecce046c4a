/*
 * Holds a request parameter map and, when invoked with a PrescriptionOrderService, passes that map
 * unchanged to getOrderDetailWithActivity and returns its response.
 */
package com.selnotor.prescription.order.viewmodel

import com.selnotor.common.net.ApiResponse
import com.selnotor.prescription.order.service.PrescriptionOrderService
import com.selnotor.prescription.order.vo.PrescriptionOrderInfo

class GetPrescriptionOrderRequest internal constructor(val params: java.util.HashMap<kotlin.String, kotlin.Any>) {
    suspend operator fun invoke(service: PrescriptionOrderService): ApiResponse<PrescriptionOrderInfo> {
        return service.getOrderDetailWithActivity(params)
    }
}
