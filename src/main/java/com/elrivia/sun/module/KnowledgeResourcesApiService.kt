/*
 * Retrofit interface whose four GET calls each take a caller-built map, which Retrofit expands
 * into query parameters. One call returns an untyped map inside ApiDTO, and the three history
 * calls return a PageDTO of KnowledgeResourcesBuyItemInfo. Any page or filter values must go in
 * the map, since the calls take no other parameters.
 */
package com.elrivia.sun.module

import com.elrivia.sun.dto.ApiDTO
import com.elrivia.sun.dto.PageDTO
import com.elrivia.sun.entity.KnowledgeResourcesBuyItemInfo
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * Retrofit's QueryMap rejects null keys and null values, so every entry in params must be
 * non-null. Each value is sent using its toString.
 */
interface KnowledgeResourcesApiService {

    /*
     * 获取直播间置顶信息
     */
    @GET("java/consultant/client/patient/live/find_live_room_top")
    fun getLiveRoomTopInfo(@QueryMap params: HashMap<String,Any>): Call<ApiDTO<HashMap<String, Any>>>

    /*
     * 获取文章资源的历史
     */
    @GET("java/video/client/article_buy_record")
    fun getArticleResourcesHistoryList(@QueryMap params: HashMap<String,Any>): Call<ApiDTO<PageDTO<KnowledgeResourcesBuyItemInfo>>>

    /*
     * 获取视频资源历史记录 - 科普视频
     */
    @GET("java/video/client/video_buy_record")
    fun getVideoResourcesHistoryList(@QueryMap params: HashMap<String,Any>): Call<ApiDTO<PageDTO<KnowledgeResourcesBuyItemInfo>>>


    /*
     * 获取直播资源历史记录
     */
    @GET("java/live/client/live_buy_record")
    fun getLiveResourcesHistoryList(@QueryMap params: HashMap<String,Any>): Call<ApiDTO<PageDTO<KnowledgeResourcesBuyItemInfo>>>

}
