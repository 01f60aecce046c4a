/*
 * Declares the Retrofit HTTP endpoints for the family drugstore and medicine-purchase screens.
 * Retrofit builds the implementation, and each method only returns a Call that sends nothing until
 * execute or enqueue is invoked. Every response body is wrapped in ApiDTO. Catalogue calls list
 * drug classes and page through drugs by class id or keyword. Cart calls read the cart or change
 * it by posting HashMap bodies whose keys are not checked at compile time. Purchase calls search
 * diseases, stage and reload drug information, create an inquiry appointment, and read messages,
 * submit choices and fetch diagnosis and drugs by appointment id.
 */
package com.selnotor.familyshop.module;

import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.dto.FamilyPageDTO;
import com.elrivia.sun.dto.PageDTO;
import com.elrivia.sun.entity.DrugInfo;
import com.elrivia.sun.entity.JDrugOrderList;
import com.elrivia.sun.entity.Phrase;
import com.elrivia.sun.immutables.FamilyDrugInfo;
import com.elrivia.sun.immutables.Prescription;
import com.selnotor.familyshop.doctortime.Diagnosis;
import com.selnotor.familyshop.doctortime.DoctorBo;
import com.selnotor.familyshop.doctortime.AppointmentRef;
import com.selnotor.familyshop.doctortime.AppointmentDetail;
import com.selnotor.familyshop.doctortime.DoctorBlackList;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface FamilyDrugModule {

    //家庭药店 获取字典
    @GET("java/family_drugstore_drug/all_class")
    Call<ApiDTO<List<Phrase>>> getAllClass();

    //家庭药店 搜索
    @GET("java/family_drugstore_drug/search_drug_list")
    Call<ApiDTO<PageDTO<FamilyDrugInfo>>> searchDrugKey(@Query("search_key") String searchKey,
                                                         @Query("page") int page,
                                                         @Query("size") int size);

    //家庭药店 字典列表
    @GET("java/family_drugstore_drug/search_drug_list")
    Call<ApiDTO<PageDTO<FamilyDrugInfo>>> searchDrug(@Query("class_id") int classId,
                                                     @Query("page") int page,
                                                     @Query("size") int size);

    //家庭药店 购物车药品列表
    @GET("java/shop_cart/drug_list")
    Call<ApiDTO<FamilyPageDTO<FamilyDrugInfo>>> drugList();

    //家庭药店 加入购物车
    @POST("java/shop_cart/add_drug")
    Call<ApiDTO<Object>> addDrug(@Body HashMap<String, Object> map);

    //家庭药店 更新购物车
    @POST("java/shop_cart/update_shop_cart")
    Call<ApiDTO<Object>> updateShopDrug(@Body HashMap<String, Object> map);

    //家庭药店 删除药品
    @POST("java/shop_cart/delete_drug")
    Call<ApiDTO<Object>> deleteDrug(@Body HashMap<String, Object> map);

    //家庭药店 药品详情
    @GET("java/family_drugstore_drug/drug_detail")
    Call<ApiDTO<FamilyDrugInfo>> getDrugDetail(@Query("drug_id") long drugId);

    //搜索疾病/症状
    @GET("java/drugstore/disease/search_disease")
    Call<ApiDTO<PageDTO<Diagnosis>>> searchDisease(@Query("search_key") String searchKey, @Query("page") int page, @Query("size") int size);

    //暂存药品信息
    @POST("java/purchase_medicine/temporary_storage_drug_info")
    Call<ApiDTO<Object>> temporaryStorageDrugInfo(@Body HashMap<String, Object> map);

    //查询临时存储的药品信息
    @GET("java/purchase_medicine/query/temporary_storage_drug_info")
    Call<ApiDTO<List<Prescription>>> getTemporaryDrugInfo();

    //获取默认疾病
    @POST("java/drugstore/disease/get_default_disease")
    Call<ApiDTO<List<Diagnosis>>> getDefaultDisease(@Body HashMap<String, Object> map);

    //创建询问配药单
    @POST("java/purchase_medicine/create_inquiry_appointment")
    Call<ApiDTO<AppointmentRef>> createInquiryAppointment(@Body HashMap<String, Object> map);

    //获取医生列表
    @GET("java/medicine/doctor")
    Call<ApiDTO<List<DoctorBo>>> getFloorsDoctorList(@Query("record_id") long recordId,@Query("recommend")boolean recommend);

    //获取配药单消息接口
    @GET("java/purchase_medicine_msg_record/list")
    Call<ApiDTO<AppointmentDetail>> getMsgList(@Query("appointment_id") long appointmentId);

    //用户选择
    @POST("java/purchase_medicine_msg_record/choose_option")
    Call<ApiDTO<AppointmentDetail>> chooseOption(@Body HashMap<String, Object> map);

    //查询配药单信息
    @GET("java/drugstore/diagnosis/query_diagnosis_and_drugs")
    Call<ApiDTO<AppointmentDetail>> queryDiagnosisAndDrugs(@Query("appointment_id") long appointmentId);

    // 获取配药医生
    @GET("java/medicine/drugstore/medicine_doctor")
    Call<ApiDTO<DoctorBlackList>> getDoctorList();

    //订单列表
    @GET("java/order/order_list/v2")
    Call<ApiDTO<PageDTO<JDrugOrderList>>> order_list(@Query("order_status") String order_status, @Query("search_key") String search_key, @Query("page") int page, @Query("size") int size);

    //获取药品详情
    @GET("java/drug/client/norm")
    Call<ApiDTO<DrugInfo>> drugInfo(@Query("drug_name") String drugName, @Query("appointment_id") long appointmentId);

    //获取药品详情 查询药品信息
    @GET("java/drug/client/norm")
    Call<ApiDTO<DrugInfo>> drugInfoRecord(@Query("drug_name") String drugName, @Query("record_id") long recordId);

}
