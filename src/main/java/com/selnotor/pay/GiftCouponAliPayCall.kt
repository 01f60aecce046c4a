/*
 * Suspending AlipayService extension that sends a GiftCouponPaymentRequest through
 * payGiftCouponAlipay and returns its result.
 */
package com.selnotor.pay

import com.elrivia.sun.entity.requestEntity.GiftCouponPaymentRequest
import com.selnotor.pay.service.AlipayService

internal suspend fun AlipayService.giftCouponAliPayCall(
    giftCouponPaymentRequest: GiftCouponPaymentRequest
) = payGiftCouponAlipay(giftCouponPaymentRequest)
