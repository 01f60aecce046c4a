/*
 * Fetches the drug delay-send tip for one order id by suspending on the service call, returning
 * the response as is.
 */
package com.selnotor.prescription.order.viewmodel

import com.elrivia.sun.entity.prescription.PrescriptionDrugDelaySendModel
import com.selnotor.common.net.ApiResponse
import com.selnotor.prescription.order.service.PrescriptionOrderService

internal suspend fun getDrugDelaySendTipRequest(
    service: PrescriptionOrderService, orderId: Long
): ApiResponse<PrescriptionDrugDelaySendModel> {
    return service.getDrugDelaySendTipService(orderId)
}
