/*
 * Retrofit service for chat endpoints: a suspend call that returns the messaging token, plus three
 * Call-based posts that consume a free consultation (form field tid), grant free consultations and
 * query a patient's chat status. The last two take a free-form JSON body map.
 */
package com.selnotor.im

import com.elrivia.sun.dto.ApiDTO
import com.selnotor.common.net.ApiResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface IMApiService {
    @GET("java/client/yunxin_token")
    suspend fun getYxToken(): ApiResponse<String>

    /**
     * post消耗免费咨询次数
     */
    @FormUrlEncoded
    @POST("java/patient_chat/lock_chat/consume/v2")
    fun consumeFreeChat(@Field("tid") tid: String): Call<ApiDTO<Any>>

    /**
     * post赠送免费咨询次数
     */
    @POST("java/appointment/doctor/free_chat/give_patient_chat")
    fun givePatientFreeMsg(@Body map: HashMap<String, Any?>): Call<ApiDTO<Any>>

    /**
     * post  获取患者聊天状态
     */
    @POST("java/appointment/doctor/free_chat/get_patient_chat_status")
    fun getChatStatus(@Body map: HashMap<String, Any?>): Call<ApiDTO<PersonalDoctorAppointResponse>>
}
