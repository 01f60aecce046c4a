/*
 * Retrofit calls for a doctor's offline clinic times: add and update post the same
 * ClinicalTimeEntity as JSON, fetch and delete address one entry, and two list calls return
 * ItemClinicalTime lists, one with no parameters and one filtered by doctor_id.
 */
package com.elrivia.sun.module;

import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.entity.ClinicalTimeEntity;
import com.elrivia.sun.entity.ItemClinicalTime;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ClinicalTimeModule {

    @POST("java/doctor/doctor/doctor_offline_clinic/add")
    Call<ApiDTO<String>> add(@Body ClinicalTimeEntity clinicalTimeEntity);

    @POST("java/doctor/doctor/doctor_offline_clinic/update")
    Call<ApiDTO<String>> update(@Body ClinicalTimeEntity clinicalTimeEntity);

    @GET("java/doctor/doctor/doctor_offline_clinic/get")
    Call<ApiDTO<ClinicalTimeEntity>> get_clinical_time(@Query("id") long id);

    /**
     * Sends a JSON map of Long values instead of the query id that the fetch above uses.
     */
    @POST("java/doctor/doctor/doctor_offline_clinic/delete")
    Call<ApiDTO<String>> delete(@Body HashMap<String, Long> param);

    @GET("java/doctor/doctor/doctor_offline_clinic/list")
    Call<ApiDTO<List<ItemClinicalTime>>> doctor_clinical_time_list();

    @GET("java/doctor/patient/doctor_offline_clinic/list")
    Call<ApiDTO<List<ItemClinicalTime>>> patient_clinical_time_list(@Query("doctor_id") long doctorId);
}
