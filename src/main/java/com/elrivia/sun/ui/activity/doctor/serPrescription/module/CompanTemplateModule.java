/*
 * Retrofit endpoints for company-scoped prescription templates. They list companies, fetch default
 * questions, page through templates, list a company's expired ones and read details. They also
 * check or save a template name, save or delete templates, and ask whether a handwritten signature
 * exists. Every response is wrapped in ApiDTO and returned as a Call, so the caller chooses
 * between enqueue and execute.
 */
package com.elrivia.sun.ui.activity.doctor.serPrescription.module;

import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.entity.JBSeTempList;
import com.elrivia.sun.entity.QuestionnaireItemList;
import com.elrivia.sun.entity.SaveTemplateJson;
import com.elrivia.sun.entity.SeTempInfo;
import com.elrivia.sun.ui.activity.doctor.serPrescription.model.NameItem;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 企业（合作方）处方模板接口
 */
public interface CompanTemplateModule {

    @GET("java/doctor/company/list")
    Call<ApiDTO<List<NameItem>>> getCompanyList();

    @GET("java/doctor/company/template/default_questions")
    Call<ApiDTO<List<QuestionnaireItemList>>> getDefaultQuestionList();

    /**
     * page and size are sent as query parameters.
     */
    @GET("java/doctor/company/template/list")
    Call<ApiDTO<JBSeTempList>> getTemplateList(@Query("page") int page, @Query("size") int size);

    @GET("java/doctor/company/template/expired")
    Call<ApiDTO<List<SeTempInfo>>> getExpiredTemplateList(@Query("company_id") long companyId);

    @GET("java/doctor/company/template/detail")
    Call<ApiDTO<SeTempInfo>> getDetail(@Query("id") long id);

    /**
     * The name is checked within the given company.
     */
    @GET("java/doctor/company/template/name")
    Call<ApiDTO<String>> getName(@Query("company_id") long companyId, @Query("name") String name);

    @POST("java/doctor/company/template/save")
    Call<ApiDTO<Boolean>> saveTemplate(@Body SaveTemplateJson data);

    /**
     * The delete request carries its ids as a JSON map body.
     */
    @POST("java/doctor/company/template/delete")
    Call<ApiDTO<Boolean>> delTemplate(@Body HashMap<String, Long> map);

    /**
     * 当前医生是否已有处方手写签名
     */
    @GET("java/doctor/sign/exists")
    Call<ApiDTO<Object>> isExistsHangWritePic();
}
