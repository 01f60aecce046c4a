/*
 * Retrofit calls around a paid gene-test service, with client endpoints for recommendation QR
 * codes, results, payment and logistics, and doctor endpoints for results, accepting, finishing,
 * unread counts and recommending. Form-encoded calls send primitive longs and booleans as text,
 * e.g. true becomes "true" and 0 becomes "0", so those fields are always present. Payment goes
 * through three routes: a form call on the wechat_program_pay path, a JSON request on the ali_pay
 * path and a JSON request on the zero/pay path.
 */
package com.elrivia.sun.module;

import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.dto.PageDTO;
import com.elrivia.sun.entity.AppointmentRecord;
import com.elrivia.sun.dto.WeChatPayDTO;
import com.elrivia.sun.entity.CanCommend;
import com.elrivia.sun.entity.GeneCountResult;
import com.elrivia.sun.entity.GeneDoctorResult;
import com.elrivia.sun.entity.GeneRecommendQrcode;
import com.elrivia.sun.entity.GeneResult;
import com.elrivia.sun.entity.LogisticsInfo;
import com.elrivia.sun.entity.requestEntity.CommonPaymentRequest;
import com.elrivia.sun.entity.requestEntity.GenePaymentRequest;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface GeneModule {

    @GET("java/gene/client/recommend_qrcode")
    Call<ApiDTO<GeneRecommendQrcode>> getGeneRecommendQRCode(@Query("service_id") long service_id);

    @FormUrlEncoded
    @POST("java/gene/client/need_explain")
    Call<ApiDTO<String>> needExplain(@Field("order_id") long order_id, @Field("explain") boolean explain,
                                     @Field("ignore") boolean ignore);

    @FormUrlEncoded
    @POST("java/gene/client/relate_record")
    Call<ApiDTO<String>> relateRecord(@Field("id") long id, @Field("relate") boolean relate);

    /**
     * Every id here is a primitive long, so none can be left out; e.g. a coupon_id of 0 is still
     * sent as "0".
     */
    @FormUrlEncoded
    @POST("java/paid_service/client/pay/wechat_program_pay")
    Call<ApiDTO<WeChatPayDTO>> genePayWechat(@Field("service_id") long serviceId,
                                             @Field("record_id") long recordId,
                                             @Field("birth_day") String birthDay,
                                             @Field("address_id") long addressId,
                                             @Field("coupon_id") long couponId);

    @GET("java/gene/client/result")
    Call<ApiDTO<GeneResult>> geneResult(@Query("id") long id);

    /**
     * need_edit is sent as the text true or false in the query string.
     */
    @GET("java/gene/doctor/result")
    Call<ApiDTO<GeneDoctorResult>> result_doctor_gene(@Query("order_id") long id,
                                                      @Query("appointment_id") long appointment_id,
                                                      @Query("need_edit") boolean need_edit);


    /**
     * Accept takes an Object-valued map while finish takes a Long-valued one, so finish can only
     * carry numbers.
     */
    @POST("java/gene/doctor/accept")
    Call<ApiDTO<String>> choose_accept(@Body HashMap<String, Object> param);

    @POST("java/gene/doctor/finish")
    Call<ApiDTO<String>> finish(@Body HashMap<String, Long> param);

    /**
     * Two count endpoints coexist: this one yields a bare Integer, the v2 one a GeneCountResult.
     */
    @GET("java/gene/doctor/gene_count")
    Call<ApiDTO<Integer>> geneUnReadCount();

    @GET("java/gene/doctor/gene_count_v2")
    Call<ApiDTO<GeneCountResult>> geneUnReadCountV2();

    @GET("java/gene/doctor/can_commend")
    Call<ApiDTO<CanCommend>> can_commend(@Query("record_id") long record_id);

    @POST("java/paid_service/client/gene/ali_pay")
    Call<ApiDTO<String>> pay_gene_Alipay(
            @Body CommonPaymentRequest request);

    /**
     * Takes the same order_id and tracking_no as post_tracking below and returns the same
     * LogisticsInfo, but calls a different path.
     */
    @GET("java/paid_service/client/query_logistics_info")
    Call<ApiDTO<LogisticsInfo>> query_logistics_info(@Query("order_id") long order_id, @Query("tracking_no") String tracking_no);

    @GET("java/paid_service/client/post_tracking")
    Call<ApiDTO<LogisticsInfo>> post_tracking(@Query("order_id") long order_id, @Query("tracking_no") String tracking_no);

    @POST("java/paid_service/client/service/zero/pay")
    Call<ApiDTO<String>> zeroPay(@Body GenePaymentRequest genePaymentRequest);

    /**
     * Pages by page alone; unlike the forum calls there is no size parameter.
     */
    @GET("java/gene/doctor/recommend_records")
    Call<ApiDTO<PageDTO<AppointmentRecord>>> recommendRecords(@Query("keyword") String keyword, @Query("page") int page);

    @FormUrlEncoded
    @POST("java/gene/doctor/recommend")
    Call<ApiDTO<String>> recommendGene(@Field("gene_id") long geneId, @Field("record_id") long recordId, @Field("source") String source);
}
