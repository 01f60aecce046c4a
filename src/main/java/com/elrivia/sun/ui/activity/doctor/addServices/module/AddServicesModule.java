/*
 * Retrofit endpoints under add_services. The doctor-side and patient-side countdown checks are
 * keyed by tid and each return a map from string to integer. resetIncrement posts an appointment
 * id as a query parameter.
 */
package com.elrivia.sun.ui.activity.doctor.addServices.module;

import com.elrivia.sun.dto.ApiDTO;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 加号服务接口
 */
public interface AddServicesModule {

    @GET("java/doctor/add_services/check_count_down")
    Call<ApiDTO<Map<String, Integer>>> getDoctorCheckCountDown(@Query("tid") String tid);

    @GET("java/patient/add_services/check_count_down")
    Call<ApiDTO<Map<String, Integer>>> getPatientCheckCountDown(@Query("tid") String tid);

    @POST("java/doctor/add_services/reset_increment")
    Call<ApiDTO<String>> resetIncrement(@Query("appointment_id") long appointmentId);
}
