/*
 * Logs at debug level under cancel_pay that cancelling succeeded, without reading the response.
 */
package com.selnotor.pay

import com.elrivia.sun.util.KLog
import com.selnotor.common.net.ApiResponse

internal fun drugOrderCancelAliPaySuccess(
    it: ApiResponse<String>
) {
    KLog.d("cancel_pay", "成功")
}
