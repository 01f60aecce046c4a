/*
 * Passes the parameter map to the service's logistics company lookup and returns its response
 * unchanged; exceptions propagate to the caller.
 */
package com.selnotor.prescription.order.viewmodel

import com.elrivia.sun.ui.activity.patient.pay.dialog.entity.LogisticsCompany
import com.selnotor.common.net.ApiResponse
import com.selnotor.prescription.order.service.PrescriptionOrderService

internal suspend fun getLogisticsCompanyRequest(service: PrescriptionOrderService, params: HashMap<String, Any>): ApiResponse<List<LogisticsCompany>> {
    return service.getLogisticsCompany(params)
}
