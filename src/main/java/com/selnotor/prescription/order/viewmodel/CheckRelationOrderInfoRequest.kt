/*
 * Suspends on the service call for the given order id and returns its response unchanged; any
 * exception propagates to the caller.
 */
package com.selnotor.prescription.order.viewmodel

import com.selnotor.common.net.ApiResponse
import com.selnotor.prescription.order.service.PrescriptionOrderService
import com.selnotor.prescription.order.vo.PrescriptionRelationInfo

internal suspend fun checkRelationOrderInfoRequest(
    service: PrescriptionOrderService, orderId: Long
): ApiResponse<PrescriptionRelationInfo> {
    return service.checkRelationOrderInfo(orderId)
}
