/*
 * Success callback that runs succCallback only when isSet is true and the callback is non-null;
 * the response itself is ignored.
 */
package com.selnotor.prescription.order.viewmodel

import com.selnotor.common.net.ApiResponse

class InsuranceDaySuccessHandler(private val isSet:Boolean, private val succCallback:(() -> Unit)?) : (@ParameterName(name = "it") ApiResponse<String>) -> Unit {
    override fun invoke(it: ApiResponse<String>) {
        if(isSet){
            succCallback?.invoke()
        }
    }
}
