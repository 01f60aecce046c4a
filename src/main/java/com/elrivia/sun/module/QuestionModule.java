/*
 * Declares the Retrofit endpoints the client uses for questionnaires, doctor templates, custom
 * questions, scales, and some related record, diagnosis and order calls. Retrofit generates the
 * implementation. Each method only builds a Call, which sends nothing until the caller runs
 * execute or enqueue. Responses are decoded by the configured converter into ApiDTO, and paged
 * results are also wrapped in PageDTO. Paths are relative and resolve against the Retrofit
 * instance's base URL. Several paths are declared more than once, such as doctor_template/list,
 * scale/terminal/list and doctor_record/get_questionnaire; each such method sends only the query
 * parameters in its own signature.
 */
package com.elrivia.sun.module;

import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.dto.PageDTO;
import com.elrivia.sun.entity.AddDeleteQuestionModel;
import com.elrivia.sun.entity.AddQuestionRefill;
import com.elrivia.sun.entity.AddTemplateScale;
import com.elrivia.sun.entity.CommitClientScale;
import com.elrivia.sun.entity.ConsultantFeeData;
import com.elrivia.sun.entity.DeleteAddTemplateQuestion;
import com.elrivia.sun.entity.DeleteIds;
import com.elrivia.sun.entity.DiagnosisCheckComplianceEntity;
import com.elrivia.sun.entity.ImportAllQuestionsModel;
import com.elrivia.sun.entity.ImportDiagnosisCheckEntity;
import com.elrivia.sun.entity.ImportQuestions;
import com.elrivia.sun.entity.QuestionnaireModule;
import com.elrivia.sun.entity.QuestionnaireModuleSave;
import com.elrivia.sun.entity.Questions;
import com.elrivia.sun.entity.RecommendScaleDetail;
import com.elrivia.sun.entity.RemindRespEntity;
import com.elrivia.sun.entity.Scales;
import com.elrivia.sun.entity.ScalesRes;
import com.elrivia.sun.entity.SymptomTag;
import com.elrivia.sun.entity.questionSaveComment;
import com.elrivia.sun.immutables.Prescription;
import com.elrivia.sun.ui.fragment.EditTemplateFragment;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 问卷、量表相关接口
 */
public interface QuestionModule {
    /**
     * Shares its path with InquiryTemplates but also sends appointment_id and type. appointment_id
     * is a primitive long, so it can never be left out and is always in the query. Retrofit drops
     * a null type from the query.
     */
    @GET("java/doctor_template/list")
    Call<ApiDTO<PageDTO<AddTemplateScale>>> doctorTemplates(@Query("page") int page, @Query("size") int size,
                                                            @Query("appointment_id") long appointment_id, @Query("type") String type);

    /**
     * 获取问卷列表
     *
     * @return
     */
    @GET("java/doctor_template/list")
    Call<ApiDTO<PageDTO<AddTemplateScale>>> InquiryTemplates(@Query("page") int page, @Query("size") int size);

    /**
     * 获取量表列表
     *
     * @return
     */
    @GET("java/scale/terminal/list")
    Call<ApiDTO<PageDTO<AddTemplateScale>>> InquiryScalesList(@Query("page") int page, @Query("size") int size);

    /**
     * Same path as InquiryScalesList, with search and appointment filters added. Arguments map by
     * position, not by name: the Java parameter called type is sent as search_key, and the one
     * called patient_list is sent as type. For example, scalesList("abc", 1, 20, 88, "x") yields
     * search_key=abc&page=1&size=20&appointment_id=88&type=x.
     */
    @GET("java/scale/terminal/list")
    Call<ApiDTO<PageDTO<AddTemplateScale>>> scalesList(
            @Query("search_key") String type,
            @Query("page") int page,
            @Query("size") int size,
            @Query("appointment_id") long appointment_id,
            @Query("type") String patient_list);


    /**
     * 删除我的模板
     *
     * @param deleteIds template_ids：[1, 2, 3]
     * @return
     */
    @POST("java/doctor_template/delete")
    Call<ApiDTO<String>> deleteTemplate(@Body DeleteIds deleteIds);

    /**
     * 编辑
     *
     * @return
     */
    @POST("java/doctor_template/edit")
    Call<ApiDTO<String>> editTemplate(@Body EditTemplateFragment.EditTemple editIds);

    /**
     * 复制问卷模板
     *
     * @return
     */
    @POST("java/doctor_template/add")
    Call<ApiDTO<String>> addTemplate(@Body HashMap<String, String> name);

    /**
     * 获取问卷详情
     *
     * @param template_id 问卷模板ID
     * @return
     */
    @GET("java/doctor_template/question/template_list")
    Call<ApiDTO<PageDTO<Questions>>> getTemplateQuestionList(@Query("template_id") long template_id);

    /**
     * 添加问题
     *
     * @return
     */
    @POST("java/doctor_template/question/add")
    Call<ApiDTO<String>> addDoctorQuestion(@Body AddDeleteQuestionModel model);

    /**
     * @param template_id
     * @return
     */
    @GET("java/doctor_template/questionnaire")
    Call<ApiDTO<QuestionnaireModule>> getTemplateQuestionnaire(@Query("id") int template_id);

    /**
     * 保存模板问卷
     */

    @POST("java/doctor_template/questionnaire/save")
    Call<ApiDTO<Scales>> save_template_questionnaire(@Body QuestionnaireModuleSave paramMap);

    /**
     * 搜索问题
     */
    @GET("java/doctor_record/question/search")
    Call<ApiDTO<PageDTO<Questions>>> searchAddQuestion(@Query("owner_type") String owner_type, @Query("appointment_id") long appointment_id, @Query("per_page") int per_page,
                                                       @Query("current_page") int current_page,
                                                       @Query("search_text") String search_text,
                                                       @Query("answerer_type") String answerer_type,
                                                       @Query("consult") boolean consult);

    /**
     * 从同类问卷中搜索
     *
     * @param template_id
     * @param per_page
     * @param current_page
     * @param search_text
     * @return
     */
    @GET("java/doctor_template/question/search")
    Call<ApiDTO<PageDTO<Questions>>> searchTemplateAddQuestion(@Query("owner_type") String owner_type, @Query("template_id") long template_id, @Query("per_page") int per_page,
                                                               @Query("current_page") int current_page,
                                                               @Query("search_text") String search_text);

    /**
     * 获取自定义问题列表/自定义问题查询
     *
     * @param page
     * @param size
     * @param search_text
     * @return
     */
    @GET("java/doctor_template/question/list")
    Call<ApiDTO<PageDTO<Questions>>> searchUndefineQuestion(@Query("page") int page, @Query("size") int size, @Query("search_text") String search_text);


    /**
     * 问卷模板绑定自定义问题
     *
     * @param deleteAddTemplateQuestion
     * @return
     */
    @POST("java/doctor_template/relate")
    Call<ApiDTO<String>> addTemplateQuestions(@Body DeleteAddTemplateQuestion deleteAddTemplateQuestion);

    /**
     * 问卷模板解绑自定义问题
     *
     * @param deleteAddTemplateQuestion
     * @return
     */
    @POST("java/doctor_template/unrelated")
    Call<ApiDTO<String>> deleteTemplateQuestions(@Body DeleteAddTemplateQuestion deleteAddTemplateQuestion);

    /**
     * 删除自定义问题
     *
     * @param deleteIds
     * @return
     */
    @POST("java/doctor_template/question/delete")
    Call<ApiDTO<String>> deleteQuestions(@Body DeleteIds deleteIds);

    /**
     * @param template_list (模板question_item_id列表)
     * @return
     */
    @POST("java/doctor_template/question/template_list/must_finish")
    Call<ApiDTO<String>> templateMustFinish(@Body HashMap<String, Object> template_list);

    /**
     * The body is a map with Long values, serialized by the configured converter. The keys the
     * caller puts in it become the field names the server reads; the Java parameter name
     * template_id is not sent anywhere.
     */
    @POST("java/doctor_template/client/set_default")
    Call<ApiDTO<String>> set_default(@Body HashMap<String, Long> template_id);

    /**
     * Takes an untyped map body, so the field names and value types are wholly the caller's
     * choice; the response data is decoded as a String.
     */
    @POST("java/doctor_template/client/questionnaire_open")
    Call<ApiDTO<String>> setQuestionnaireOpen(@Body HashMap<String, Object> params);

    /**
     * Returns a list of Scales rather than a single one, and the request fields come only from the
     * keys the caller puts in the map.
     */
    @POST("java/scale/questionnaire/create")
    Call<ApiDTO<List<Scales>>> addScale(@Body HashMap<String, Object> index_list);

    /**
     * Uses the same QuestionnaireModuleSave body and Scales result as save_template_questionnaire
     * and differs only in the path. One filled-in save object can therefore be posted to either
     * endpoint.
     */
    @POST("java/scale/questionnaire/save")
    Call<ApiDTO<Scales>> save_scale_questionnaire(@Body QuestionnaireModuleSave paramMap);

    /**
     * The int parameter named template_id is sent under the query name scale_id, so the value
     * passed here is the scale's id. The result is a page of Questions, like
     * getTemplateQuestionList.
     */
    @GET("java/scale/terminal/question_list")
    Call<ApiDTO<PageDTO<Questions>>> getScaleQuestionList(@Query("scale_id") int template_id);

    /**
     * Fetches statistics for one scale questionnaire, keyed by questionnaire_id as a long. The
     * data is decoded as ScalesRes rather than Scales.
     */
    @GET("java/scale/statistics/v2")
    Call<ApiDTO<ScalesRes>> getScaleResult(@Query("questionnaire_id") long questionnaire_id);

    /**
     * Mirrors getTemplateQuestionnaire on the scale side: the same int id query and the same
     * QuestionnaireModule result, with only the path differing.
     */
    @GET("java/scale/questionnaire")
    Call<ApiDTO<QuestionnaireModule>> getScaleQuestionnaire(@Query("id") int template_id);

    /**
     * The smallest of three methods on doctor_record/get_questionnaire. Java picks the overload by
     * argument list, and this one sends only appointment_id and answerer_type, with no
     * question_sort_type, only_read or import_appointment_id.
     */
    @GET("java/doctor_record/get_questionnaire")
    Call<ApiDTO<QuestionnaireModule>> getQuestionnaire(
            @Query("appointment_id") long appointmentId,
            @Query("answerer_type") String answerer_type);

    /**
     * Takes the same two parameters and returns the same type as the two-argument
     * getQuestionnaire, but requests the get_questionnaire_from_im path instead.
     */
    @GET("java/doctor_record/get_questionnaire_from_im")
    Call<ApiDTO<QuestionnaireModule>> getQuestionnaireByIm(
            @Query("appointment_id") long appointmentId,
            @Query("answerer_type") String answerer_type);

    /**
     * Adds import_appointment_id to the full getQuestionnaire parameter set, so two appointment
     * ids go in one request. Both are primitive longs and are therefore always sent. only_read is
     * always sent as true or false.
     */
    @GET("java/doctor_record/get_questionnaire")
    Call<ApiDTO<QuestionnaireModule>> getQuestionnaireWithImportAppointmentId(
            @Query("appointment_id") long appointmentId,
            @Query("import_appointment_id") long importAppointmentId,
            @Query("answerer_type") String answerer_type,
            @Query("question_sort_type") String question_sort_type,
            @Query("only_read") boolean only_read);

    /**
     * Overload with sort type and read-only flag but no import_appointment_id. Retrofit leaves a
     * null question_sort_type out of the query, while only_read, a primitive boolean, is always
     * present.
     */
    @GET("java/doctor_record/get_questionnaire")
    Call<ApiDTO<QuestionnaireModule>> getQuestionnaire(
            @Query("appointment_id") long appointmentId,
            @Query("answerer_type") String answerer_type,
            @Query("question_sort_type") String question_sort_type,
            @Query("only_read") boolean only_read);

    /**
     * 保存草稿问卷
     */
    @POST("java/doctor_record/save_questionnaire_draft")
    Call<ApiDTO<String>> save_questionnaire_draft(@Body QuestionnaireModuleSave paramMap);

    /**
     * 保存问卷
     *
     * @return
     */
    @POST("java/appointment/doctor/medicine/save_questionnaire")
    Call<ApiDTO<Boolean>> save_questionnaire_rapid(@Body QuestionnaireModuleSave paramMap);

    /**
     * 保存问卷
     *
     * @return
     */
    @POST("java/doctor_record/save_questionnaire_v2")
    Call<ApiDTO<Boolean>> save_questionnaire(@Body QuestionnaireModuleSave paramMap);

    /**
     * 拉取所有的已开问卷信息
     *
     * @return return_question_list
     */
    @GET("java/doctor_record/import_questions_and_addition")
    Call<ApiDTO<ImportAllQuestionsModel>> import_questions_and_addition(@QueryMap HashMap<String, Object> return_question_list);

    /**
     * 拉取所有的已开问卷信息
     *
     * @return
     * @params
     */
    @POST("java/doctor_record/import_draft_and_addition")
    Call<ApiDTO<ImportAllQuestionsModel>> import_draft_and_addition(@Body HashMap<String, Object> params);

    /**
     * 拉取上次患者的诊断
     *
     * @param appointment_id
     * @return
     */
    @GET("java/doctor_record/doctor/import_patient_last_diagnosis")
    Call<ApiDTO<List<String>>> import_patient_last_diagnosis(@Query("appointment_id") long appointment_id);

    /**
     * 拉取问卷导入信息
     *
     * @param appointment_id
     * @param historyAppointmentId 如果是上一次的值，传null
     * @return
     */
    @GET("java/doctor_record/import_prescription_questions")
    Call<ApiDTO<List<ImportQuestions>>> import_prescription_questions(@Query("appointment_id") long appointment_id, @Query("history_appointment_id") long historyAppointmentId);

    /**
     * 获取常见
     *
     * @return
     */
    @GET("java/doctor_record/import_patient_prescription")
    Call<ApiDTO<List<Prescription>>> import_patient_prescription(@Query("appointment_id") long appointment_id, @Query("import_custom_drug") boolean isShowCustomDrug);

    /**
     * 拉取自动导入信息
     *
     * @param appointment_id
     * @return
     */
    @GET("java/doctor_record/auto_import_doctor_record/v2")
    Call<ApiDTO<List<ImportQuestions>>> auto_import_doctor_record(@Query("appointment_id") long appointment_id);


    /**
     * 添加问题
     */
    @POST("java/doctor_record/add_doctor_question_item")
    Call<ApiDTO<List<Questions>>> add_doctor_question_item(@Body HashMap<String, Object> paramMap);

    /**
     * 获取量表模板
     */
    @GET("java/scale/client/detail")
    Call<ApiDTO<PageDTO<Questions>>> detail_client_scale(@Query("scale_id") int scale_id);

    /**
     * 隐藏量表
     */
    @POST("java/scale/client/cancel_scale")
    Call<ApiDTO<String>> cancel_scale_order(@Body HashMap<String, Long> patient_scale_id);

    /**
     * 展示量表
     */
    @POST("java/scale/client/display")
    Call<ApiDTO<String>> display_client_scale(@Body HashMap<String, Object> paramMap);

    /**
     * 添加提醒
     *
     * @return
     */
    @POST("java/doctor_record/add_remind")
    Call<ApiDTO<String>> add_remind(@Body AddQuestionRefill ordinary);

    /**
     * Takes the same AddQuestionRefill body as add_remind but posts it to the scale client path,
     * so one reminder object can be sent to either endpoint.
     */
    @POST("java/scale/client/remind")
    Call<ApiDTO<String>> remind_client_scale(@Body AddQuestionRefill ordinary);

    /***问卷 量表*/


    /**
     * by_appointment
     */
    @GET("java/scale/client/by_appointment")
    Call<ApiDTO<PageDTO<Scales>>> by_appointment(@Query("appointment_id") long appointment_id,
                                                 @Query("page") int page,
                                                 @Query("size") int size);

    /**
     * questionnaire_scale
     */
    @GET("java/scale/client/questionnaire_scale")
    Call<ApiDTO<PageDTO<Scales>>> questionnaire_scale(@Query("appointment_id") long appointment_id,
                                                      @Query("type") String type);

    /**
     * abstract_client_scale
     */
    @GET("java/scale/client/abstract")
    Call<ApiDTO<Scales>> abstract_client_scale(@Query("questionnaire_id") long questionnaire_id,
                                               @Query("scale_id") long scale_id);

    /**
     * scale_abstract
     */
    @GET("java/scale/client/scale_abstract")
    Call<ApiDTO<Scales>> scale_abstract(@Query("id") long id);

    /**
     * answer_client_scale
     */
    @GET("java/scale/client/answer")
    Call<ApiDTO<QuestionnaireModule>> answer_client_scale(@Query("questionnaire_id") long questionnaire_id);

    /**
     * commit_client_scale
     */
    @POST("java/scale/client/commit")
    Call<ApiDTO<CommitClientScale>> commit_client_scale(@Body QuestionnaireModuleSave paramMap);

    /**
     * questionnaire_list
     */

    @GET("java/scale/client/questionnaire_list")
    Call<ApiDTO<PageDTO<Scales>>> questionnaire_list(@Query("name") String name,
                                                     @Query("patient_record_id") long patient_record_id,
                                                     @Query("doctor_id") long doctor_id,
                                                     @Query("page") long page,
                                                     @Query("size") long size);

    /**
     * 获取患者标签列表
     */
    @GET("java/doctor_record/symptom_tag")
    Call<ApiDTO<List<SymptomTag>>> symptomTag();

    /**
     * 无病历分享，添加医生问题
     *
     * @return
     */
    @POST("java/invitation_question/add_doctor_question_item")
    Call<ApiDTO<List<Questions>>> addDoctorQuestionItemByNoRecordShareInvite(@Body HashMap<String, Object> questionnaireId);

    /**
     * Counterpart of add_doctor_question_item, with the same untyped map body and the same List of
     * Questions result; only the path differs.
     */
    @POST("java/doctor_record/add_patient_question_item")
    Call<ApiDTO<List<Questions>>> add_patient_question_item(@Body HashMap<String, Object> paramMap);

    /**
     * Posts its lookup keys in a map body instead of query parameters. It returns a
     * QuestionnaireModule, the same type the get_questionnaire calls return.
     */
    @POST("java/doctor_record/get_questionnaire_or_template")
    Call<ApiDTO<QuestionnaireModule>> getQuestionnaireOrTemplate(@Body HashMap<String, Object> body);

    /**
     * 无病历分享，创建问卷
     *
     * @param params
     * @return
     */
    @POST("java/invitation_question/create")
    Call<ApiDTO<QuestionnaireModule>> getNoRecordInviteQuestionnaire(@Body HashMap<String, Object> params);

    /**
     * 无病历分享，复制问卷
     *
     * @param params
     * @return
     */
    @POST("java/invitation_question/duplicate")
    Call<ApiDTO<QuestionnaireModule>> getNoRecordReInviteQuestionnaire(@Body HashMap<String, Object> params);

    /**
     * Saves with the same QuestionnaireModuleSave body as the other save calls, but its data comes
     * back as a String rather than the Boolean of save_questionnaire.
     */
    @POST("java/invitation_question/save")
    Call<ApiDTO<String>> saveNoRecordInviteQuestionnaire(@Body QuestionnaireModuleSave questionnaireModuleSave);

    /**
     * 获取上次会诊，不同医生间的提醒
     *
     * @param record_id   病历ID
     * @param appointment_id
     * @return
     */
    @GET("java/client/doctor/last_reminder")
    Call<ApiDTO<List<RemindRespEntity>>> getLastReminder(@Query("appointment_id") long appointment_id, @Query("record_id") long record_id);

    /**
     * Unlike most ids here, order_id is a String, so it is sent as given. A null order_id leaves
     * the parameter out of the query.
     */
    @GET("java/scale/client/recommend_record/detail")
    Call<ApiDTO<RecommendScaleDetail>> recommendRecordDetailList(@Query("order_id") String order_id);

    /**
     * Fetches a list of ImportDiagnosisCheckEntity with POST, so the filter values travel in the
     * map body rather than the URL.
     */
    @POST("java/diagnosis/get/classify/list")
    Call<ApiDTO<List<ImportDiagnosisCheckEntity>>> patientSelectDiagnosisTypeCheck(@Body HashMap<String, Object> hashMap);

    /**
     * Posts diagnosis data in an untyped map and decodes the reply as a
     * DiagnosisCheckComplianceEntity. Which keys are sent depends entirely on the caller's map.
     */
    @POST("java/doctor_record/check_diagnosis")
    Call<ApiDTO<DiagnosisCheckComplianceEntity>> saveToCheckDiagnosis(@Body HashMap<String, Object> map);

    /**
     * The body map holds only Long values, so every field sent here is numeric. The parameter name
     * recommend_ids is not itself transmitted.
     */
    @POST("java/order/patient/create_order")
    Call<ApiDTO<String>> create_order(@Body HashMap<String, Long> recommend_ids);

    /**
     * 更改签名
     * @param map
     * @return
     */
    @POST("java/patient/record/client/sign/edit")
    Call<ApiDTO<String>> savePatientSignInfo(@Body HashMap<String, Object> map);

    /**
     * Returns a Long in the data field, rather than the String that most POST calls in this
     * interface return.
     */
    @POST("java/doctor_record/update_address")
    Call<ApiDTO<Long>> update_address(@Body HashMap<String, Object> map);

    /**
     *  保存医嘱
     */
    @POST("java/doctor_record/save_comment")
    Call<ApiDTO<String>> save_comment (@Body questionSaveComment save);

    /**
     *
     * @param appointment_id 预约服务单
     */
    @GET("java/appointment/doctor/get_consultation_fee_v2")
    Call<ApiDTO<ConsultantFeeData>> get_consultation_fee(@Query("patient_record_id") long patient_record_id, @Query("appointment_id") long appointment_id);

    /**
     * 会诊小结建议 市区回显
     * @param appointment_id
     * @return
     */
    @GET("java/prescription_suggestion/get_by_appointment_id")
    Call<ApiDTO<Object>> getDrugSuggestInfo(@Query("appointment_id") String appointment_id);


}
