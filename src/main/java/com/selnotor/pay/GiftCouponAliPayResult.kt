package com.selnotor.pay

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.selnotor.common.net.ApiResponse

internal fun giftCouponAliPayResult(
    activity: Activity,
    payCallback: (
        payInfo: PayManager.PayInfo,
        isSuccess: Boolean,
        code: Int?,
        msg: String?
    ) -> Unit,
    payInfo: PayManager.PayInfo
): (it: ApiResponse<String>) -> Unit {
    return {
        // Null or blank data reports failure. Non-blank data is the order info handed to Alipay.
        it.data.let {
            if (it.isNullOrBlank()) {
                payCallback(payInfo, false, null, null)
            } else {
                AliPayManager.pay(activity as FragmentActivity, it, giftCouponAliPayResultCallback(payCallback, payInfo))
            }
        }
    }
}
