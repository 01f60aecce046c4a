/*
 * Retrofit interface with one POST call that sends a map body and expects an ApiDTO-wrapped
 * Boolean.
 */
package com.selnotor.pay

import com.elrivia.sun.dto.ApiDTO
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface PayStatusApiService {

    @POST("java/pay/order/pay_status")
    fun getResourceFinishPayStatus(@Body map: HashMap<String, Any>): Call<ApiDTO<Boolean>>
}
