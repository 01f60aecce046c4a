/*
 * Declares the GET endpoint that asks the server whether a payment notification has arrived for an
 * order.
 */
package com.selnotor.pay.service

import com.selnotor.common.net.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * pay/notify/check?id=xxxx&type=xxxx&async=true
 */
interface PayResultCheckUpService {
    /**
     * The three parameters become the `id`, `type` and `async` query values, and `data == true` is
     * read by callers as paid.
     */
    @GET("java/pay/notify/check")
    suspend fun payReslutNotifyCheck(
        @Query("id") id: String,
        @Query("type") type: String,
        @Query("async") async: Boolean): ApiResponse<Boolean>
}
