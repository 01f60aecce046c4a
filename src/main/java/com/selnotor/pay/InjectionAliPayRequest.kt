package com.selnotor.pay

import com.selnotor.common.net.ApiResponse
import com.selnotor.pay.service.AlipayService

/**
 * Requests the Alipay order info for an injection payment.
 */
internal suspend fun injectionAliPayRequest(alipayService: AlipayService,
                                            params: HashMap<String, Any?>): ApiResponse<String> {
    // The response data is the order info string that AliPayManager.pay later receives.
    return alipayService.payInjectionAlipay(params)
}
