/*
 * Logs at debug level that couponPackageCancelPay succeeded, without reading the response.
 */
package com.selnotor.pay

import com.elrivia.sun.util.KLog
import com.selnotor.common.net.ApiResponse

internal fun couponPackageOrderCancelAliPayOnSuccess(
    it: ApiResponse<String>
) {
    KLog.d("kUserPaymentTag", "couponPackageCancelPay 成功")
}
