/*
 * Holds a parameter map and, when invoked with a PrescriptionOrderService, passes it unchanged to
 * patientChangeDrugOrderInfo and returns that call's PrescriptionOrderInfo response.
 */
package com.selnotor.prescription.order.viewmodel

import com.selnotor.common.net.ApiResponse
import com.selnotor.prescription.order.service.PrescriptionOrderService
import com.selnotor.prescription.order.vo.PrescriptionOrderInfo

class PatientChangeDrugOrderInfoRequest internal constructor(val params: HashMap<String, Any>) {
    suspend operator fun invoke(service: PrescriptionOrderService): ApiResponse<PrescriptionOrderInfo> {
        return service.patientChangeDrugOrderInfo(params)
    }
}
