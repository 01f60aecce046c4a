/*
 * Retrofit endpoints that take the address per call through @Url and return a Call of BaseResponse
 * that has not yet run. The methods differ only in how their parameters are encoded.
 */
package com.elrivia.sun.net

import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Stops Kotlin from writing wildcard types for the Map<String, Any> parameters into the JVM
 * signatures that Retrofit reads.
 */
@JvmSuppressWildcards
interface ApiService {
    @POST
    fun postBody(@Url url: String, @Body map: Map<String, Any>): Call<BaseResponse>

    @POST
    fun postNoData(@Url url: String): Call<BaseResponse>

    /**
     * Each map entry becomes a form field in the request body.
     */
    @FormUrlEncoded
    @POST
    fun postMap(@Url url: String, @FieldMap map: Map<String, Any>): Call<BaseResponse>

    @GET
    fun getMap(@Url url: String, @QueryMap map: Map<String, Any>): Call<BaseResponse>

    @GET
    fun getNoData(@Url url: String): Call<BaseResponse>

    @Multipart
    @POST
    fun uploadNoData(@Url url: String, @Part file: MultipartBody.Part): Call<BaseResponse>

    /**
     * The map entries go into the URL query string, not into the multipart body.
     */
    @Multipart
    @POST
    fun uploadMap(@Url url: String, @Part file: MultipartBody.Part, @QueryMap map: Map<String, Any>): Call<BaseResponse>

    @Multipart
    @POST
    fun uploadBody(@Url url: String, @Part file: MultipartBody.Part, @Body body: RequestBody): Call<BaseResponse>

}
