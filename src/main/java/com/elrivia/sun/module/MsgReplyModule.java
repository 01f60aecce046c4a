/*
 * Retrofit calls for in-chat replies: appointment prescription confirm and update, smart replies,
 * queue and session state for a helper, hand-off to customer service and the helper's bottom
 * buttons. The java/ endpoints mostly send JSON maps, while the two msg-reply paths are
 * form-encoded with a single id field.
 */
package com.elrivia.sun.module;

import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.entity.DrPrescriptionsResult;
import com.elrivia.sun.entity.HelperWaitModel;
import com.elrivia.sun.entity.JHelperButtons;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MsgReplyModule {

    @GET("java/appointment/image_text_question/answer")
    Call<ApiDTO<String>> appointmentImageTextQuestionAnswer(@Query("appointment_id") int appointment_id, @Query("btn_type") int btn_type);

    /**
     * Confirm returns a DrPrescriptionsResult while update, on the same JSON map type, returns
     * only a string.
     */
    @POST("java/appointment/dr_prescriptions/confirm")
    Call<ApiDTO<DrPrescriptionsResult>> appointmentDrPrescriptionsConfirm(@Body HashMap<String, Object> msg);

    @POST("java/appointment/dr_prescriptions/update")
    Call<ApiDTO<String>> appointmentDrPrescriptionsUpdate(@Body HashMap<String, Object> msg);

    @FormUrlEncoded
    @POST("msg-reply/send-smart-reply")
    Call<ApiDTO<String>> getAll_Msg_Reply(@Field("id") String id);

    @FormUrlEncoded
    @POST("msg-reply/reply-smart-msg")
    Call<ApiDTO<String>> getMsg_Reply(@Field("msg_reply_id") String msg_reply_id);

    @GET("java/msg/smart/question/client/query_queue_num")
    Call<ApiDTO<HelperWaitModel>> serviceQueryQueueNum();

    @POST("java/msg/smart/question/client/transfer_customer")
    Call<ApiDTO<String>> helperTransferCustomer();

    @POST("java/msg/smart/question/client/auto_reply")
    Call<ApiDTO<String>> newAutoMsgReply(@Body HashMap<String, Object> msg);

    /**
     * A POST with no body that returns its state as a String-to-String map, so callers read fields
     * by key.
     */
    @POST("java/msg/smart/question/client/query_session_state")
    Call<ApiDTO<HashMap<String, String>>> customerServiceQuerySessionState();

    @POST("java/ai/customer/get_customer_bottom_btn")
    Call<ApiDTO<List<JHelperButtons>>> getHelperCustomerBottomBtn();
}
