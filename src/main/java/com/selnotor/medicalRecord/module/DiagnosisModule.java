/*
 * Retrofit interface for diagnosis endpoints: two paged list queries and an add call, each
 * returning a Call that the caller must enqueue or execute.
 */
package com.selnotor.medicalRecord.module;

import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.dto.PageDTO;
import com.selnotor.medicalRecord.model.Diagnosis;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Both listByPid overloads hit the same path; the second omits the pid parameter, and Retrofit
 * leaves a null search_key out of the URL.
 */
public interface DiagnosisModule {
    /**
     * 根据患者id查询历史诊断（检索）
     */
    @GET("java/diagnosis/list_by_pid")
    Call<ApiDTO<PageDTO<Diagnosis>>> listByPid(@Query("record_id") long rid, @Query("pid") int pid, @Query("search_key") String search_key, @Query("page") int page, @Query("size") int size);

    /**
     * 根据诊疗记录id查询历史诊断（检索）
     */
    @GET("java/diagnosis/list_by_pid")
    Call<ApiDTO<PageDTO<Diagnosis>>> listByPid(@Query("record_id") long recordId, @Query("search_key") String search_key, @Query("page") int page, @Query("size") int size);

    /**
     * The map becomes the request body through the Retrofit instance's converter; no keys are
     * checked here.
     */
    @POST("java/diagnosis/add")
    Call<ApiDTO<Diagnosis>> addDiagnosis(@Body HashMap<String, Object> map);
}
