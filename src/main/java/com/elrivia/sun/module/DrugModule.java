/*
 * Retrofit endpoints for drugs and orders: browsing and searching drug catalogues by class or
 * keyword, drug details and norms, prescription audit and draft storage, and drug order listing,
 * detail, receipt confirmation, payment cancellation and logistics. Several paths are declared
 * more than once with different query sets, so the overload chosen decides which parameters reach
 * the server. Paged lookups take page and size as query values and answer with PageDTO. Every
 * method returns an unexecuted Call, which Retrofit lets run only once, so clone it to retry.
 */
package com.elrivia.sun.module;

import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.dto.PageDTO;
import com.elrivia.sun.entity.AuditPrescription;
import com.elrivia.sun.entity.DrugInfo;
import com.elrivia.sun.entity.DrugOrderNum;
import com.elrivia.sun.entity.JDrugOrderDetail;
import com.elrivia.sun.entity.JDrugOrderList;
import com.elrivia.sun.entity.JDrugPrescriptionDetail;
import com.elrivia.sun.entity.LogisticsInfo;
import com.elrivia.sun.entity.Phrase;
import com.elrivia.sun.entity.RqDraftDrug;
import com.elrivia.sun.entity.RqNoRecordShareDraftDrug;
import com.elrivia.sun.entity.adequate_ban;
import com.elrivia.sun.entity.patient.RqOrderParams;
import com.elrivia.sun.immutables.DrugPrescriptions;
import com.elrivia.sun.immutables.PatientIdCardComplete;
import com.elrivia.sun.immutables.PatientInsuranceInfo;
import com.elrivia.sun.immutables.Prescription;
import com.elrivia.sun.immutables.PrescriptionDetailResponse;
import com.elrivia.sun.ui.activity.patient.pay.dialog.entity.LogisticsCompany;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface DrugModule {

    @POST("java/order/confirm_receipt")
    Call<ApiDTO<JDrugOrderList>> confirm_receipt(@Body Phrase phrase);

    /**
     * Both overloads post to the same path. The converter serializes whichever body type is
     * passed, so the request fields follow that object's shape.
     */
    @POST("java/order/confirm_receipt")
    Call<ApiDTO<JDrugOrderList>> confirm_receipt(@Body RqOrderParams params);

    /**
     * order_status and search_key are Strings, and Retrofit leaves a query parameter out when its
     * value is null. Passing null therefore sends no value for that filter.
     */
    @GET("java/order/order_list/v2")
    Call<ApiDTO<PageDTO<JDrugOrderList>>> order_list(@Query("order_status") String order_status,
                                                     @Query("search_key") String search_key,
                                                     @Query("page") int page, @Query("size") int size);

    @GET("java/order/order_detail_v2")
    Call<ApiDTO<JDrugOrderDetail>> order_detail(@Query("drug_order_id") long drugId);

    /**
     * This uses a separate path from order_detail, for orders not yet paid, and takes the same
     * drug_order_id query.
     */
    @GET("java/order/unpay_order_detail_v2")
    Call<ApiDTO<JDrugOrderDetail>> unpay_order_detail(@Query("drug_order_id") long drugId);

    @POST("java/order/cancel_pay")
    Call<ApiDTO<String>> cancel_pay(@Body Phrase phrase);

    @GET("java/order/query_logistics_info")
    Call<ApiDTO<LogisticsInfo>> query_logistics_info(@Query("order_id") int orderId);

    @GET("java/drug/client/drug_info")
    Call<ApiDTO<PageDTO<DrugPrescriptions>>> sysDrugList(@Query("class_id") int class_id,
                                                         @Query("page") int page,
                                                         @Query("size") int size);

    /**
     * Uses the same path as sysDrugList but sends search_key in place of class_id.
     */
    @GET("java/drug/client/drug_info")
    Call<ApiDTO<PageDTO<DrugPrescriptions>>> sysDrugListByKey(@Query("search_key") String search_key,
                                                              @Query("page") int page,
                                                              @Query("size") int size);

    @GET("java/paid_service/client/gene/order_detail")
    Call<ApiDTO<Map<String, Object>>> paidServiceOrderGeneDetail(@Query("id") long id);

    /**
     * The page size arrives as the parameter s but is sent under the query name size.
     */
    @GET("java/drug/client/search_drug_v2")
    Call<ApiDTO<PageDTO<DrugPrescriptions>>> searchDrug( @Query("class_id") int  class_id,@Query("page") int  page, @Query("size") int  s );

    /**
     * Adds filter_stint to the class search. The four search_drug_v2 methods differ only in
     * sending class_id or search_key and in whether filter_stint is included.
     */
    @GET("java/drug/client/search_drug_v2")
    Call<ApiDTO<PageDTO<DrugPrescriptions>>> searchDrugFilterStint( @Query("class_id") int  class_id,@Query("filter_stint") boolean  filter_stint,@Query("page") int  page, @Query("size") int  s );

    @GET("java/drug/client/search_drug_v2")
    Call<ApiDTO<PageDTO<DrugPrescriptions>>> searchDrugKey(@Query("search_key") String  searchKey,@Query("page") int  page, @Query("size") int  s );

    @GET("java/drug/client/search_drug_v2")
    Call<ApiDTO<PageDTO<DrugPrescriptions>>> searchDrugKeyFilterStint(@Query("search_key") String  searchKey,@Query("filter_stint") boolean  filter_stint,@Query("page") int  page, @Query("size") int  s );

    @GET("java/drug/client/search_drug_v3")
    Call<ApiDTO<PageDTO<DrugPrescriptions>>> replaceSearchDrugKey(@Query("search_key") String  searchKey,@Query("page") int  page,
                                                                  @Query("size") int  size );

    /**
     * user_id and user_type travel as HTTP headers, not query values. Retrofit sends the long as
     * its string form and leaves the header out when userType is null.
     */
    @GET("java/drug/client/search_drug_same_kind")
    Call<ApiDTO<PageDTO<DrugPrescriptions>>> searchDrugSameKind(@Header("user_id") long userId,@Header("user_type") String  userType,
                                                                @Query("drug_id") long drug_id,
                                                                @Query("search_key") String search_key,
                                                                @Query("page") int  page,
                                                                @Query("size") int  size);

    @GET("java/drug/client/search_drug_details")
    Call<ApiDTO<DrugPrescriptions>> getDrugDetail(@Query("drug_id") long drugId, @Query("class_id") long classId);

    @GET("java/family_drugstore_drug/drug_detail")
    Call<ApiDTO<DrugPrescriptions>> getFamilyDrugDetail(@Query("drug_id") long drugId);

    @GET("java/appointment/patient/need/send_drug")
    Call<ApiDTO<Boolean>> needSendDrug(@Query("appointment_id") long appointmentId);

    @GET("java/order/select_prescription_watermark")
    Call<ApiDTO<String>> selectPrescriptionWatermark(@Query("order_id") long order_id,
                                                     @Query("watermark_type") String watermark_type);

    @POST("java/doctor_prescription/audit_prescription")
    Call<ApiDTO<AuditPrescription>> audit_prescription(@Body HashMap<String, Object> params);

    @GET("java/doctor_prescription/get_prescription_detail")
    Call<ApiDTO<JDrugPrescriptionDetail>> get_prescription_detail(@Query("doctor_record_id")long doctor_record_id);

    @POST("java/drug/check_adequate_and_ban")
    Call<ApiDTO<adequate_ban>> check_adequate_and_ban(@Body HashMap<String, Object> params);

    @POST("java/doctor_record/compare_last_spec_drug")
    Call<ApiDTO<List<Prescription>>> compare_last_spec_drug(@Body HashMap<String, Object> params);

    @GET("java/order/get_order_update_key")
    Call<ApiDTO<String>> get_order_update_key();

    /**
     * The boolean named showRtemplate is sent under the query name not_record_id. The four norm
     * methods differ only in the context value that goes with drug_name.
     */
    @GET("java/drug/client/norm")
    Call<ApiDTO<DrugInfo>> drugInfoNone(@Query("drug_name") String drugName, @Query("not_record_id") boolean showRtemplate);

    @GET("java/drug/client/norm")
    Call<ApiDTO<DrugInfo>> drugInfo(@Query("drug_name") String drugName, @Query("appointment_id") long appointmentId);

    /**
     * The argument named appointmentId is sent as record_id, so the record id belongs here.
     */
    @GET("java/drug/client/norm")
    Call<ApiDTO<DrugInfo>> drugInfoRecord(@Query("drug_name") String drugName, @Query("record_id") long appointmentId);

    /**
     * Each map entry becomes a query parameter. Retrofit rejects a null map, a null key or a null
     * value in a QueryMap.
     */
    @GET("java/drug/client/norm")
    Call<ApiDTO<DrugInfo>> drugInfoMap(@QueryMap HashMap<String, Object> params);

    /**
     * Drafts for the invitation and share flow are stored here, apart from the record-bound drafts
     * handled by getDraftMedicine and saveDraftMedicine.
     */
    @GET("java/invitation_question/get_draft_medicine")
    Call<ApiDTO<List<String>>> getShareInviteCacheDrug();

    @POST("java/invitation_question/save_draft_medicine")
    Call<ApiDTO<Boolean>> saveShareInviteCacheDrug(@Body RqNoRecordShareDraftDrug params);

    /**
     * Reads back the draft list for a record and appointment pair, which saveDraftMedicine stores.
     */
    @GET("java/doctor_record/get_draft_medicine")
    Call<ApiDTO<List<Prescription>>> getDraftMedicine(@Query("record_id") long recordId, @Query("appointment_id") long appointmentId);

    @POST("java/doctor_record/save_draft_medicine")
    Call<ApiDTO<Boolean>> saveDraftMedicine(@Body RqDraftDrug params);

    @GET("java/academic_station_drug/class/all")
    Call<ApiDTO<List<Phrase>>> getCompanyAllClass(@Query("company_id") long companyId);

    @GET("java/order/can_order_modify_address")
    Call<ApiDTO<Boolean>> can_order_modify_address(@Query("drug_order_id") long drugOrderId);

    /**
     * Uses the same path as the getAllClass overloads, here sending show_template.
     */
    @GET("java/drug/client/class/all")
    Call<ApiDTO<List<Phrase>>> getAllClassNoRecord(@Query("show_template") long show_template);


    /**
     * The getAllClass overloads share one path and differ only in the query values they send:
     * none, appointment_id, or an arbitrary map.
     */
    @GET("java/drug/client/class/all")
    Call<ApiDTO<List<Phrase>>> getAllClass();

    @GET("java/drug/client/class/all")
    Call<ApiDTO<List<Phrase>>> getAllClass(@Query("appointment_id") long appointmentId);

    @GET("java/drug/client/class/all")
    Call<ApiDTO<List<Phrase>>> getAllClass(@QueryMap HashMap<String, Object> params);

    @POST("java/academic_station_drug/search_drug")
    Call<ApiDTO<PageDTO<DrugPrescriptions>>> searchCompanyDrug(@Body HashMap<String, Object> params);

    /**
     * Identical in path and body type to searchCompanyDrug, so only the map contents tell a
     * keyword search apart.
     */
    @POST("java/academic_station_drug/search_drug")
    Call<ApiDTO<PageDTO<DrugPrescriptions>>> searchCompanyDrugKey(@Body HashMap<String, Object> params);

    /**
     * The argument named orderId is sent as address_id, and the second argument is sent as
     * order_id.
     */
    @GET("java/order/logistics_company_list")
    Call<ApiDTO<List<LogisticsCompany>>> getLogisticsCompany(@Query("address_id") long orderId, @Query("order_id") long order_id);

    /**
     * The body is a plain Map, unlike the HashMap bodies elsewhere. The payload is typed as
     * Object, so the caller interprets its structure.
     */
    @POST("java/order/logistics_confirm")
    Call<ApiDTO<Object>> affirmLogistics(@Body Map<String, Object> params);

    @GET("java/patient/record/check_id_card_complete")
    Call<ApiDTO<PatientIdCardComplete>> getPatientIdCardComplete(@Query("record_id") long recordId);

    @GET("java/client/doctor/check_insurance_for_record")
    Call<ApiDTO<PatientInsuranceInfo>> getPatientInsuranceInfo(@Query("record_id") long recordId);

    /**
     * Doctor-side logistics lookup keyed by order and appointment, on a different path from
     * query_logistics_info, which takes only an order id.
     */
    @GET("java/order/doctor/get_logistics_info")
    Call<ApiDTO<LogisticsInfo>> get_logistics_info(@Query("order_id") long order_id,
                                                   @Query("appointment_id") long appointmentId);

    @GET("java/order/prescription_info")
    Call<ApiDTO<PrescriptionDetailResponse>> getPrescriptionMedicalRecordInfo(@Query("order_id") long order_id);

    @GET("java/invitation_appointment/count")
    Call<ApiDTO<Integer>> getShareInviteCount();

    @GET("java/order/get_order_num")
    Call<ApiDTO<DrugOrderNum>> getDrugOrderNum();
}
