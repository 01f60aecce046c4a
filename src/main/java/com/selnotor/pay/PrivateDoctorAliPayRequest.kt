package com.selnotor.pay

import com.selnotor.common.net.ApiResponse
import com.selnotor.personalDoctor.IPersonalDoctorApiService

/**
 * Requests the Alipay order info for a private doctor payment.
 */
internal suspend fun privateDoctorAliPayRequest(service: IPersonalDoctorApiService,
                                                params: HashMap<String, Any>): ApiResponse<String> {
    // The response data is the order info that PrivateDoctorAliPayResultCallback passes to Alipay.
    return service.payWithAli(params)
}
