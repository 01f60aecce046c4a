/*
 * Retrofit interface whose suspend functions each issue one request under the java/ path prefix
 * and return an ApiResponse wrapper.
 */
package com.selnotor.green.service

import com.elrivia.sun.entity.AppointmentOrderDetail
import com.selnotor.common.net.ApiPageList
import com.selnotor.common.net.ApiResponse
import java.util.HashMap
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Calls must run in a coroutine. The list call pages by page and size, filtered by record_name,
 * and cancelGreenOrder sends its map through the configured converter, so the caller chooses the
 * keys and value types.
 */
interface GreenService {

    //开药记录列表
    @GET("java/scan_medicine/list")
    suspend fun getGreenDrugRecordList(
        @Query("record_name") name: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
    ): ApiResponse<ApiPageList<GreenRecord>?>?

    //分享二维码
    @GET("java/academic_station/template/share_qr_code")
    suspend fun getGreenShareQrcode(
        @Query("id") recordId: String
    ): ApiResponse<GreenQrcode?>?

    //绿通预约单详情
    @GET("java/appointment/info")
    suspend fun getAppointmentOrderDetail(@Query("id") id: Long):  ApiResponse<AppointmentOrderDetail>?

    //取消绿通订单
    @POST("java/scan_medicine/check_cancel")
    suspend fun cancelGreenOrder(@Body bodyJson: HashMap<String, Any>): ApiResponse<Boolean>?
}
