package com.selnotor.main.doctor.detail.service

import com.elrivia.sun.dto.ApiDTO
import com.elrivia.sun.dto.PageDTO
import com.selnotor.main.doctor.detail.content.DoctorMultiData
import com.selnotor.main.doctor.detail.content.DoctorOfficialItem
import com.selnotor.main.doctor.tag.entity.EntityTags
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 医生详情Serivce
 */
interface DoctorService {
    /**
     * 根据医生主页 id 获取多维数据
     * @param doctorId     医生user_id
     * @method：GET
     */
    @GET("java/doctor/homepage/client/find_doctor_multi_data")
    fun findDoctorMultiData(@Query("doctor_id") doctorId: Long): Call<ApiDTO<DoctorMultiData>>

    /**
     * 医生主页 - 根据类型获取数据列表
     * @param page      页码
     * @param size      页大小
     * @param doctorId  医生user_id
     * @method：GET
     */
    @GET("java/doctor/homepage/client/doctor_to_user_video_list")
    fun userVideoList(@Query("page") page: Int, @Query("size") size: Int, @Query("doctor_id") doctorId: Long): Call<ApiDTO<PageDTO<DoctorOfficialItem>>>

    /**
     * 医生主页 - 根据类型获取数据列表
     * @param page      页码
     * @param size      页大小
     * @param doctorId  医生user_id
     * @method：GET
     */
    @GET("java/doctor/homepage/client/doctor_to_user_live_list")
    fun userLiveList(@Query("page") page: Int, @Query("size") size: Int, @Query("doctor_id") doctorId: Long): Call<ApiDTO<PageDTO<DoctorOfficialItem>>>

    /**
     * 医生主页 - 根据类型获取数据列表
     * @param page      页码
     * @param size      页大小
     * @param doctorId  医生user_id
     * @method：GET
     */
    @GET("java/doctor/homepage/client/doctor_to_user_article_list")
    fun userArticleList(@Query("page") page: Int, @Query("size") size: Int, @Query("doctor_id") doctorId: Long): Call<ApiDTO<PageDTO<DoctorOfficialItem>>>


    /**
     * 获取医生打标的标签列表
     * @param doctorId  医生user_id
     * @method：GET
     */
    @GET("java/client/interactive/qa/activity/label_list")
    fun getDoctorQATag(@Query("doctor_id") doctorId: Long): Call<ApiDTO<List<String>?>>

    /**
     * 根据医生 id 和标签分页获取该标签下的所有帖子
     * @param page      页码
     * @param size      页大小
     * @param doctorId  医生user_id
     * @param label     医生帖子标签
     * @method：GET
     */
    @GET("java/client/interactive/qa/activity/question_list")
    fun getDoctorQATagList(@Query("page") page: Int, @Query("size") size: Int, @Query("doctor_id") doctorId: Long, @Query("label") label: String): Call<ApiDTO<PageDTO<DoctorOfficialItem>>>

    /**
     * 医生标签
     */
    @GET("java/tag/doctor/search")
    fun getDoctorTag(): Call<ApiDTO<List<EntityTags>>>
}
