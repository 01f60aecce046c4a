package com.elrivia.sun.module

import com.elrivia.sun.entity.tutorial.TutorialListModel
import com.elrivia.sun.entity.tutorial.TutorialTabModel
import com.selnotor.common.net.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Query

/*
 * 获取问诊教程中的相关接口
 */
interface TutorialForumServiceModule {
    // < 1> 获取问诊教程的目录
    @GET("java/tutorial/section/list")
    suspend fun getTutorialTabList(@Query("type") type:String):ApiResponse<List<TutorialTabModel>>
    // <2> 获取问诊教程的List
    @GET("java/tutorial/list")
    suspend fun getTutorialList(@Query("section_id") sectionId:Long):ApiResponse<List<TutorialListModel>>
    // <3> 获取教程详情
    @GET("java/tutorial/query/detail")
    suspend fun getTutorialItemDetail(@Query("id") Id:Long):ApiResponse<Map<String,Any>>
}
