/*
 * Retrofit interface whose suspend GET sends doctor_id as a query parameter and returns a list of
 * DoctorTeamItem in an ApiResponse; it must be called from a coroutine.
 */
package com.elrivia.sun.module

import com.elrivia.sun.entity.doctorTeam.DoctorTeamItem
import com.selnotor.common.net.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface DoctorTeamApiSerive {
    /*
     * 获取我的服务团中的用户列表
     */
    @GET("java/im_user_relations/doctor_team")
    suspend fun getDoctorTeam(@Query("doctor_id") doctorId: Long): ApiResponse<List<DoctorTeamItem>>
}
