package com.selnotor.pay

import com.selnotor.common.net.ApiResponse

internal fun giftCouponAliPayResult(
    payCallback: (
        payInfo: PayManager.PayInfo,
        isSuccess: Boolean,
        code: Int?,
        msg: String?
    ) -> Unit,
    payInfo: PayManager.PayInfo
): (it: ApiResponse<String>) -> Unit {
    return {
        // Only non-null blank data reports failure. Null or non-blank data calls nothing here.
        it.data?.let {
            if (it.isBlank()) {
                payCallback(payInfo, false, null, null)
            }
        }
    }
}
