/*
 * Suspend Retrofit calls for a live room's recommendation list and the patient's cart, all keyed
 * by live_id. The two getScaleRecommendList overloads hit the same path, and one of them adds a
 * name query. The add and remove calls also pass scale_id over GET and return a string result.
 */
package com.elrivia.sun.module

import com.elrivia.sun.live.common.entity.LiveRecommendGoodsItemInfo
import com.selnotor.common.net.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Every method is a suspend function, so callers need a coroutine, and each result comes wrapped
 * in ApiResponse.
 */
interface LiveGoodsRecommendModule {

     /**
      * 直播间 商品推荐页面 - 推荐商品列表
      */
     @GET("java/live/scale/recommend/list")
     suspend fun getScaleRecommendList(@Query("live_id") liveId: Long,@Query("name") name : String) : ApiResponse<List<LiveRecommendGoodsItemInfo>>

     /**
      * 直播间 商品推荐页面 - 推荐商品列表
      */
     @GET("java/live/scale/recommend/list")
     suspend fun getScaleRecommendList(@Query("live_id") liveId: Long) : ApiResponse<List<LiveRecommendGoodsItemInfo>>


     /**
      * 直播间 商品推荐页面 - 购物车商品列表
      */
     @GET("java/live/scale/recommend/patient/cart/list")
     suspend fun getScaleRecommendCartList(@Query("live_id") liveId: Long) : ApiResponse<List<LiveRecommendGoodsItemInfo>>

     /**
      * 直播间 商品推荐页面 - 购物车商品 - 移除
      */
     @GET("java/live/scale/recommend/patient/cart/remove")
     suspend fun getScaleRecommendRemove(@Query("live_id") liveId: Long,@Query("scale_id") scaleId : Long) : ApiResponse<String>

     /**
      * 直播间 商品推荐页面 - 购物车商品 - 添加
      */
     @GET("java/live/scale/recommend/patient/cart/add")
     suspend fun getScaleRecommendAdd(@Query("live_id") liveId: Long,@Query("scale_id") scaleId : Long) : ApiResponse<String>

}
