package com.selnotor.main

import com.elrivia.sun.entity.PItemDoctor
import com.selnotor.common.net.ApiPageList
import com.selnotor.common.net.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface IMainApiService {

    @GET("java/patient/order/list")
    suspend fun getOrderList(@QueryMap map: HashMap<String, Any>): ApiResponse<ApiPageList<OrderInfo>?>

    @GET("java/patient/order/list")
    suspend fun getOrderList(
        @Query("status") status: String,
        @Query("type") type: String,
        @Query("search_text") searchText: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): ApiResponse<ApiPageList<OrderInfo>?>

    @GET("java/client/home/patient/relate_doctor/list")
    suspend fun getMyDoctorList(
        @Query("page") page: Int,
        @Query("size") size: Int
    ): ApiResponse<ApiPageList<PItemDoctor>?>
}
