/*
 * Retrofit calls for an AI customer-service chat: two POSTs send a JSON map and return a string in
 * ApiDTO, while a streaming GET and a stop GET share a send_token query value.
 */
package com.elrivia.sun.module;

import com.elrivia.sun.dto.ApiDTO;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

public interface AIReplyModule {
    @GET("java/ai/customer/send_msg_by_sse")
    @Streaming
    Call<ResponseBody> aiCustomerSendMsgBySse(@Query("send_token") String sendToken);

    @POST("java/ai/customer/pre_check_and_send_token")
    Call<ApiDTO<String>> aiCustomerPreCheckAndSendToken(@Body HashMap<String, Object> map);

    @POST("java/ai/customer/send_msg")
    Call<ApiDTO<String>> aiCustomerSendMsg(@Body HashMap<String, Object> map);

    @GET("java/ai/customer/stop_send")
    Call<ApiDTO<String>> aiCustomerStopSend(@Query("send_token") String sendToken);
}
