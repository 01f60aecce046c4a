/*
 * Two Retrofit calls on the same log path. A GET with no parameters returns an
 * ImMessageSyncItemInfo, and a POST sends a caller-built map and gets a string back in the ApiDTO.
 */
package com.elrivia.sun.module

import com.elrivia.sun.dto.ApiDTO
import com.elrivia.sun.entity.ImMessageSyncItemInfo
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

//IM消息处理
interface ImMessageHandleApiService {
    @GET("java/im_synchronous_log/detail")
    fun getImSynchronousLog(): Call<ApiDTO<ImMessageSyncItemInfo>>

    @POST("java/im_synchronous_log/save")
    fun saveImSynchronousLog(@Body jsonObject: HashMap<String, Any>): Call<ApiDTO<String>>
}
