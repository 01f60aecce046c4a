/*
 * Declares Retrofit endpoints for order payment and cancellation. Every call is a suspending POST
 * whose response is wrapped as `ApiResponse<String>`. Most endpoints are Alipay payments for
 * different order kinds, each with its own path. One endpoint is a WeChat app payment for drug
 * orders, and two cancel a payment.
 */
package com.selnotor.pay.service

import com.elrivia.sun.entity.Phrase
import com.elrivia.sun.entity.requestEntity.GiftCouponPaymentRequest
import com.elrivia.sun.entity.requestEntity.PaymentRequest
import com.selnotor.common.net.ApiResponse
import java.util.HashMap
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Bodies are either typed request entities or raw `HashMap`s, so callers of the map-based
 * endpoints must supply exactly the keys the server expects.
 */
interface AlipayService {

    @POST("java/order/ali_pay")
    suspend fun payDrugOrderAlipay(@Body request: PaymentRequest): ApiResponse<String>

    /**
     * 会诊支付
     */
    @POST("java/appointment/ali_pay")
    suspend fun payAppointmentAlipay(@Body request: PaymentRequest): ApiResponse<String>

    /**
     * 注射服务支付
     */
    @POST("java/home_service_pay/ali_pay")
    suspend fun payInjectionAlipay(@Body params: HashMap<String, Any?>): ApiResponse<String>

    /**
     * 资源购买支付
     */
    @POST("java/resources/order/ali_pay")
    suspend fun payResourceBuyAlipay(@Body params: HashMap<String, Any?>): ApiResponse<String>

    /**
     * 赠送卡券订单支付
     */
    @POST("java/giftCard/pay/ali")
    suspend fun payGiftCouponAlipay(@Body request: GiftCouponPaymentRequest): ApiResponse<String>

    /**
     * 套餐支付
     */
    @POST("java/paid_service/client/service_order/ali_pay ")
    suspend fun payCouponPackageBuyAlipay(@Body params: HashMap<String, Any?>): ApiResponse<String>

    /**
     * 微信支付接口
     */
    @POST("java/order/wechat_app_pay")
    suspend fun payDrugOrderWxpay(@Body request: PaymentRequest): ApiResponse<String>


    /**
     * 关闭成功后续处理
     *
     */
    @POST("java/order/cancel_pay")
    suspend fun cancelPay(@Body data: Phrase): ApiResponse<String>

    /**
     * 套餐关闭成功后续处理
     *
     */
    @POST("java/paid_service/client/pay/cancel_pay ")
    suspend fun couponPackageCancelPay(@Body data: Phrase): ApiResponse<String>
}
