/*
 * Forwards the integer-valued parameter map to the service query and returns the response
 * untouched; exceptions reach the caller.
 */
package com.selnotor.prescription.order.viewmodel

import com.elrivia.sun.entity.InvoiceAndMedical
import com.selnotor.common.net.ApiResponse
import com.selnotor.prescription.order.service.PrescriptionOrderService

internal suspend fun getFaPiaoHistoryRequest(service: PrescriptionOrderService, params: HashMap<String, Int>): ApiResponse<InvoiceAndMedical> {
    return service.queryFaPiaoHistory(params)
}
