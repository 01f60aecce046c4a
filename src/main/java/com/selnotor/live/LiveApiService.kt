/*
 * Retrofit interface for the live-streaming HTTP endpoints: tab labels, paged live lists, keyword
 * search, the current user's own room info, and subscribing or unsubscribing. Each method returns
 * an unexecuted Call wrapping an ApiDTO envelope, so the caller decides whether to execute it or
 * enqueue it.
 */
package com.selnotor.live

import com.elrivia.sun.dto.ApiDTO
import com.elrivia.sun.dto.PageDTO
import com.selnotor.live.main.LiveItem
import com.selnotor.live.main.LiveRoomInfo
import com.selnotor.live.main.LiveTab
import com.selnotor.live.search.ForumSearchResult

import java.util.HashMap

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface LiveApiService {

    /**
     * 获取直播标签
     */
    @GET("java/live/client/label/list")
    fun getLiveTabList(): Call<ApiDTO<List<LiveTab>>>

    /**
     * 展示标签下直播列表
     */
    @GET("java/live/client/label/visible_live_list")
    fun getLiveList(@QueryMap map: HashMap<String, Any>): Call<ApiDTO<PageDTO<LiveItem>>>

    /**
     * 按关键词搜索直播列表
     */
    @GET("java/live/client/label/visible_live_split_status")
    fun searchLiveList(@Query("keyword") keyword: String): Call<ApiDTO<ForumSearchResult>>


    /**
     * 用户我的直播间信息检索
     */
    @GET("java/live/client/user_room/room_info")
    fun getLiveRoomInfo(): Call<ApiDTO<LiveRoomInfo>>


    /**
     * The map is sent as the request body, and the reply's payload is typed Any?, so no particular
     * payload content is read through this method.
     */
    @POST("java/live/behavior/subscribe")
    fun subscribeLive(@Body map: HashMap<String, String>): Call<ApiDTO<Any?>>

    /**
     * Takes the same body shape as subscribeLive but posts it to the no_subscribe path.
     */
    @POST("java/live/behavior/no_subscribe")
    fun cancelSubscribeLive(@Body map: HashMap<String, String>): Call<ApiDTO<Any?>>
}
