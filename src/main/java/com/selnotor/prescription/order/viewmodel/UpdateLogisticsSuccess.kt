/*
 * Success handler that ignores the response contents and only invokes the no-argument callback.
 */
package com.selnotor.prescription.order.viewmodel

import com.selnotor.common.net.ApiResponse

class UpdateLogisticsSuccess internal constructor(private val callback: (() -> Unit)) : (ApiResponse<Any>) -> Unit {
    override fun invoke(p1: ApiResponse<Any>) {
        callback()
    }
}
