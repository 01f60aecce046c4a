/*
 * Logs the failure code and message from couponPackageCancelPay at debug level under
 * kUserPaymentTag.
 */
package com.selnotor.pay

import com.elrivia.sun.util.KLog

internal fun couponPackageOrderCancelAliPayOnFailure(
    code: Int,
    msg: String
) {
    KLog.d("kUserPaymentTag", "couponPackageCancelPay, 失败 code: $code, msg: $msg")
}
