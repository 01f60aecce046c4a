/*
 * Retrofit service that fetches the file URL of a scale test result for a questionnaire id through
 * a suspending GET.
 */
package com.elrivia.sun.web.httpservice

import com.selnotor.common.net.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface ScaleTestResultService {

    /**
     * 量表测试的文件路径
     */
    @GET("java/scale/client/scale_result_file_url")
    suspend fun getScaleResultFileUrl(
        @Query("questionnaire_id") questionnaire_id: Long,
    ): ApiResponse<ScaleTestResultInfo>
}
