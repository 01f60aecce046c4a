/*
 * Holds a map whose values may be null and, when invoked, forwards it unchanged to
 * createOrderFaPiao, returning its String response.
 */
package com.selnotor.prescription.order.viewmodel

import com.selnotor.common.net.ApiResponse
import com.selnotor.prescription.order.service.PrescriptionOrderService

class UpdateFaPiaoInfoRequest internal constructor(val params: HashMap<String, Any?>) {
    suspend operator fun invoke(service: PrescriptionOrderService): ApiResponse<String> {
        return service.createOrderFaPiao(params)
    }
}
