/*
 * Retrofit endpoints behind chat and calling. They cover getting or binding a chat tid for a
 * doctor and record, message grants and counts, group message history and sending, quick-reply
 * phrases, phone checks and calls, message revocation, and choosing a calling provider. Each
 * method returns an unexecuted Call holding an ApiDTO result.
 */
package com.elrivia.sun.module;

import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.dto.PageDTO;
import com.elrivia.sun.entity.AiTokenResponse;
import com.elrivia.sun.entity.ChatButton;
import com.elrivia.sun.entity.DoctorTid;
import com.elrivia.sun.entity.GroupHistory;
import com.elrivia.sun.entity.ImGiveMsgResult;
import com.elrivia.sun.entity.MessageNum;
import com.elrivia.sun.entity.Phrase;
import com.elrivia.sun.entity.QiMoorResponse;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ImModule {
    @GET("java/appointment/patient/free_chat/get_tid")
    Call<ApiDTO<String>> get_free_chat_tid(@Query("doctor_id") long doctorId, @Query("record_id") long recordId);

    @POST("java/patient_chat/doctor/give_message")
    Call<ApiDTO<ImGiveMsgResult>> checkHasGiveMsg(@Body HashMap<String, Object> maps);

    @POST("java/patient_chat/doctor/give_chat")
    Call<ApiDTO<ImGiveMsgResult>> increaseMsg(@Body HashMap<String, Object> maps);

    /**
     * This path lacks the java/ prefix the other paths carry, so it resolves to a different
     * location under the base URL.
     */
    @POST("im/ignore_remind_without_paid")
    Call<ApiDTO<Boolean>> dIgnoreRemindWithoutPaid(@Body HashMap<String, Object> maps);

    @GET("java/im/team_message/list")
    Call<ApiDTO<PageDTO<GroupHistory>>> getGroupHistory(@Query("page") int page, @Query("size") int size);

    /**
     * Returns only the tid string. get_tid_and_bind_record_info takes the same pair and answers
     * with a DoctorTid.
     */
    @GET("java/patient_chat/patient/get_tid_and_bind_record")
    Call<ApiDTO<String>> get_tid_and_bind_record(@Query("doctor_id") long doctorId, @Query("record_id") long recordId);

    /** The same binding, answered with the patient's name and assistant id (the new-record page hands them to the analysis). */
    @GET("java/patient_chat/patient/get_tid_and_bind_record_info")
    Call<ApiDTO<DoctorTid>> get_tid_and_bind_record_info(@Query("doctor_id") long doctorId, @Query("record_id") long recordId);

    @GET("java/appointment/patient/free_chat/get")
    Call<ApiDTO<MessageNum>> getMsgNum(@Query("tid") String tid);

    @POST("java/im/team_message/add_v2")
    Call<ApiDTO<String>> sendGroupMsg(@Body HashMap<String, Object> params);

    /**
     * The query order here is record_id then doctor_id, the reverse of the tid lookups, so
     * argument positions matter.
     */
    @GET("java/im/record_can_chat")
    Call<ApiDTO<Boolean>> record_can_chat(@Query("record_id") long record_id, @Query("doctor_id") long doctorId);

    @GET("java/im/button")
    Call<ApiDTO<List<ChatButton>>> getButton(@Query("tid") String tid);

    @GET("java/phrase/list")
    Call<ApiDTO<List<Phrase>>> getPhraseList( );

    /**
     * Body maps are typed per endpoint: deletePhrase carries Integer values, addPhrase carries
     * String values, and getPhraseExchange carries any Object.
     */
    @POST("java/phrase/delete")
    Call<ApiDTO<String>> deletePhrase(@Body HashMap<String, Integer> params);

    @POST("java/phrase/exchange")
    Call<ApiDTO<String>> getPhraseExchange(@Body HashMap<String, Object> params);

    @POST("java/phrase/add")
    Call<ApiDTO<String>> addPhrase(@Body HashMap<String, String> params);

    /**
     * Editing posts the whole Phrase object rather than a map.
     */
    @POST("java/phrase/edit")
    Call<ApiDTO<String>> editPhrase(@Body Phrase phrase);

    @GET("java/phrase/click_associate")
    Call<ApiDTO<String>> click_associate( );

    @GET("java/qi_moor/check_phone")
    Call<ApiDTO<Boolean>> check_phone(@Query("phone") String phone);

    @POST("java/qi_moor/call_somebody")
    Call<ApiDTO<QiMoorResponse>> call_somebody(@Body HashMap<String, Object> params);

    @POST("java/im/appointment/link")
    Call<ApiDTO<String>> sendAppointmentLink(@Body HashMap<String, Object> params);

    @POST("java/im/revoke_message")
    Call<ApiDTO<String>> imRevokeMessage(@Body HashMap<String, Object> params);

    @GET("java/im/report")
    Call<ApiDTO<Boolean>> report(@Query("report") String report);

    @GET("java/activity_msg/checkOff")
    Call<ApiDTO<Boolean>> checkOff(@Query("id") String id);

    @GET("java/client/agent/login")
    Call<ApiDTO<AiTokenResponse>> agentLotin(@Query("bot_type") String botType);

    /**
     * appointment_id is a boxed Long, calleeId and channelName are Strings, and Retrofit leaves
     * each of them out of the URL when null. The primitive channel and record ids are always sent.
     */
    @GET("java/im/yunxin/net_phone/start")
    Call<ApiDTO<String>> start_net_phone(@Query("appointment_id") Long appointment_id,
                                   @Query("media_type") String media_type,
                                   @Query("channel_id") long channelId,
                                   @Query("callee_id") String calleeId,
                                   @Query("record_id") long record_id,
                                   @Query("channel_name") String channelName
    );

    @GET("java/provider/choose")
    Call<ApiDTO<Object>> netPhoneProviderChoose(@Query("doctor_id") long doctorId, @Query("patient_id") long patient_id);

    /**
     * Both provider lookups take the same doctor and patient pair and answer with an untyped
     * Object payload, so the caller interprets the result.
     */
    @GET("java/tencent/cloud/yunxin_or_tencent")
    Call<ApiDTO<Object>> yunxinOrTencent(@Query("doctor_id") long doctorId, @Query("patient_id") long patient_id);
}
