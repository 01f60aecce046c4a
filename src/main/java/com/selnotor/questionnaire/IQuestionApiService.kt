/*
 * Declares the Retrofit endpoints for questionnaire-based prescribing: loading and saving the
 * questionnaire, importing a record's last prescription, paging patient conditions and uploaded
 * pictures, and querying shortage alternatives and doctor-recommended drugs. Methods returning
 * Call do nothing until the caller executes or enqueues them. The suspend methods must run inside
 * a coroutine and return the response directly.
 */
package com.selnotor.questionnaire

import com.elrivia.sun.dto.ApiDTO
import com.elrivia.sun.entity.DrugRecommendData
import com.elrivia.sun.entity.DrugShortageAlternativeDto
import com.elrivia.sun.entity.MedicineDrugAlternativeParam
import com.elrivia.sun.entity.QuestionnaireModule
import com.elrivia.sun.entity.QuestionnaireModuleSave
import com.elrivia.sun.entity.UploadDrugData
import com.selnotor.common.net.ApiPageList
import com.selnotor.common.net.ApiResponse

import java.util.HashMap

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface IQuestionApiService {
    /**
     * 查询在线开明细
     */
    @GET(value = "java/medicine/questionnaire")
    fun appointmentQuickDrugQuestions(): Call<ApiDTO<QuestionnaireModule>>

    /**
     * 保存问卷式开方
     */
    @POST(value = "java/medicine/appoint")
    fun saveAppointmentQuickDrug(@Body questionnaireModuleSave: QuestionnaireModuleSave): Call<ApiDTO<Long>>





    /**
     * 获取最新处方
     */
    @GET("java/doctor_record/patient/import_doctor_last_drug_v2")
    fun importPatientLastDrug(@Query("record_id") record_id: Long): Call<ApiDTO<List<UploadDrugData>>>


    /**
     * 查询患者病情信息
     */
    @GET("java/doctor_record/get_patient_condition_list")
    suspend fun getPatientConditionList(
        @Query(value="record_id") recordId:Long,
        @Query(value="page") page:Int,
        @Query(value="size") size:Int
     ): ApiResponse<ApiPageList<PatientConditionInfo>>?


    /**
     * 获取云端保存的图片信息
     */
    @GET("java/medicine/get_upload_pic")
    suspend fun getLastUploadQuestionPic(
        @Query(value = "record_id") recordId : Long,
        @Query(value = "page") page:Int,
        @Query(value = "size") size:Int
    ) : ApiResponse<ApiPageList<UploadedQuestionPics>>?


    /**
     * 获取问卷开方中开方的缺药处理方案，看看该药是否有替代方案
     */
    @POST(value = "java/medicine/shortage_alternative")
    fun getShortageAlternative(@Header(value = "user_id")patientId:Long, @Header(value = "user_type")userType:String
                               , @Body param: MedicineDrugAlternativeParam):
            Call<ApiDTO<List<DrugShortageAlternativeDto>>>



    /**
     * 获取医生推荐药品
     */
    @POST(value = "java/drug/client/get_doctor_recommend_drug")
    fun getDoctorRecommendDrug(@Body map: HashMap<String, Any>): Call<ApiDTO<DrugRecommendData>>




}
