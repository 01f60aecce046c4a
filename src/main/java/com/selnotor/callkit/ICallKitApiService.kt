/*
 * Declares the Retrofit suspend endpoints for call setup and signaling, mostly in Tencent and
 * Agora pairs: fetch a room id and signature, place a call, report an accepted call, and report a
 * hangup. The Agora room response also carries an app id, and a separate endpoint fetches an
 * access token by channel name. The GET endpoints send every argument as a query parameter, while
 * the hangup endpoints post a HangupInfo body.
 */
package com.selnotor.callkit

import com.google.gson.annotations.SerializedName
import com.selnotor.common.net.ApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ICallKitApiService {

  @GET("java/tencent/cloud/getRoomId")
  suspend fun getCallRoomId(
    @Query("record_id") recordId: String,
    @Query("doctor_id") doctorId: String,
    @Query("patient_id") patientId: String,
    @Query("appointment_id") appointmentId: String): ApiResponse<SigRoom>

  @GET("java/agora/cloud/getRoomId")
  suspend fun getAgoraCallRoomId(
    @Query("record_id") recordId: String,
    @Query("doctor_id") doctorId: String,
    @Query("patient_id") patientId: String,
    @Query("appointment_id") appointmentId: String): ApiResponse<AgoraRelationsRspVO>

  /**
   * Takes only the channel name and returns the token as a plain string wrapped in ApiResponse.
   */
  @GET("java/live/client/access_token")
  suspend fun getAgora(@Query("channel_name") channelName: String): ApiResponse<String>

  /**
   * Differs from the matching start endpoint only by also sending supplier_type; every argument is
   * a non-null String, so each query key is always sent.
   */
  @GET("java/tencent/cloud/net_phone/call")
  suspend fun sendCall(@Query("record_id") recordId: String,
                       @Query("to") to: String,
                       @Query("appointment_id") appointmentId: String,
                       @Query("tid") tid: String,
                       @Query("channel_id") channelId: String,
                       @Query("supplier_type") supplierType: String,
                       @Query("type") type: String): ApiResponse<String>

  @GET("java/agora/cloud/net_phone/call")
  suspend fun sendAgoraCall(@Query("record_id") recordId: String,
                       @Query("to") to: String,
                       @Query("appointment_id") appointmentId: String,
                       @Query("tid") tid: String,
                       @Query("channel_id") channelId: String,
                       @Query("supplier_type") supplierType: String,
                       @Query("type") type: String): ApiResponse<String>

  @GET("java/tencent/cloud/net_phone/start")
  suspend fun syncAcceptSuccess(@Query("record_id") recordId: String,
                                @Query("to") to: String,
                                @Query("appointment_id") appointmentId: String,
                                @Query("tid") tid: String,
                                @Query("channel_id") channelId: String,
                                @Query("type") type: String): ApiResponse<String>

  @GET("java/agora/cloud/net_phone/start")
  suspend fun syncAgoraAcceptSuccess(@Query("record_id") recordId: String,
                                @Query("to") to: String,
                                @Query("appointment_id") appointmentId: String,
                                @Query("tid") tid: String,
                                @Query("channel_id") channelId: String,
                                @Query("type") type: String): ApiResponse<String>

  @POST("java/tencent/cloud/send_phone_end")
  suspend fun syncHangup(@Body info: HangupInfo): ApiResponse<String>

  @POST("java/agora/cloud/send_phone_end")
  suspend fun syncAgoraHangup(@Body info: HangupInfo): ApiResponse<String>

  /**
   * Property names are written in snake_case to match the response keys directly, unlike
   * AgoraRelationsRspVO, which maps app_id to appId through SerializedName.
   */
  data class SigRoom(
    var value: String,
    var user_sig: String
  )

  /**
   * Every property defaults to an empty string, so the class can also be built with no arguments.
   */
  data class AgoraRelationsRspVO(
    var value: String = "",
    var user_sig: String = "",
    @SerializedName("app_id")
    var appId: String = "")

  /**
   * Posted as the request body of a hangup; the snake_case property names serve as the body's keys
   * as written, and content nests a HangupInfoContent object.
   */
  data class HangupInfo(
    val from: String,
    val to: String,
    val tid: String,
    val appointment_id: String,
    val channel_id: String,
    val content: HangupInfoContent
  )

  data class HangupInfoContent(
    val call_type: String,
    val data: String,
    val event_type: String,
    val from: String,
    val session_id: String,
    val time: String
  )
}
