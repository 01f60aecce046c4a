/*
 * Declares the Retrofit endpoints for uploads: checking a QR code image, reading document info,
 * recognising ID card images, fetching Qiniu upload tokens for private or public storage, and
 * saving an uploaded image record. Every method is a suspend function returning an ApiResponse, so
 * callers must run it inside a coroutine. The two token calls take the same four query values and
 * differ only in path.
 */
package com.elrivia.sun.util.newupload

import com.selnotor.common.net.ApiResponse
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import java.util.HashMap

interface NewUploadService {
    // 校验二维码图片
    @FormUrlEncoded
    @POST("java/im/check_qrcode/v2")
    suspend fun uploadCheckQrcode(@Field("qrcode_url") qrcode_url: String): ApiResponse<Boolean>

    /**
     * 获取文档信息
     */
    @FormUrlEncoded
    @POST("java/live/document/info")
    suspend fun getLiveDocument(
            @Field("file_name") file_name: String,
            @Field("file_url") file_url: String
    ): ApiResponse<LiveDocument>

    /**
     * 身份证识别接口
     * @param idcardUrl 图片链接
     * @param idCardType 身份证面类型
     */
    @GET("java/upload/idcard/get_info_v3")
    suspend fun checkIDCardInfo(
        @Query("idcard_url") idcardUrl: String,
        @Query("id_card_type") idCardType: String
    ): ApiResponse<IdCardInfo>
    /**
     * This overload calls the same GET path but sends only idcard_url, leaving out the
     * id_card_type query parameter.
     */
    @GET("java/upload/idcard/get_info_v3")
    suspend fun checkIDCardInfo(
        @Query("idcard_url") idcardUrl: String
    ): ApiResponse<IdCardInfo>

    /**
     * 获取七牛私有空间上传token
     */
    @GET("java/upload/temp/get_private_upload_token")
    suspend fun getQiniuPrivateUploadToken(
            @Query("file_hash") file_hash: String,
            @Query("file_name") file_name: String,
            @Query("file_size") file_size: String,
            @Query("business_type") business_type: String
    ): ApiResponse<UploadQiNiu>

    /**
     * 获取七牛公有空间上传token
     */
    @GET("java/upload/temp/get_upload_token")
    suspend fun getQiniuUploadToken(
            @Query("file_hash") file_hash: String,
            @Query("file_name") file_name: String,
            @Query("file_size") file_size: String,
            @Query("business_type") business_type: String
    ): ApiResponse<UploadQiNiu>

    // 保存已上传的图片
    @POST("java/upload/image/save")
    @FormUrlEncoded
    suspend fun uploadPhoto(@FieldMap file_path: HashMap<String, Any?>): ApiResponse<String>
}
