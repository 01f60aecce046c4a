/*
 * Declares Retrofit calls for a doctor's visit services: the open switches, fees by service type,
 * fee change timing, phone reminder minutes, the end-of-consult remark and the auto reply. Reads
 * are GETs, some keyed by query parameters. Each write posts an Object-valued map, and every reply
 * is wrapped in ApiDTO.
 */
package com.elrivia.sun.module;

import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.entity.AppointmentTypeOpen;
import com.elrivia.sun.entity.AppointmentTypeOpenData;
import com.elrivia.sun.entity.AutoReply;
import com.elrivia.sun.entity.DoctorVisitFee;
import com.elrivia.sun.entity.GetByCode;
import com.elrivia.sun.entity.VisitFeeModify;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 医生出诊、服务费用、自动回复接口
 */
public interface TimeModule {

    /**
     * 服务开关列表
     */
    @GET("java/doctor/visit/list")
    Call<ApiDTO<AppointmentTypeOpenData>> doctor_visit_list();

    @GET("java/common/get_by_code")
    Call<ApiDTO<GetByCode>> get_by_code(@Query("code") String code);

    /**
     * Two overloads share set_list. This one sends only page, so the only_open filter is absent
     * rather than false.
     */
    @GET("java/doctor/visit/set_list")
    Call<ApiDTO<List<AppointmentTypeOpen>>> set_doctor_visit(@Query("page") int page);

    @GET("java/doctor/visit/set_list")
    Call<ApiDTO<List<AppointmentTypeOpen>>> set_doctor_visit(@Query("page") int page, @Query("only_open") boolean onlyOpen);

    @POST("java/doctor/visit/open_status")
    Call<ApiDTO<String>> update_open_status(@Body HashMap<String, Object> map);

    @POST("java/doctor/visit/face_address")
    Call<ApiDTO<String>> update_face_address(@Body HashMap<String, Object> map);

    /**
     * This call and newest_list_by_type take the same type string and read the same DoctorVisitFee
     * list from different paths.
     */
    @GET("java/doctor/visit/fee/by_type")
    Call<ApiDTO<List<DoctorVisitFee>>> visit_by_type(@Query("type") String type);

    @GET("java/doctor/visit/fee/newest_by_type")
    Call<ApiDTO<List<DoctorVisitFee>>> newest_list_by_type(@Query("type") String type);

    /**
     * Data is a Boolean for the given type, and type is dropped from the URL when null.
     */
    @GET("java/doctor/visit/fee/authing")
    Call<ApiDTO<Boolean>> is_commited_authing(@Query("type") String type);

    @POST("java/doctor/visit/fee/save")
    Call<ApiDTO<String>> save_doctor_fee(@Body HashMap<String, Object> map);

    @POST("java/doctor/visit/fee/consult/save")
    Call<ApiDTO<String>> save_consult_fee(@Body HashMap<String, Object> map);

    @GET("java/doctor/visit/modify_time")
    Call<ApiDTO<VisitFeeModify>> getModifyTimeInfoByType(@Query("type") String type);

    /**
     * doctor_id is primitive and always sent. Data is a single Integer, written back through
     * update_phone_remind_minute.
     */
    @GET("java/doctor/phone_remind_minute")
    Call<ApiDTO<Integer>> get_phone_remind_minute(@Query("doctor_id") long doctorId);

    @GET("java/doctor/auto_reply")
    Call<ApiDTO<AutoReply>> doctor_auto_reply();

    @POST("java/doctor/auto_reply/update")
    Call<ApiDTO<String>> doctor_auto_reply_update(@Body HashMap<String, Object> map);

    @POST("java/doctor/consult_end_remark/update")
    Call<ApiDTO<String>> doctor_update_consult_end_remark(@Body HashMap<String, Object> map);

    @POST("java/doctor/phone_remind_minute/update")
    Call<ApiDTO<String>> update_phone_remind_minute(@Body HashMap<String, Object> map);
}
