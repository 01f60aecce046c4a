/*
 * Success callback for the inject-cancel call that reports true to successCallBack and ignores the
 * response body.
 */
package com.selnotor.prescription.order.viewmodel

import com.selnotor.common.net.ApiResponse

class CancelOrderInjectSuccessHandler(private val successCallBack:(Boolean) -> Unit) : (ApiResponse<String>) ->  Unit{
    override fun invoke(it: ApiResponse<String>) {
        successCallBack.invoke(true)
    }
}
