package com.elrivia.sun.module;

import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.dto.PageDTO;
import com.elrivia.sun.entity.JPatientRecord;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 随访服务接口
 */
public interface AfterServiceModule {

    /**
     * 发起随访，返回随访单id
     */
    @POST("java/doctor/after_service/request")
    Call<ApiDTO<Long>> requestService(@Body HashMap<String, Long> map);

    /**
     * 医生的患者病历列表
     */
    @GET("java/doctor/after_service/records")
    Call<ApiDTO<PageDTO<JPatientRecord>>> doctor_records(@Query("keyword") String keyword, @Query("tag") String tag,
                                                         @Query("page") int page, @Query("size") int size);
}
