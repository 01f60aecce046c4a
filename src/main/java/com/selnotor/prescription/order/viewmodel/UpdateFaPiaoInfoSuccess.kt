/*
 * Success handler that passes the response data to the callback, substituting an empty string when
 * data is null.
 */
package com.selnotor.prescription.order.viewmodel

import com.selnotor.common.net.ApiResponse

class UpdateFaPiaoInfoSuccess internal constructor(
    private val successCallBack: ((String) -> Unit)
) : (ApiResponse<String>) -> Unit {
    override fun invoke(it: ApiResponse<String>) {
        successCallBack(it.data ?: "")
    }
}
