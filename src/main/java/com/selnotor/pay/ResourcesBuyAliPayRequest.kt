package com.selnotor.pay

import com.selnotor.pay.service.AlipayService

/**
 * Requests the Alipay order info for a resource purchase.
 */
internal suspend fun AlipayService.resourcesBuyAliPayRequest(params: HashMap<String, Any?>) =
    payResourceBuyAlipay(params)
