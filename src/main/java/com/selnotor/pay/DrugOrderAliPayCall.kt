/*
 * Suspending AlipayService extension that sends a PaymentRequest through payDrugOrderAlipay and
 * returns its result.
 */
package com.selnotor.pay

import com.elrivia.sun.entity.requestEntity.PaymentRequest
import com.selnotor.pay.service.AlipayService

internal suspend fun AlipayService.drugOrderAliPayCall(
    paymentRequest: PaymentRequest
) = payDrugOrderAlipay(paymentRequest)
