/*
 * Keeps a nullable-value parameter map private and, when invoked with a service, forwards it to
 * updateLogistics and returns that response.
 */
package com.selnotor.prescription.order.viewmodel

import com.selnotor.common.net.ApiResponse
import com.selnotor.prescription.order.service.PrescriptionOrderService

class UpdateLogisticsRequest internal constructor(private val params: HashMap<String, Any?>) {
    suspend operator fun invoke(service: PrescriptionOrderService): ApiResponse<Any> {
        return service.updateLogistics(params)
    }
}
