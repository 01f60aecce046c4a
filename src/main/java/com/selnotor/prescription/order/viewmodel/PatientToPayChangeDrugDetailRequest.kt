/*
 * Holds a parameter map and, when invoked with a service, forwards it unchanged to
 * patientToPayChangeOrder and returns its String-typed ApiResponse.
 */
package com.selnotor.prescription.order.viewmodel

import com.selnotor.common.net.ApiResponse
import com.selnotor.prescription.order.service.PrescriptionOrderService

class PatientToPayChangeDrugDetailRequest internal constructor(val params: HashMap<String, Any>) {
    suspend operator fun invoke(service: PrescriptionOrderService): ApiResponse<String> {
        return service.patientToPayChangeOrder(params)
    }
}
