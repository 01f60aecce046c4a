/*
 * Declares the Retrofit endpoints the prescription-order flow calls. It covers order cancellation,
 * medical-insurance pay and order checks and refunds, editing orders and their drug items, invoice
 * history and creation, addresses, logistics companies and confirmation, delayed delivery, and
 * ID-card verification. Every method is a suspend function returning an `ApiResponse` wrapper
 * around the payload. Paths are relative, so the host comes from the Retrofit instance that
 * creates this interface. Most POST bodies are untyped maps whose keys the caller must supply.
 */
package com.selnotor.prescription.order.service

import com.elrivia.sun.entity.Address
import com.elrivia.sun.entity.AppointmentOrderDetail
import com.elrivia.sun.entity.InvoiceAndMedical
import com.elrivia.sun.entity.prescription.PrescriptionDrugDelaySendModel
import com.elrivia.sun.ui.activity.patient.pay.dialog.entity.LogisticsCompany
import com.selnotor.common.net.ApiResponse
import com.selnotor.prescription.order.vo.PrescriptionOrderInfo
import com.selnotor.prescription.order.vo.PrescriptionRelationInfo
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit builds the implementation at runtime from these annotations, so each method's HTTP
 * verb, path and parameter names form its whole contract.
 */
interface PrescriptionOrderService {
    @POST("java/home_service/order/drug_order_cancel")
    suspend fun cancelOrderInject(@Body params: HashMap<String, Any>): ApiResponse<String>

    /**
     * The order id is sent as the query parameter `id`, not `order_id` as in the other GET calls.
     */
    @GET("java/order/get_relation_order_id")
    suspend fun checkRelationOrderInfo(@Query("id") id: Long): ApiResponse<PrescriptionRelationInfo>

    /**
     * A Kotlin default only applies when the caller omits the argument. In that case the
     * `request-timeout` header is still sent with the default string, and callers may pass another
     * value.
     */
    @GET("java/order/ai_intercept_drug_remark_alert")
    suspend fun aiInterceptDrugRemarkAlert(
        @Query("order_id") orderId: Long,
        @Header("request-timeout") timeout: String = "120000"
    ): ApiResponse<String>

    // 检查医保的状态
    @POST("java/order/mip_pay_check")
    suspend fun checkMedicalInsurancePayStatus(@Body params: HashMap<String, Any>): ApiResponse<String>

    // 检查医保的支付是否成功
    @POST("java/order/mip_order_check")
    suspend fun checkMedicalInsuranceOrderStatus(@Body params: HashMap<String, Any>): ApiResponse<String>

    // 医疗险退款
    @GET("java/pay/mip/authorization_refund_order")
    suspend fun medicalInsuranceRefundOrder(
        @Query("order_id") orderId: Long,
        @Query("staff_id") staffId: Long
    ): ApiResponse<String>

    // 用户支付时 更改支付和物流信息
    @POST("java/order/edit_order")
    suspend fun patientToPayChangeOrder(@Body params: HashMap<String, Any>): ApiResponse<String>

    // 用户支付时 更改药品信息
    @POST("java/order/edit_item")
    suspend fun patientChangeDrugOrderInfo(@Body params: HashMap<String, Any>): ApiResponse<PrescriptionOrderInfo>

    //医保支付之后医保层面重新校验订单 校验药品是否支持使用医保支付
    @POST("java/order/mip_check_reset")
    suspend fun patientInsuranceDayChangeOrder(@Body params: HashMap<String, Any>): ApiResponse<String>

    /**
     * The Kotlin parameter `orderId` is sent as the query key `id`.
     */
    @GET("java/appointment/info")
    suspend fun getAppointmentOrderDetail(@Query("id") orderId: Long): ApiResponse<AppointmentOrderDetail>

    /**
     * Returns the same `PrescriptionOrderInfo` model as the drug-item edit call.
     */
    @POST("java/order/order_detail_with_activity")
    suspend fun getOrderDetailWithActivity(@Body params: HashMap<String, Any>): ApiResponse<PrescriptionOrderInfo>

    /**
     * Unlike the other bodies, this map only accepts `Int` values.
     */
    @POST("java/order/query_invoice_history")
    suspend fun queryFaPiaoHistory(@Body params: HashMap<String, Int>): ApiResponse<InvoiceAndMedical>

    /**
     * The `Any?` value type lets callers put null entries into the body map.
     */
    @POST("java/order/create_order_invoice")
    suspend fun createOrderFaPiao(@Body params: HashMap<String, Any?>): ApiResponse<String>

    /**
     * Takes no parameters, so the address list depends only on what the request carries outside
     * these arguments.
     */
    @GET("java/patient/address/terminal/list")
    suspend fun getAddressList(): ApiResponse<List<Address>>

    //获取当前订单支持的物流公司
    @POST("java/order/logistics_company_list_v2")
    suspend fun getLogisticsCompany(@Body params: HashMap<String, Any>): ApiResponse<List<LogisticsCompany>>

    // 更新 用户支付时添加物流信息
    @POST("java/order/logistics_confirm")
    suspend fun updateLogistics(@Body params: HashMap<String, Any?>): ApiResponse<Any>

    /**
     * Despite the name `params`, this is a single order id sent as `order_id`.
     */
    @GET("java/order/delay_delivery/detail")
    suspend fun getDrugDelaySendTipService(@Query("order_id") params: Long): ApiResponse<PrescriptionDrugDelaySendModel>

    /**
     * Returns an untyped map, so callers must read the result fields by key.
     */
    @POST("java/order/delay_delivery")
    suspend fun getDrugDelaySendChoose(@Body params: HashMap<String, Any>): ApiResponse<HashMap<String, Any>>

    /**
     * The body keys for verification are chosen by the caller, and the result is a plain string.
     */
    @POST("java/patient/record/client/verify_idcard")
    suspend fun verifyIdCard(@Body params: HashMap<String, Any>): ApiResponse<String>
}
