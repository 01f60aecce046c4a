/*
 * Retrofit endpoints for the doctor's own prescription templates, prescription history, the
 * pre-prescribing record check and prescription creation. Every response is wrapped in ApiDTO and
 * returned as a Call.
 */
package com.elrivia.sun.ui.activity.doctor.serPrescription.module;

import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.JBCheckRecord;
import com.elrivia.sun.entity.JBSeTempList;
import com.elrivia.sun.entity.SaveTemplateJson;
import com.elrivia.sun.entity.SeTempInfo;

import java.util.HashMap;

import com.elrivia.sun.entity.QuestionnaireItemList;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 处方模板、历史处方与开方接口
 */
public interface TemplateModule {

    @GET("java/doctor/prescription/template/list")
    Call<ApiDTO<JBSeTempList>> getTemplateList(@Query("page") int page, @Query("size") int size);

    /**
     * Same path as the two-argument overload, adding a record_id filter.
     */
    @GET("java/doctor/prescription/template/list")
    Call<ApiDTO<JBSeTempList>> getTemplateList(@Query("page") int page, @Query("size") int size, @Query("record_id") long recordId);

    @GET("java/doctor/prescription/template/detail")
    Call<ApiDTO<SeTempInfo>> getDetail(@Query("id") long id);

    @GET("java/doctor/prescription/template/name")
    Call<ApiDTO<String>> getName(@Query("name") String name);

    @POST("java/doctor/prescription/template/save")
    Call<ApiDTO<Boolean>> saveTemplate(@Body SaveTemplateJson data);

    @POST("java/doctor/prescription/template/delete")
    Call<ApiDTO<Boolean>> delTemplate(@Body HashMap<String, Long> map);

    /**
     * History is paged and filtered by record_id plus the has_prescription and is_doctor flags.
     */
    @GET("java/doctor/prescription/histories")
    Call<ApiDTO<JBSeTempList>> getHistories(@Query("page") int page, @Query("size") int size, @Query("record_id") long recordId,
                                            @Query("has_prescription") boolean hasPrescription, @Query("is_doctor") boolean isDoctor);

    /**
     * 开方前检查病历（是否有草稿、是否在服务中）
     */
    @GET("java/doctor/prescription/check_record")
    Call<ApiDTO<JBCheckRecord>> checkRecord(@Query("record_id") long recordId);

    /**
     * Same path as checkRecord above, also sending appointment_id.
     */
    @GET("java/doctor/prescription/check_record")
    Call<ApiDTO<JBCheckRecord>> checkRecord(@Query("record_id") long recordId, @Query("appointment_id") long appointmentId);

    /**
     * The prescription is sent as a free-form map body, and the response is the resulting
     * appointment detail.
     */
    @POST("java/doctor/prescription/create")
    Call<ApiDTO<AppointmentOrderDetail>> prescription(@Body HashMap<String, Object> map);

    /**
     * Default questions for the doctor's own templates; CompanTemplateModule has a separate
     * company version.
     */
    @GET("java/doctor/prescription/template/question_list")
    Call<ApiDTO<List<QuestionnaireItemList>>> getDefaultQuestionList();
}
