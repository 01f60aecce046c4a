/*
 * Turns the server's order-info response into an Alipay payment. A null or blank order string is
 * only logged. Otherwise AliPayManager.pay starts the payment, and GiftCouponAliPayBoolCallback
 * later forwards the SDK's boolean result to payCallback with this same payInfo.
 */
package com.selnotor.pay

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.selnotor.common.log.ZyLog
import com.selnotor.common.net.ApiResponse
import com.selnotor.pay.PayManager.PayInfo

/**
 * Takes the gift coupon order info from the server and starts the Alipay payment with it.
 */
internal class GiftCouponAliPayResultCallback constructor(
    private val context: Activity,
    private val payCallback: (payInfo: PayInfo, isSuccess: Boolean, errorCode: Int?, errorMsg: String?) -> Unit,
    private val payInfo: PayInfo
) : Function1<ApiResponse<String>, Unit> {
    override fun invoke(response: ApiResponse<String>) {
        val orderInfo = response.data
        // isNullOrBlank treats null, empty and whitespace-only data alike, so none of them reaches
        // the SDK.
        if (orderInfo.isNullOrBlank()) {
            ZyLog.e("giftCouponAliPay", "alipay get order info empty ")
        } else {
            AliPayManager.pay(
                context as FragmentActivity,
                orderInfo,
                GiftCouponAliPayBoolCallback(payCallback, payInfo)
            )
        }
    }
}
