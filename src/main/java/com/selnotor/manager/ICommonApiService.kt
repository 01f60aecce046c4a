/*
 * Declares the Retrofit suspend call that loads the common config.
 */
package com.selnotor.manager

import com.selnotor.common.net.ApiResponse
import retrofit2.http.GET

interface ICommonApiService {
    @GET("java/config/common")
    suspend fun getCommonConfig() : ApiResponse<CommonConfig>?
}
