/*
 * Retrofit endpoints around a patient record's diagnosis: issuing a prescription, paging the
 * appointments recorded for a record, and searching doctors linked to that record. Each call
 * answers with an ApiDTO-wrapped result. Paged results come inside PageDTO, with page and size
 * passed as query values.
 */
package com.elrivia.sun.module;

import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.dto.PageDTO;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.PItemDoctor;
import com.elrivia.sun.entity.RecordHistoryAppointment;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface DiagnosisModule {

    /**
     * The Retrofit converter serializes the whole body map, so the keys the caller puts into it
     * become the request fields.
     */
    @POST("java/doctor_record/make_prescription")
    Call<ApiDTO<String>> make_prescription(@Body HashMap<String, Object> params);

    @GET("java/appointment/histories")
    Call<ApiDTO<PageDTO<AppointmentOrderDetail>>> recordHistoryDetail(@Query("record_id") long  record_id,
                                                                      @Query("merge_record") boolean mergeRecord);

    /**
     * This overload of the same path also sends has_prescription and is_new_sort. The is_new_sort
     * value comes from the parameter named item.
     */
    @GET("java/appointment/histories")
    Call<ApiDTO<PageDTO<AppointmentOrderDetail>>> recordHistoryDetail(
            @Query("record_id") long  record_id,
            @Query("has_prescription") boolean  has_prescription,
            @Query("is_new_sort") boolean  item,
            @Query("merge_record") boolean mergeRecord);

    @GET("java/appointment/patient/record/histories")
    Call<ApiDTO<PageDTO<RecordHistoryAppointment>>> recordOrders(@Query("page") int page,
                                                                 @Query("size") int size,
                                                                 @Query("record_id") long record_id);

    @GET("java/doctor_record/diagnosis/doctors")
    Call<ApiDTO<PageDTO<PItemDoctor>>> searchDoctor(@Query("page") int page,
                                                    @Query("size") int size,
                                                    @Query("search") String search,
                                                    @Query("record_id") long recordId);
}
