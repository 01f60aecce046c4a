/*
 * Suspending AlipayService extension that returns couponPackageCancelPay's result for the given
 * Phrase.
 */
package com.selnotor.pay

import com.elrivia.sun.entity.Phrase
import com.selnotor.pay.service.AlipayService

internal suspend fun AlipayService.couponPackageOrderCancelAliPayCall(
    phrase: Phrase
) = couponPackageCancelPay(phrase)
