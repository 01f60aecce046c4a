/*
 * Declares the Retrofit endpoints the client uses for doctor lookup, appointment booking and
 * scheduling, order lists, payments, cancellations, drug checks, chat indexes, record checks and
 * scale orders. Each method only describes a request: Retrofit builds a Call from the annotations,
 * and nothing is sent until the caller executes or enqueues that Call. Every response type is
 * wrapped in ApiDTO, with PageDTO inside it for paged lists. Several methods are overloads or
 * twins on the same path that differ only in which parameters they add, so picking a method
 * decides which query keys reach the server. No path has a leading slash, so each is resolved
 * relative to the Retrofit base URL.
 */
package com.elrivia.sun.module;

import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.dto.PageDTO;
import com.elrivia.sun.dto.WeChatPayDTO;
import com.elrivia.sun.entity.ActivateRecord;
import com.elrivia.sun.entity.AddServicesPaymentRequest;
import com.elrivia.sun.entity.AppointmentCouponAmount;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.AppointmentOrderList;
import com.elrivia.sun.entity.AppointmentRecord;
import com.elrivia.sun.entity.ChatButton;
import com.elrivia.sun.entity.CheckAppointmentResult;
import com.elrivia.sun.entity.ConsultImPatient;
import com.elrivia.sun.entity.DConsulting;
import com.elrivia.sun.entity.DoctorDetailUrl;
import com.elrivia.sun.entity.DoctorTeamPatientQuestionnaireInfo;
import com.elrivia.sun.entity.DoctorVisitFee;
import com.elrivia.sun.entity.DoctorVisitFeeList;
import com.elrivia.sun.entity.DrugCalculationDosageCompliance;
import com.elrivia.sun.entity.DrugCheckState;
import com.elrivia.sun.entity.FinishServiceData;
import com.elrivia.sun.entity.GeneCheckState;
import com.elrivia.sun.entity.GetDoctorDetailParams;
import com.elrivia.sun.entity.ImRecordDTD;
import com.elrivia.sun.entity.ImportQuestions;
import com.elrivia.sun.entity.InvoiceAndMedical;
import com.elrivia.sun.entity.JBCheckRecord;
import com.elrivia.sun.entity.JConsulting;
import com.elrivia.sun.entity.OrderConfigInfo;
import com.elrivia.sun.entity.OrderNum;
import com.elrivia.sun.entity.OrderTypeTagsItem;
import com.elrivia.sun.entity.PItemConsultant;
import com.elrivia.sun.entity.PItemDoctor;
import com.elrivia.sun.entity.PatientDiseListItem;
import com.elrivia.sun.entity.PatientInsturanceIdCartUpload;
import com.elrivia.sun.entity.PatientPrivateDoctorInfo;
import com.elrivia.sun.entity.RapidMedicineReviewAppointment;
import com.elrivia.sun.entity.RapidMedicineSuccess;
import com.elrivia.sun.entity.RecordInfo;
import com.elrivia.sun.entity.ReferralList;
import com.elrivia.sun.entity.ScaleOrderDot;
import com.elrivia.sun.entity.UrgentContacts;
import com.elrivia.sun.entity.VisitingTimeDetail;
import com.elrivia.sun.entity.XiaozhaoEntry;
import com.elrivia.sun.entity.requestEntity.NameAndId;
import com.elrivia.sun.entity.requestEntity.PaymentRequest;
import com.elrivia.sun.entity.requestEntity.PaymentScaleRequest;
import com.elrivia.sun.entity.requestEntity.ScalePaymentRequest;
import com.elrivia.sun.entity.requestEntity.SetTimeRequest;
import com.elrivia.sun.ui.activity.patient.FeedbackActivity;
import com.selnotor.pay.PayUnifiedResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Instances come from Retrofit's create method. Each invocation returns a new Call that can run
 * only once, so a retry needs clone() or a fresh invocation.
 */
public interface AppointmentModule {

    /**
     * Each map entry becomes its own query parameter. Retrofit rejects a null map, key or value
     * with an IllegalArgumentException when it builds the request.
     */
    @GET("java/coupon/client/get_coupon_appointment_amount")
    Call<ApiDTO<AppointmentCouponAmount>> getCouponAppointmentAmount(@QueryMap Map<String,String> params);

    /**
     * 检查当前接诊的预约单在别的职位帐号上，是否是可用的
     */
    @GET("appointment/communicate-avaliable")
    Call<ApiDTO<String>> canUse(@Query("type") long doctorRole, @Query("appointmentId") int id);

    /**
     * Sends only id, for example doctor_detail(12) requests java/client/patient/doctor?id=12.
     */
    @GET("java/client/patient/doctor")
    Call<ApiDTO<PItemDoctor>> doctor_detail(@Query("id") long id);

    /**
     * Same path as the one-argument overload but appends referral_id, so doctor_detail(12, 5)
     * yields ?id=12&referral_id=5.
     */
    @GET("java/client/patient/doctor")
    Call<ApiDTO<PItemDoctor>> doctor_detail(@Query("id") long id, @Query("referral_id") long referralId);

    /**
     * The key is the camelCase consultantId, unlike the snake_case keys used by most methods here.
     */
    @GET("java/consultant/client/patient/get_consultant_detail")
    Call<ApiDTO<PItemConsultant>> consult_detail(@Query("consultantId") long consultantId);

    /**
     * The fixed parameters and the map's entries are all appended to the URL. A map key such as
     * page is added again rather than replacing the fixed one, so the server would see the key
     * twice.
     */
    @GET("java/consultant/client/patient/search_doctor")
    Call<ApiDTO<PageDTO<PItemDoctor>>> doctor_list(
            @Query("page") int page,
            @Query("size") int size,
            @QueryMap HashMap<String, String> query,
            @Query("add_relate") boolean addRelate,
            @Query("consult") boolean consult
    );

    /**
     * Unlike doctor_list, the filters travel in a request body serialized by the Retrofit
     * converter, so values may be non-strings.
     */
    @POST("java/patient/home/search_doctor")
    Call<ApiDTO<PageDTO<PItemDoctor>>> search_doctor(@Body HashMap<String, Object> params);

    /**
     * Sends only page and size to the same path that recommend_list_all uses with an open-ended
     * map.
     */
    @GET("java/client/home/patient/relate_doctor/list")
    Call<ApiDTO<PageDTO<PItemDoctor>>> recommend_list(@Query("page") int page, @Query("size") int size);

    /**
     * Map values are Objects and are turned into query strings by Retrofit's string conversion, so
     * a map of page 1 and size 20 sends ?page=1&size=20.
     */
    @GET("java/client/home/patient/relate_doctor/list")
    Call<ApiDTO<PageDTO<PItemDoctor>>> recommend_list_all(@QueryMap Map<String, Object> params);

    /**
     * The boolean goes out as the text true or false under the key bool.
     */
    @GET("java/client/patient/collection/doctor")
    Call<ApiDTO<String>> collection_doctor(@Query("doctorId") long doctorId, @Query("bool") boolean isCollection);

    /**
     * Shares its path with collection_doctor_list; only this method sends the follow flag.
     */
    @GET("java/consultant/client/patient/doctor/list")
    Call<ApiDTO<PageDTO<PItemDoctor>>> follow_doctor_list(@Query("page") int page, @Query("size") int size, @Query("follow") boolean isFollow);

    /**
     * Same path as follow_doctor_list, but the flag is sent under collection instead.
     */
    @GET("java/consultant/client/patient/doctor/list")
    Call<ApiDTO<PageDTO<PItemDoctor>>> collection_doctor_list(@Query("page") int page, @Query("size") int size, @Query("collection") boolean isCollection);

    /**
     * The body map holds only String values, so numeric fields must be converted by the caller
     * before they are put in.
     */
    @POST("java/appointment/patient/check")
    Call<ApiDTO<CheckAppointmentResult>> check_can_appointment(@Body HashMap<String, String> map);

    /**
     * Returns the same AppointmentOrderDetail type that appointmentOrderDetail loads, so the
     * created order can be shown without a second request.
     */
    @POST("java/appointment/patient/create")
    Call<ApiDTO<AppointmentOrderDetail>> create_appointment(@Body HashMap map);

    @POST("java/order/create_order_invoice")
    Call<ApiDTO<String>> create_order_invoice(@Body NameAndId param);

    /**
     * Sends only id; the overload below also sends current_record_id.
     */
    @GET("java/appointment/info")
    Call<ApiDTO<AppointmentOrderDetail>> appointmentOrderDetail(@Query("id") long id);

    /**
     * The first argument still goes out under the key id, with current_record_id added next to it.
     */
    @GET("java/appointment/info")
    Call<ApiDTO<AppointmentOrderDetail>> appointmentOrderDetail(@Query("id") long appointmentId, @Query("current_record_id") long currentRecordId);

    /**
     * The result is an untyped map, so callers must read keys by name and cast each value
     * themselves.
     */
    @GET("java/appointment/getLatestAppointmentInfo")
    Call<ApiDTO<Map<String, Object>>> getAppointmentGetLatestAppointmentInfo(@Query("record_id") long recordId, @Query("patient_id") long patientId);

    @GET("java/client/doctor/get_my_records")
    Call<ApiDTO<PageDTO<AppointmentRecord>>> get_my_records(@Query("search_key") String search_key, @Query("page") int page, @Query("size") int size);

    @GET("java/client/doctor/get_other_records")
    Call<ApiDTO<PageDTO<AppointmentRecord>>> get_other_records(@Query("patient_id") long patient_id);

    @POST("java/patient/record/client/verify_idcard")
    Call<ApiDTO<String>> verify_idcard(@Body HashMap<String,Object> map);

    /**
     * Returns an AppointmentOrderDetail, while register_record below returns a RecordInfo, even
     * though both take an open map body.
     */
    @POST("java/client/doctor/register_patient")
    Call<ApiDTO<AppointmentOrderDetail>> register_patient(@Body HashMap<String,Object> map);

    @POST("java/client/doctor/register_record")
    Call<ApiDTO<RecordInfo>> register_record(@Body HashMap<String,Object> map);

    /**
     * record_id is a boxed Long, so it may be null and is then left out of the URL like any other
     * null query value. The sex argument is sent under the key gender.
     */
    @GET("java/doctor/invite/sms/appointment/share")
    Call<ApiDTO<String>> share_appointment_sms(@Query("phone") String phone,
                                               @Query("name") String name,
                                               @Query("birthday") String birthday,
                                               @Query("gender") String sex,
                                               @Query("record_id") Long record_id,
                                               @Query("type") String type
    );

    /**
     * Takes the same six parameters as share_appointment_sms with the same null handling; only the
     * path differs.
     */
    @GET("java/doctor/invite/wechat/appointment/share_url")
    Call<ApiDTO<String>> share_appointment_wechat(@Query("phone") String phone,
                                                  @Query("name") String name,
                                                  @Query("birthday") String birthday,
                                                  @Query("gender") String sex,
                                                  @Query("record_id") Long record_id,
                                                  @Query("type") String type
    );

    @GET("java/doctor/invite/wechat/order/share_url")
    Call<ApiDTO<String>> share_order_wechat(@Query("appointment_id") long appointment_id);

    /**
     * Returns a Long, the same result type as prescribe_medicine.
     */
    @POST("java/appointment/patient/create_record_medicine")
    Call<ApiDTO<Long>> create_record_medicine(@Body HashMap<String,Object> map);

    /**
     * The patient side passes the doctor's id here, while doctor_check_phone below takes the
     * patient's id.
     */
    @GET("java/appointment/patient/check_phone")
    Call<ApiDTO<String>> patient_check_phone(@Query("doctor_id") long doctor_id);

    @GET("java/appointment/doctor/check_phone")
    Call<ApiDTO<String>> doctor_check_phone(@Query("patient_id") long patient_id);

    /**
     * Returns the wrapped DoctorVisitFeeList for a doctor, while visit_fee_type narrows the list
     * by a type string and returns a plain List.
     */
    @GET("java/appointment/patient/doctor_visit_fee/list")
    Call<ApiDTO<DoctorVisitFeeList>> doctor_visit_fee_list(@Query("doctor_id") long doctor_id);

    @GET("java/appointment/patient/doctor_visit_fee/list_by_type")
    Call<ApiDTO<List<DoctorVisitFee>>> visit_fee_type(@Query("doctor_id") long doctor_id, @Query("type") String type);

    /**
     * Same path as doctorOrderList, but the third argument, though named status, is sent under the
     * key search_key.
     */
    @GET("java/appointment/doctor/list")
    Call<ApiDTO<PageDTO<AppointmentOrderList>>> doctorOrderListKey(
            @Query("page") int page,
            @Query("size") int size,
            @Query("search_key") String status,
            @Query("type") String type);

    /**
     * Sends the third argument as status, so the server filters by state instead of by keyword.
     */
    @GET("java/appointment/doctor/list")
    Call<ApiDTO<PageDTO<AppointmentOrderList>>> doctorOrderList(
            @Query("page") int page,
            @Query("size") int size,
            @Query("status") String status,
            @Query("type") String type);

    /**
     * Fetches one entry of the doctor order list by id, in the same AppointmentOrderList shape
     * used by the paged lists.
     */
    @GET("java/appointment/doctor/single")
    Call<ApiDTO<AppointmentOrderList>> singleDoctorOrder(@Query("id") long id);

    /**
     * Sends five query keys; the overload below adds appointment_type.
     */
    @GET("java/doctor_business/search")
    Call<ApiDTO<PageDTO<AppointmentOrderList>>> doctorBusinessSearch(
            @Query("page") int page,
            @Query("size") int size,
            @Query("status") String status,
            @Query("type") String type,
            @Query("search_key") String searchKey);

    /**
     * Passing null as appointmentType omits that key, so the request matches the five-argument
     * overload.
     */
    @GET("java/doctor_business/search")
    Call<ApiDTO<PageDTO<AppointmentOrderList>>> doctorBusinessSearch(
            @Query("page") int page,
            @Query("size") int size,
            @Query("status") String status,
            @Query("type") String type,
            @Query("search_key") String searchKey,
            @Query("appointment_type") String appointmentType
    );

    /**
     * Filters by status and type; patientOrderListKey uses the same path with a keyword instead.
     */
    @GET("java/appointment/patient/list")
    Call<ApiDTO<PageDTO<AppointmentOrderList>>> patientOrderList(
            @Query("page") int page,
            @Query("size") int size,
            @Query("status") String status,
            @Query("type") String type);

    /**
     * Sends search_key with no status or type keys.
     */
    @GET("java/appointment/patient/list")
    Call<ApiDTO<PageDTO<AppointmentOrderList>>> patientOrderListKey(
            @Query("page") int page,
            @Query("size") int size,
            @Query("search_key") String search_key);

    /**
     * Patient counterpart of singleDoctorOrder on its own path.
     */
    @GET("java/appointment/patient/single")
    Call<ApiDTO<AppointmentOrderList>> singlePatientOrder(@Query("id") long id);

    /**
     * The first argument, named id, is sent as search_key. The key and search_type come before
     * page and size, unlike the other list methods.
     */
    @GET("java/appointment/doctor/medical_list")
    Call<ApiDTO<PageDTO<AppointmentOrderList>>> medical_list(
            @Query("search_key") String id,
            @Query("search_type") String search_type,
            @Query("page") int page,
            @Query("size") int size);

    /**
     * set_time and add_time take the same SetTimeRequest body but post to different paths.
     */
    @POST("java/appointment/doctor/time/set")
    Call<ApiDTO<String>> set_time(@Body SetTimeRequest request);

    @POST("java/appointment/doctor/time/add")
    Call<ApiDTO<String>> add_time(@Body SetTimeRequest request);

    /**
     * duration is sent as plain decimal digits, and the reply is a list of strings.
     */
    @GET("java/appointment/doctor/time/check")
    Call<ApiDTO<List<String>>> check_time(@Query("start_time") String start_time, @Query("duration") long duration);

    /**
     * All body values must be Long, so integer ids have to be widened before they go into the map.
     */
    @POST("java/appointment/doctor/time/notify")
    Call<ApiDTO<String>> time_notify(@Body HashMap<String, Long> map);

    /**
     * Patient twin of time_notify with the same Long-only body.
     */
    @POST("java/appointment/patient/time/notify")
    Call<ApiDTO<String>> time_notify_patient(@Body HashMap<String, Long> map);

    /**
     * Doctor and patient detail calls both use the key appointment_id and return the same
     * VisitingTimeDetail type.
     */
    @GET("java/appointment/doctor/time/detail")
    Call<ApiDTO<VisitingTimeDetail>> time_detail(@Query("appointment_id") long appointment_id);

    @GET("java/appointment/patient/time/detail")
    Call<ApiDTO<VisitingTimeDetail>> time_detail_patient(@Query("appointment_id") long appointment_id);

    /**
     * Reuses SetTimeRequest, the body the doctor side uses to set or add times.
     */
    @POST("java/appointment/patient/time/select")
    Call<ApiDTO<String>> select_time(@Body SetTimeRequest request);

    /**
     * The body map is Long-only, and the result is a Long, like create_record_medicine.
     */
    @POST("java/appointment/patient/prescribe_medicine")
    Call<ApiDTO<Long>> prescribe_medicine(@Body HashMap<String, Long> map);

    /**
     * Across this payment group each Alipay method returns a String, while each WeChat method
     * returns a WeChatPayDTO.
     */
    @POST("java/appointment/ali_pay")
    Call<ApiDTO<String>> pay_appointment_Alipay(@Body PaymentRequest map);

    /**
     * Posts the same PaymentRequest body as the Alipay call; only the path and the result type
     * change.
     */
    @POST("java/appointment/wechat_app_pay")
    Call<ApiDTO<WeChatPayDTO>> pay_appointment_WeChat(@Body PaymentRequest map);

    /**
     * Value-added service payments use their own AddServicesPaymentRequest body instead of
     * PaymentRequest.
     */
    @POST("java/increment/pay/ali_pay")
    Call<ApiDTO<String>> payAddServicesAlipay(@Body AddServicesPaymentRequest request);

    @POST("java/increment/pay/wechat_pay")
    Call<ApiDTO<WeChatPayDTO>> payAddServicesWechatPay(@Body AddServicesPaymentRequest request);

    /**
     * Order payments reuse the PaymentRequest type that appointment payments use.
     */
    @POST("java/order/ali_pay")
    Call<ApiDTO<String>> pay_order_Alipay(@Body PaymentRequest paymentRequest);

    @POST("java/order/wechat_app_pay")
    Call<ApiDTO<WeChatPayDTO>> pay_order_WeChat(@Body PaymentRequest paymentRequest);

    /**
     * Also posts a PaymentRequest, but returns only a String.
     */
    @POST("java/order/update_order_info")
    Call<ApiDTO<String>> update_order_info(@Body PaymentRequest paymentRequest);

    /**
     * Takes a free-form map and returns the pay library's PayUnifiedResponse instead of a string
     * or WeChatPayDTO.
     */
    @POST("java/pay/unified/pay")
    Call<ApiDTO<PayUnifiedResponse>> zyUnifiedPay(@Body HashMap<String, Object> params);

    /**
     * Doctor-side cancel; the patient-side pCancel and pDrugOrderCancel also post an open Object
     * map.
     */
    @POST("java/appointment/doctor/cancel")
    Call<ApiDTO<String>> dCancel(@Body HashMap<String, Object> map);

    //扫码中途药房取消处方
    @POST("java/scan_medicine/cancel")
    Call<ApiDTO<String>> greenDrugCancel(@Body HashMap<String, Object> map);

    @POST("java/appointment/patient/cancel")
    Call<ApiDTO<String>> pCancel(@Body HashMap<String, Object> map);

    @POST("java/order/patientCancel")
    Call<ApiDTO<String>> pDrugOrderCancel(@Body HashMap<String, Object> map);

    /**
     * Returns one DrugCheckState per entry, the same list type as checkStatus, whereas the dosage
     * call returns a single object.
     */
    @POST("java/drug/check_drug_excess")
    Call<ApiDTO<List<DrugCheckState>>> checkDrugUsageCompliance(@Body HashMap<String, Object> map);

    @POST("java/drug/drug_calculation_dosage")
    Call<ApiDTO<DrugCalculationDosageCompliance>> checkDrugCalculationDosageCompliance(@Body HashMap<String, Object> map);

    @POST("java/drug/check_status")
    Call<ApiDTO<List<DrugCheckState>>> checkStatus(@Body HashMap<String, Object> map);

    /**
     * Although named as a getter, this is a POST whose map is carried in the body.
     */
    @POST("java/appointment/doctor/refresh/gene/price")
    Call<ApiDTO<List<GeneCheckState>>> getGenesPrice(@Body HashMap<String, Object> map);

    @POST("java/consultant/doctor/get_doctor_detail_url")
    Call<ApiDTO<DoctorDetailUrl>> getDoctorDetailUrl(@Body GetDoctorDetailParams request);

    /**
     * Same path as getDoctorChatInfo but without index_part_list, so the server is not given a
     * subset to return.
     */
    @GET("java/im/index/doctor/client/v2")
    Call<ApiDTO<JConsulting>> getDoctorAllChatInfo(@Query("tid") String tid);

    /**
     * index_part_list is sent as one string; a null value drops the key and makes this call equal
     * to getDoctorAllChatInfo.
     */
    @GET("java/im/index/doctor/client/v2")
    Call<ApiDTO<JConsulting>> getDoctorChatInfo(@Query("tid") String tid,
                                                @Query("index_part_list") String indexPartList);

    @GET("java/im/doctor/client/referral/list")
    Call<ApiDTO<ReferralList>> getReferralDoctorList(@Query("tid") String tid);

    /**
     * Patient twin of getDoctorAllChatInfo, keyed by the same tid.
     */
    @GET("java/im/index/patient/client/v2")
    Call<ApiDTO<JConsulting>> getPatientAllChatInfo(@Query("tid") String tid);

    /**
     * As on the doctor side, a null indexPartList omits the key.
     */
    @GET("java/im/index/patient/client/v2")
    Call<ApiDTO<JConsulting>> getPatientChatInfo(@Query("tid") String tid,
                                                 @Query("index_part_list") String indexPartList);

    @GET("java/im/doctor/list")
    Call<ApiDTO<List<DConsulting>>> getDoctorImList(@Query("tid") String tid);

    /**
     * Takes no parameters, so the server decides from the request alone whose unfinished list to
     * return.
     */
    @GET("java/im/doctor/un_finish/list")
    Call<ApiDTO<List<DConsulting>>> getDoctorUnfinishedList();

    /**
     * 获取关联档案建议随访列表
     */
    @GET("java/appointment/patient/im/finish_list")
    Call<ApiDTO<List<FinishServiceData>>> getFinishList(@Query("record_id") long recordId, @Query("patientId") long patientId, @Query("doctorId") long doctorId);


    /**
     * 获取医生、患者端默认咨询类型
     */
    @GET("java/client/home/order/type")
    Call<ApiDTO<List<OrderTypeTagsItem>>> getOrderTypeList();

    @GET("java/patient_business/get_business_count")
    Call<ApiDTO<OrderNum>> getOrderNum();

    /**
     * Unlike the GET list calls, this one posts a String-only map and returns a list of
     * JConsulting objects.
     */
    @POST("java/im/list")
    Call<ApiDTO<List<JConsulting>>> getImList(@Body HashMap<String, String> map);

    @GET("java/im/tid_list")
    Call<ApiDTO<List<ImRecordDTD>>> tid_list(@Query("tid") String tid, @Query("record_name") String record_name);

    /**
     * Returns the same List of ChatButton that doctor_drawback returns.
     */
    @GET("java/doctor_record/button")
    Call<ApiDTO<List<ChatButton>>> getButton(@Query("appointment_id") long appointment_id);

    @POST("java/doctor_record/remind_fill")
    Call<ApiDTO<String>> remind(@Body HashMap<String, Long> map);

    /**
     * Sends only record_id; the overload below adds appointment_id on the same path.
     */
    @GET("java/doctor_record/check_record")
    Call<ApiDTO<JBCheckRecord>> checkRecord(@Query("record_id") long recordId);

    /**
     * Adds appointment_id to the record check.
     */
    @GET("java/doctor_record/check_record")
    Call<ApiDTO<JBCheckRecord>> checkRecord(@Query("record_id") long recordId, @Query("appointment_id") long appointmentId);

    @GET("java/doctor_record/consult/auto_import_answer")
    Call<ApiDTO<List<ImportQuestions>>> autoImportAnswer(@Query("appointment_id") long appointment_id);

    @GET("java/doctor_record/consult/get_need_finish_questionnaire")
    Call<ApiDTO<String>> getNeedFinishQuestionnaire();

    @POST("java/im/delete")
    Call<ApiDTO<String>> deleteIm(@Body HashMap<String, String> map);

    @POST("java/im/read_end_remind")
    Call<ApiDTO<String>> readEndRemind(@Body HashMap<String, String> map);

    /**
     * Accepts any Map instead of HashMap, and the result is an untyped Object.
     */
    @POST("java/im/remind_supplemental_record_info")
    Call<ApiDTO<Object>> remindSupplementalRecordInfo(@Body Map<String, String> params);

    /**
     * The id is a String here, not a long as in most other methods.
     */
    @GET("java/im/check_end_remind")
    Call<ApiDTO<Boolean>> checkEndRemind(@Query("id") String id);

    /**
     * The body map is Long-only; the reply is a list of ChatButton, as from getButton.
     */
    @POST("java/appointment/doctor/doctor_drawback/v2")
    Call<ApiDTO<List<ChatButton>>> doctor_drawback(@Body HashMap<String, Long> map);

    /**
     * The appointment id goes out under the key id, with need_diagnosis sent as true or false.
     */
    @GET("java/appointment/doctor/finish_check")
    Call<ApiDTO<String>> finishCheck(@Query("id") long appointment_id, @Query("need_diagnosis") boolean needDiagnosis);

    /**
     * finish_appointment and finish_image_text post the same Long map type to the same path, so
     * they send identical requests.
     */
    @POST("java/appointment/finish_appointment")
    Call<ApiDTO<String>> finish_appointment(@Body HashMap<String, Long> params);

    @POST("java/appointment/finish_appointment")
    Call<ApiDTO<String>> finish_image_text(@Body HashMap<String, Long> map);

    /**
     * The body type is nested in FeedbackActivity, so changing that class changes the JSON sent
     * here.
     */
    @POST("java/appointment/patient/appointment_evaluate/evaluate_doctor")
    Call<ApiDTO<String>> evaluateDoctor(@Body FeedbackActivity.Evaluation request);

    @GET("java/im/doctor/pending_list")
    Call<ApiDTO<List<ConsultImPatient>>> pending_list(@Query("tid") String tid);

    @GET("java/doctor_record/unread_patient_appointment_list")
    Call<ApiDTO<List<String>>> unread_patient_appointment_list();

    /**
     * The phone number is sent as a plain query value in the URL.
     */
    @GET("java/client/doctor/check_activate")
    Call<ApiDTO<ActivateRecord>> check_activate(@Query("phone") String phone);

    @GET("java/medicine/can_appoint")
    Call<ApiDTO<RapidMedicineSuccess>> can_appoint_medicine();

    @POST("java/appointment/doctor/finish_collect")
    Call<ApiDTO<String>> doctorFinishPatientAutoCollect(@Body HashMap<String,Object> params);

    /**
     * Returns a Boolean for the given order id.
     */
    @GET("java/order/check_chronic_id_card")
    Call<ApiDTO<Boolean>> checkChronicIdCard(@Query("order_id") long id);

    @GET("java/medicine/get_review_info")
    Call<ApiDTO<RapidMedicineReviewAppointment>> get_review_info(@Query("appointment_id") long appointment_id);

    /**
     * save_chronic_id_card returns a String, while the upload call below returns a
     * PatientInsturanceIdCartUpload.
     */
    @POST("java/order/save_chronic_id_card")
    Call<ApiDTO<String>> saveChronicIdCard(@Body HashMap<String,Object> params);

    @POST("java/order/upload_chronic_id_card")
    Call<ApiDTO<PatientInsturanceIdCartUpload>> uploadChronicIdCard(@Body HashMap<String,Object> params);

    /**
     * The body map holds only Integer values.
     */
    @POST("java/order/query_invoice_history")
    Call<ApiDTO<InvoiceAndMedical>> query_invoice_history(@Body HashMap<String,Integer> params);

    @GET("java/patient/record/get_urgent_contacts")
    Call<ApiDTO<UrgentContacts>> getUrgentContacts(@Query("user") String user);

    /**
     * familyArrivalNotice below takes the same drug_id key but posts to a different path.
     */
    @GET("java/drug/client/arrival_notice")
    Call<ApiDTO<String>> arrivalNotice(@Query("drug_id") long drugId);

    @GET("java/family_drugstore_drug/arrival_notice")
    Call<ApiDTO<String>> familyArrivalNotice(@Query("drug_id") long drugId);

    /**
     * 医生端 获取患者量表填写情况
     */
    @GET("java/questionnaire/doctor/team/get")
    Call<ApiDTO<DoctorTeamPatientQuestionnaireInfo>> questionnaireDoctorTeamPatientQInfo(@Query("appointment_id") long appointmentId);

    /**
     * 孕册 检查是否可以进入孕册
     */
    @GET("java/client/home/xiaozhao/entry")
    Call<ApiDTO<XiaozhaoEntry>> checkXiaozhaoEntry();

    /**
     * 小招妈妈（记录）
     */
    @POST("java/client/home/xiaozhao/record")
    Call<ApiDTO<Object>> xiaozhaoSavePoint(@Body HashMap<String, Object> params);

    /**
     * The call is a GET with appointment_id as its only parameter.
     */
    @GET("java/appointment/doctor/start_appointment")
    Call<ApiDTO<String>> startAppointment(@Query("appointment_id") long appointmentId);

    /**
     * 医生确认期望就诊时间
     */
    @GET("java/appointment/doctor/confirm/expected_consultation_time")
    Call<ApiDTO<String>> doctorConfirmExpectedConsultationTime(@Query("appointment_id") long appointmentId);

    /**
     * 选择患者期望就诊时间
     */
    @POST("java/appointment/patient/update/expected_consultation_time")
    Call<ApiDTO<String>> selectExpectedConsultationTime(@Body HashMap<String, Object> params);

    // 量表

    /**
     * 支付量表订单
     */
    @POST("java/paid_service/client/scale/pay/ali_pay")
    Call<ApiDTO<String>> pay_scale_Alipay(@Body PaymentScaleRequest request);

    /**
     * The path ends in wechat_program_pay, while the appointment and order calls use
     * wechat_app_pay.
     */
    @POST("java/paid_service/client/scale/pay/wechat_program_pay")
    Call<ApiDTO<WeChatPayDTO>> pay_scale_WeChat(@Body PaymentScaleRequest request);

    /**
     * 零元支付量表推荐
     */
    @POST("java/paid_service/client/service/zero/pay")
    Call<ApiDTO<String>> zeroPay(@Body ScalePaymentRequest request);

    @FormUrlEncoded
    @POST("java/appointment/doctor/remind_scale")
    Call<ApiDTO<String>> remindScale(@Field("id") long id);

    /**
     * Takes no parameters and returns a ScaleOrderDot.
     */
    @GET("java/scale/client/recommend_record/count")
    Call<ApiDTO<ScaleOrderDot>> scaleOrderDotNum();

    /**
     * Posts an open map; the reply is a String.
     */
    @POST("java/scale/client/recommend")
    Call<ApiDTO<String>> scaleOrderRecommend(@Body HashMap<String, Object> params);

    /**
     * 提交补充病例信息
     */
    @POST("java/doctor_record/unified_make_days_no_record")
    Call<ApiDTO<String>> unifiedMakeDaysNoRecord(@Body HashMap<String, Object> params);

    /**
     * 提交补充病例信息
     */
    @POST("java/doctor_record/unified_make_days")
    Call<ApiDTO<String>> unifiedMakeDays(@Body HashMap<String, Object> params);

    /**
     * 患者端获取dise信息
     */
    @GET("java/order/get_chronic_dise_list")
    Call<ApiDTO<List<PatientDiseListItem>>> toGetChronicDiseList();

    /**
     * Takes no parameters and returns an OrderConfigInfo.
     */
    @GET("java/client/home/business/order/config")
    Call<ApiDTO<OrderConfigInfo>> getBusinessOrderConfig();

    /**
     * 管理师接诊态，专属医生余额
     */
    @GET("java/private_doctor/doctor/order/available")
    Call<ApiDTO<PatientPrivateDoctorInfo>> privateDoctorAvailable(@Query("record_id") long recordId);

    /**
     * 获取专属医生数量
     */
    @GET("java/private_doctor/doctor/order/inServiceNum")
    Call<ApiDTO<Integer>> privateDoctorInServiceNum();

    /**
     * 建档后通知助手快速分析
     */
    @POST("java/patient/record/rapid_analysis")
    Call<ApiDTO<Object>> rapidAnalysis(@Body HashMap<String, String> map);
}
