package com.selnotor.common.web

import com.selnotor.common.net.ApiResponse
import retrofit2.http.GET

interface WebApiService {

    /**
     * H5 离线包信息
     */
    @GET("java/common/web/offline_package")
    suspend fun getWebOfflinePackageInfo(): ApiResponse<WebOfflineEntity?>
}
