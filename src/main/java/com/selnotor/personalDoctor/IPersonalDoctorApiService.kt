/*
 * Declares the Retrofit endpoints of the personal doctor flow as suspend functions, each returning
 * its payload inside ApiResponse. Per their own comments, the availability checks are called
 * before an order is created. Order creation yields an order number, and the order detail and
 * appointment info calls take that number as input.
 */
package com.selnotor.personalDoctor

import com.elrivia.sun.dto.WeChatPayDTO
import com.google.gson.annotations.SerializedName

import com.selnotor.common.net.ApiResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * GET calls send their arguments as query parameters. POST calls send a caller-built HashMap as
 * the body, for example name, idcard and record_id for checkIdcardAndSave, as ConfirmBuyViewModel
 * fills it.
 */
interface IPersonalDoctorApiService {

    /**
     * 获取私人医生的包详细信息
     * @param
     * - doctor_id 医生ID
     */
    @GET("java/private_doctor/patient/get_private_doctor_package_detail")
    suspend fun getPersonalDoctorPackageDetail(@Query("doctor_id") doctorId: Long): ApiResponse<PersonalDoctorPackageDetail>

    /**
     * 校验是否允许付费
     * 在下单操作之前，调用此接口，校验是否可以下单
     * @param
     * - doctorId 医生ID
     * - recordId 就诊者ID
     * - appointmentType 预约类型
     */
    @GET("java/private_doctor/patient/check/available_private_doctor")
    suspend fun checkHasPersonalDoctorCount(@Query("doctor_id") doctorId: String, @Query("record_id") recordId: String, @Query("appointment_type") appointmentType: String): ApiResponse<HasPersonalDoctorCountResponse>

    /**
     * Same shape as HasPersonalDoctorPackageResponse, returned to the variant that also sends
     * appointment_type and passes its ids as strings. Only exist is renamed from its JSON key;
     * desc is read under its own name.
     */
    data class HasPersonalDoctorCountResponse(@SerializedName("exist_available_private_doctor") val exist: Boolean, val desc: String)


    /**
     * 校验是否允许付费，如果已经付费，给出提示信息
     * 在下单操作之前，调用此接口，校验是否可以下单
     * @param
     * - doctorId 私人医生ID
     * - recordId 就诊者ID
     */
    @GET("java/private_doctor/patient/check/available_private_doctor")
    suspend fun hasPersonalDoctorPackage(@Query("doctor_id") doctorId: Long, @Query("record_id") recordId: Long): ApiResponse<HasPersonalDoctorPackageResponse>

    /**
     * Comes from the same path as checkHasPersonalDoctorCount, but queried without
     * appointment_type and with Long ids. ConfirmBuyViewModel.confirmPay reads exist to decide
     * whether to warn, and falls back to a fixed message if desc arrives null.
     */
    data class HasPersonalDoctorPackageResponse(@SerializedName("exist_available_private_doctor") val exist: Boolean, val desc: String)


    /**
     * 创建医生的私人包订单
     */
    @POST("java/private_doctor_trade/create_private_order")
    suspend fun createPersonalDoctorPackageOrder(@Body map: HashMap<String, Any>): ApiResponse<CreatePersonalDoctorOrderResponse>

    /**
     * Maps private_doctor_order_no to orderId and pay_amount to price, read as a Float.
     */
    data class CreatePersonalDoctorOrderResponse(@SerializedName("private_doctor_order_no") val orderId: String, @SerializedName("pay_amount") val price: Float)

    /**
     * 创建支付宝支付
     */
    @POST("java/private_doctor_pay/ali_pay")
    suspend fun payWithAli(@Body map: HashMap<String, Any>): ApiResponse<String>

    /**
     * 创建微信支付
     */
    @POST("java/private_doctor_pay/wechat_pay")
    suspend fun payWithWechat(@Body map: HashMap<String, Any>): ApiResponse<WeChatPayDTO>

    /**
     * 获取订单的详情
     * @param privateDoctorOrderNo <String>订单号
     */
    @GET("java/private_doctor_order/patient/get_private_doctor_order_detail")
    suspend fun getPersonalDoctorOrderDetail(@Query("private_doctor_order_no") privateDoctorOrderNo: String): ApiResponse<PersonalDoctorOrderDetail>

    /**
     * 校验就诊人的信息
     * @param
     * -name
     * -idcard
     * -record_id
     */
    @POST("java/patient/record/client/check_idcard_and_save")
    suspend fun checkIdcardAndSave(@Body map: HashMap<String, Any>): ApiResponse<String>

    /**
     * 获取订单预约的信息
     * @param privateDoctorOrderNo <String>订单ID
     */
    @GET("java/private_doctor_order/patient/private_doctor_order_detail/get_appointment_info")
    suspend fun getPersonalDoctorAppointmentInfo(@Query("private_doctor_order_no") privateDoctorOrderNo: String, @Query("appointment_type") appointmentType: String): ApiResponse<PersonalDoctorAppointmentInfo>

    /**
     * 私人医生预约
     */
    @POST("java/private_doctor/patient/appoint")
    suspend fun personalDoctorAppointment(@Body map: HashMap<String, Any>): ApiResponse<PersonalDoctorAppointmentResponse>
}
