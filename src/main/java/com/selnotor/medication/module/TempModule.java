/*
 * Retrofit interface with two paged GET queries, one for prescription templates and one for record
 * histories, both parsed into JBSeTempList.
 */
package com.selnotor.medication.module;

import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.entity.JBSeTempList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TempModule {
    @GET("java/doctor_prescription_template/list")
    Call<ApiDTO<JBSeTempList>> getTemplateList(
            @Query("page") int page,
            @Query("size") int size,
            @Query("has_prescription") boolean hasPrescription);

    /**
     * Uses the same result type as getTemplateList, but filters by record_id instead of a
     * prescription flag.
     */
    @GET("java/doctor_record/new_histories")
    Call<ApiDTO<JBSeTempList>> getHistroyList(
            @Query("page") int page,
            @Query("size") int size,
            @Query("record_id") long recordId);

}
