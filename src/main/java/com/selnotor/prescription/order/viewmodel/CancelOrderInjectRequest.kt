/*
 * Function value that, when invoked with a PrescriptionOrderService, forwards the stored params
 * map to cancelOrderInject and returns its response unchanged.
 */
package com.selnotor.prescription.order.viewmodel

import com.selnotor.common.net.ApiResponse
import com.selnotor.prescription.order.service.PrescriptionOrderService

class CancelOrderInjectRequest(private val params:HashMap<String, Any>) : suspend (PrescriptionOrderService) ->  ApiResponse<String> {
    override suspend fun invoke(service: PrescriptionOrderService): ApiResponse<String> {
        return service.cancelOrderInject(params)
    }
}
