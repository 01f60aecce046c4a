/*
 * Declares Retrofit endpoints for notification reads, paged system-message lists, and reporting
 * in-app state and permissions. Each method returns an unexecuted Call of ApiDTO, which callers
 * must execute or enqueue.
 */
package com.elrivia.sun.module;

import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.dto.PageDTO;
import com.elrivia.sun.entity.SystemMsg;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PushModule {

    @POST("java/notify/read_mark")
    Call<ApiDTO<Integer>> markMessageAsRead(@Body HashMap<String,String> token);

    @GET("java/im/read_message")
    Call<ApiDTO<Integer>> readMessage(@Query("tid")String targetId, @Query("msg_id")String msgId);

    @POST("java/notify/set_message_read")
    Call<ApiDTO<Integer>> setAllMsgRead(@Body HashMap<String,Boolean> token);

    @GET("java/notify/list")
    Call<ApiDTO<PageDTO<SystemMsg>>> systemMsg(@Query("page") int page);

    /**
     * Same path as the one-argument overload, but it also sends a tag query parameter.
     */
    @GET("java/notify/list")
    Call<ApiDTO<PageDTO<SystemMsg>>> systemMsg(@Query("page") int page, @Query("tag") int tag);

    @POST("java/user/update_in_app")
    Call<ApiDTO<Integer>> updateInApp(@Body HashMap<String, String> token);

    /**
     * This body map takes Object values, unlike the other POST calls, whose maps hold Strings or
     * Booleans.
     */
    @POST("java/user/application_permission")
    Call<ApiDTO<String>> uploadUserPermissionList(@Body HashMap<String, Object> token);
}
