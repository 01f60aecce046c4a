/*
 * Retrofit API that returns a doctor id as a string inside ApiResponse.
 */
package com.elrivia.sun.push

import com.selnotor.common.net.ApiResponse
import retrofit2.http.GET

interface PushServiceModule {
    @GET("java/client/patient/doctor_id")
    suspend fun getScaleRecommendList(): ApiResponse<String>
}
