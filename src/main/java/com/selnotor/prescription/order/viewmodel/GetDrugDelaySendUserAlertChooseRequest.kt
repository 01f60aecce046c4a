/*
 * Passes the caller's map straight to the service and returns its response; no keys are added or
 * checked here.
 */
package com.selnotor.prescription.order.viewmodel

import com.selnotor.common.net.ApiResponse
import com.selnotor.prescription.order.service.PrescriptionOrderService

internal suspend fun getDrugDelaySendUserAlertChooseRequest(
    service: PrescriptionOrderService, map: HashMap<String, Any>
): ApiResponse<HashMap<String, Any>> {
    return service.getDrugDelaySendChoose(map)
}
