/*
 * Retrofit API for address recognition: a suspending GET that sends the address string as the
 * address query parameter and returns an ApiResponse.
 */
package com.elrivia.sun.ui.activity.patient.address.service

import com.elrivia.sun.ui.activity.patient.address.entity.AddressAutoAnalysisServiceModel
import com.selnotor.common.net.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface AddressAutoAnalysisService {
    /**
     * 地址识别。
     */
    @GET("java/address_recognition/analysis")
    suspend fun addressAutoAnalysisService(@Query("address") address: String): ApiResponse<AddressAutoAnalysisServiceModel>
}
