/*
 * Stateless function value that calls getAddressList on the supplied PrescriptionOrderService and
 * returns that response unchanged; it takes no parameters.
 */
package com.selnotor.prescription.order.viewmodel

import com.elrivia.sun.entity.Address
import com.selnotor.common.net.ApiResponse
import com.selnotor.prescription.order.service.PrescriptionOrderService

class CheckAddressListRequest : suspend (PrescriptionOrderService) -> ApiResponse<List<Address>> {
    override suspend fun invoke(service: PrescriptionOrderService): ApiResponse<List<Address>> {
       return service.getAddressList()
    }
}
