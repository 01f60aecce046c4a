/*
 * Declares Retrofit calls for profiles and settings, the patient's doctors and blacklist, medical
 * records and their photos, addresses and areas, coupons, materials and drug lookups. Retrofit
 * builds the implementation, and every reply is wrapped in ApiDTO. Most paged lists take page and
 * size queries and read into PageDTO. Some paths are declared more than once, as overloads or with
 * different reply types, and the method the caller picks decides how the request is sent or read.
 */
package com.elrivia.sun.module;

import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.entity.prescription.PrescriptionDrugDelaySendModel;
import com.elrivia.sun.dto.PageDTO;
import com.elrivia.sun.entity.Address;
import com.elrivia.sun.entity.AppointmentRecord;
import com.elrivia.sun.entity.MaterialDetail;
import com.elrivia.sun.entity.MaterialMoudle;
import com.elrivia.sun.entity.MaterialRecord;
import com.elrivia.sun.entity.Phrase;
import com.elrivia.sun.entity.Coupon;
import com.elrivia.sun.entity.ProvinceList;
import com.elrivia.sun.entity.RecordPhotos;
import com.elrivia.sun.entity.ScaleClientRecommendInfo;
import com.elrivia.sun.entity.ScanQRCodeResponse;
import com.elrivia.sun.entity.SysDruginfo;
import com.elrivia.sun.entity.doctor.AuthStatus;
import com.elrivia.sun.entity.doctor.DPatientInfo;
import com.elrivia.sun.entity.doctor.DoctorBase;
import com.elrivia.sun.entity.doctor.DoctorIndex;
import com.elrivia.sun.entity.material.MaterialGroupDetail;
import com.elrivia.sun.entity.patient.PatientIndex;
import com.elrivia.sun.entity.patient.RecordCheck;
import com.elrivia.sun.model.CouponModel;
import com.elrivia.sun.ui.activity.doctor.serPrescription.model.AreaInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import java.util.ArrayList;

import com.elrivia.sun.vm.DoctorServicePhoneCallTipSetting;
import com.elrivia.sun.entity.patient.PatientCreateUploadPicRequired;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 个人资料、病历、地址、物料等接口
 */
public interface ProfileModule {

    /**
     * Sends no parameters and reads data as DoctorBase. doctorIndex below reads a separate index
     * path into DoctorIndex.
     */
    @GET("java/doctor/profile")
    Call<ApiDTO<DoctorBase>> doctorProfile();

    @GET("java/doctor/index")
    Call<ApiDTO<DoctorIndex>> doctorIndex();

    /**
     * The patient-side profile is read into PatientIndex, not into a profile type of its own.
     */
    @GET("java/patient/profile")
    Call<ApiDTO<PatientIndex>> patientProfile();

    @POST("java/doctor/invitation")
    Call<ApiDTO<String>> invitation(@Body HashMap<String, String> map);

    /**
     * Retrofit leaves the voip_account query out of the URL when voipAccount is null.
     */
    @GET("java/doctor/auth/status")
    Call<ApiDTO<AuthStatus>> getAuthStatus(@Query("voip_account") String voipAccount);

    @GET("java/user/has_password")
    Call<ApiDTO<Boolean>> has_password();

    @POST("java/user/reset_password")
    Call<ApiDTO<String>> resetPassword(@Body HashMap<String, String> params);

    /**
     * The body is typed Object, so whatever the caller passes is serialized as it stands.
     */
    @POST("java/user/mute_time")
    Call<ApiDTO<String>> mute_time(@Body Object config);

    /**
     * The two Boolean-map calls leave the key names entirely to the caller.
     */
    @POST("java/doctor/open_recording")
    Call<ApiDTO<String>> set_open_recording(@Body HashMap<String, Boolean> status);

    @POST("java/doctor/bill/show_setting")
    Call<ApiDTO<String>> setDoctorBillShowSetting(@Body HashMap<String, Boolean> map);

    /**
     * This POST and the no-argument GET below share this path. The POST sends an Object-valued
     * map.
     */
    @POST("java/doctor/visit/phone_setting")
    Call<ApiDTO<String>> toSetDoctorVisitPhoneSetting(@Body HashMap<String, Object> params);

    /** The drug order's delayed-sending setting that the prescription page reads. */
    @GET("java/doctor/visit/phone_setting")
    Call<ApiDTO<PrescriptionDrugDelaySendModel>> toSetDoctorVisitPhoneSetting();

    /**
     * Data is a string-to-string map whose keys come from the server.
     */
    @GET("java/common/domains")
    Call<ApiDTO<Map<String, String>>> toGetCommonDomains();

    @GET("java/common/route_tag")
    Call<ApiDTO<String>> toGetRouteTag();

    /**
     * Either query parameter is dropped from the URL when its value is null.
     */
    @GET("java/common/qrcode/scan")
    Call<ApiDTO<ScanQRCodeResponse>> scan_qrcode(@Query("code") String code, @Query("scene") String scene);

    /**
     * doctorId is primitive and always sent, while type and source are dropped when null. The V2
     * call below asks the same path family but reads a generic map instead of a Boolean.
     */
    @GET("java/doctor/open_by_type")
    Call<ApiDTO<Boolean>> get_open_by_type(@Query("doctor_id") long doctorId, @Query("type") String type, @Query("source") String source);

    @GET("java/doctor/open_by_type/v2")
    Call<ApiDTO<Map<String, Object>>> get_open_by_typeV2(@Query("doctor_id") long doctorId, @Query("type") String type, @Query("source") String source);

    /**
     * record_id is a primitive long, so it is always sent, even as 0.
     */
    @GET("java/scale/client/recommend_info")
    Call<ApiDTO<ScaleClientRecommendInfo>> scaleClientByRecommendInfoByCode(@Query("push_code") String pushCode, @Query("record_id") long recordId);

    /**
     * doctor_id is a String here, so a null leaves it out. List items are untyped Object.
     */
    @GET("java/patient/doctor/comment/list")
    Call<ApiDTO<PageDTO<Object>>> appointment_evaluate_list(@Query("doctor_id") String doctorId, @Query("page") int page, @Query("size") int size);

    @GET("java/user/advice/list")
    Call<ApiDTO<PageDTO<Object>>> advice(@Query("page") int page, @Query("size") int size);

    /**
     * add_doctor and remove_doctor post Long-valued maps, while sort_doctor below accepts any
     * value type in its map.
     */
    @POST("java/patient/doctor/add")
    Call<ApiDTO<String>> add_doctor(@Body HashMap<String, Long> map);

    @POST("java/patient/doctor/remove")
    Call<ApiDTO<String>> remove_doctor(@Body HashMap<String, Long> map);

    @POST("java/patient/doctor/sort")
    Call<ApiDTO<String>> sort_doctor(@Body HashMap<String, Object> map);

    /**
     * Adding to the blacklist answers with a String, while removing answers with an Integer.
     */
    @POST("java/doctor/patient/blacklist/add")
    Call<ApiDTO<String>> addBlackList(@Body HashMap<String, Long> map);

    @POST("java/doctor/patient/blacklist/remove")
    Call<ApiDTO<Integer>> removeBlackList(@Body HashMap<String, Long> map);

    @POST("java/doctor/patient/remark")
    Call<ApiDTO<String>> add_patient_remark(@Body HashMap<String, Object> map);

    /**
     * Both ids are primitives and are sent on every call.
     */
    @GET("java/doctor/patient/info")
    Call<ApiDTO<DPatientInfo>> patient(@Query("patient_id") long patientId, @Query("record_id") long recordId);

    // 病历
    @GET("java/patient/record/list")
    Call<ApiDTO<PageDTO<AppointmentRecord>>> medicalRecordList(@Query("page") int page, @Query("size") int size);

    /**
     * Overload on the same path that adds a doctor_id filter. The two-argument form sends no
     * doctor_id at all.
     */
    @GET("java/patient/record/list")
    Call<ApiDTO<PageDTO<AppointmentRecord>>> medicalRecordList(@Query("page") int page, @Query("size") int size, @Query("doctor_id") long doctorId);

    /**
     * The patient-side detail call. getRecordInfoByDoctor reads the same AppointmentRecord type
     * from the doctor path.
     */
    @GET("java/patient/record/info")
    Call<ApiDTO<AppointmentRecord>> getMedicalRecordInfo(@Query("record_id") long recordId);

    @GET("java/doctor/patient/record/info")
    Call<ApiDTO<AppointmentRecord>> getRecordInfoByDoctor(@Query("record_id") long recordId);

    @GET("java/doctor/homepage/client/doctor_info")
    Call<ApiDTO<Map<String, Object>>> doctorHomepageInfo();

    /**
     * The patient edit answers with an AppointmentRecord, while the doctor edit below answers with
     * only a Boolean.
     */
    @POST("java/patient/record/edit")
    Call<ApiDTO<AppointmentRecord>> editRecord(@Body Map<String, Object> map);

    @POST("java/doctor/patient/record/edit")
    Call<ApiDTO<Boolean>> updateByDoctor(@Body Map<String, Object> map);

    /**
     * doctorId is a boxed Long, so null omits doctor_id. Data is a plain list, not a page.
     */
    @GET("java/patient/record/im_list")
    Call<ApiDTO<List<AppointmentRecord>>> imList(@Query("doctor_id") Long doctorId);

    @GET("java/patient/record/photos")
    Call<ApiDTO<PageDTO<RecordPhotos>>> recordPhotos(@Query("record_id") long recordId, @Query("page") int page, @Query("size") int size);

    /**
     * Takes a string id and answers with a plain list of strings rather than a page.
     */
    @GET("java/im/record/photos")
    Call<ApiDTO<List<String>>> imRecordPhotos(@Query("im_id") String imId);

    /**
     * This call and the report variant below post the same map type to different paths.
     */
    @POST("java/patient/record/pics/save")
    Call<ApiDTO<String>> saveRecordPics(@Body HashMap<String, Object> param);

    @POST("java/patient/record/report/pics/save")
    Call<ApiDTO<String>> reportSaveRecordPics(@Body HashMap<String, Object> param);

    /**
     * The check and complete calls both answer with RecordCheck.
     */
    @POST("java/patient/record/check")
    Call<ApiDTO<RecordCheck>> checkMedicalReport(@Body HashMap<String, Object> params);

    @POST("java/patient/record/complete")
    Call<ApiDTO<RecordCheck>> completeMedicalReport(@Body HashMap<String, Object> params);

    /**
     * A null recordId leaves record_id out. getrecordUploadPicRequired below uses a different path
     * and reply type.
     */
    @GET("java/patient/record/upload_picture_required")
    Call<ApiDTO<Boolean>> getAppointmentUploadPictureRequired(@Query("record_id") Long recordId);

    // 地址
    @GET("java/patient/address/list")
    Call<ApiDTO<List<Address>>> getAddressList();

    @GET("java/patient/address/default")
    Call<ApiDTO<Address>> getDefaultAddress();

    /**
     * The id is an int here, unlike the long record ids.
     */
    @GET("java/patient/address/info")
    Call<ApiDTO<Address>> getAddressById(@Query("id") int id);

    /**
     * The whole Address object is the body, and data comes back as an Integer.
     */
    @POST("java/patient/address/add")
    Call<ApiDTO<Integer>> uploadAddress(@Body Address address);

    @POST("java/patient/address/update")
    Call<ApiDTO<Object>> updateAddress(@Body Address address);

    /**
     * Delete and mock update both send a Phrase as the whole body and leave data typed Object.
     */
    @POST("java/patient/address/delete")
    Call<ApiDTO<Object>> deleteAddress(@Body Phrase phrase);

    @POST("java/patient/address/mock/update")
    Call<ApiDTO<Object>> updateMockAddress(@Body Phrase phrase);

    /**
     * Uses an Integer-valued map, while the paid-service variant below accepts any value type.
     */
    @POST("java/patient/order/address/update")
    Call<ApiDTO<Object>> updateOrderAddress(@Body HashMap<String, Integer> map);

    @POST("java/patient/paid_service/order/address/update")
    Call<ApiDTO<Object>> updatePaidServiceOrderAddress(@Body HashMap<String, Object> map);

    @GET("java/common/area/province")
    Call<ApiDTO<List<AreaInfo>>> getProvince();

    /**
     * parent_id is an int and is always sent.
     */
    @GET("java/common/area/city")
    Call<ApiDTO<List<AreaInfo>>> getCity(@Query("parent_id") int parentId);

    @GET("java/common/area/list_by_province")
    Call<ApiDTO<List<ProvinceList>>> list_by_province();

    // 优惠券
    @POST("java/patient/coupon/default")
    Call<ApiDTO<CouponModel>> default_coupon(@Body Map<String, String> map);

    // 物料
    @GET("java/doctor/material/index")
    Call<ApiDTO<MaterialMoudle>> get_materials_and_record();

    /**
     * Posts an Object-valued map and reads a String back.
     */
    @POST("java/doctor/material/apply")
    Call<ApiDTO<String>> apply_material(@Body HashMap<String, Object> params);

    @GET("java/doctor/material/record/list")
    Call<ApiDTO<PageDTO<MaterialRecord>>> apply_record(@Query("page") int page, @Query("size") int size);

    @GET("java/doctor/material/record/detail")
    Call<ApiDTO<MaterialDetail>> materialRecordDetail(@Query("id") int id);

    @GET("java/doctor/group_tag")
    Call<ApiDTO<List<MaterialGroupDetail>>> getDoctorGroupTag(@Query("type") String type);

    /**
     * Pages drugs by class_id. drug_info_by_key below pages by search_key, which is dropped from
     * the URL when null.
     */
    @GET("java/doctor/drug/info")
    Call<ApiDTO<PageDTO<SysDruginfo>>> drug_info(@Query("class_id") int classId, @Query("page") int page, @Query("size") int size);

    @GET("java/doctor/drug/info/search")
    Call<ApiDTO<PageDTO<SysDruginfo>>> drug_info_by_key(@Query("search_key") String searchKey, @Query("page") int page, @Query("size") int size);

    /**
     * Same GET path as the no-argument toSetDoctorVisitPhoneSetting, but data is read as a list of
     * DoctorServicePhoneCallTipSetting instead of a PrescriptionDrugDelaySendModel.
     */
    @GET("java/doctor/visit/phone_setting")
    Call<ApiDTO<ArrayList<DoctorServicePhoneCallTipSetting>>> getDoctorVisitPhoneSetting();

    /**
     * Posts an Object-valued map and reads an AppointmentRecord from data.
     */
    @POST("java/patient/record/add")
    Call<ApiDTO<AppointmentRecord>> addRecord(@Body HashMap<String, Object> map);

    @POST("java/patient/record/report/edit")
    Call<ApiDTO<AppointmentRecord>> editMedicalReport(@Body HashMap<String, Object> map);

    /**
     * Reads upload_pic_required, a different path from upload_picture_required above, and takes no
     * record id.
     */
    @GET("java/patient/record/upload_pic_required")
    Call<ApiDTO<PatientCreateUploadPicRequired>> getrecordUploadPicRequired();

    /**
     * 我的优惠券（分页），type 为券的状态
     */
    @GET("java/patient/coupon/list")
    Call<ApiDTO<PageDTO<Coupon>>> couponsList(@Query("page") int page, @Query("type") String type);

    /**
     * 下单时可用的优惠券
     */
    @GET("java/patient/coupon/order_list")
    Call<ApiDTO<List<Coupon>>> getOrderCoupons(@Query("type") String type, @Query("doctor_id") String doctorId,
                                               @Query("money") String money, @Query("scope") String scope);

    /**
     * 已有订单可用的优惠券
     */
    @GET("java/patient/coupon/order_list")
    Call<ApiDTO<List<Coupon>>> getOrderCoupons(@Query("type") String type, @Query("doctor_id") String doctorId,
                                               @Query("money") String money, @Query("scope") String scope,
                                               @Query("order_id") long orderId);
}
