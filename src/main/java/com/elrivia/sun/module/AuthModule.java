/*
 * Retrofit calls for sign-in and account linking: sending captchas, logging in by password, token
 * or captcha, checking a login before making it, reset, phone change, and binding or unbinding a
 * wechat account. The older auth and profile paths send named form @Field values, while the java/
 * paths mostly take a JSON @Body map or object. Several methods are overloads on one path that
 * differ only in which fields they send, so Java picks the request shape from the argument list.
 * Every call returns an ApiDTO wrapper whose payload type depends on the endpoint.
 */
package com.elrivia.sun.module;

import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.entity.BindWechatResponse;
import com.elrivia.sun.entity.CaptchaResponse;
import com.elrivia.sun.entity.LoginCheck;
import com.elrivia.sun.entity.Token;
import com.elrivia.sun.entity.requestEntity.LogParam;
import com.elrivia.sun.entity.requestEntity.LoginInfo;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * auth api
 */
public interface AuthModule {
    /**
     * Interface fields are implicitly public static final. The four values are distinct powers of
     * two (1, 2, 4, 16), so any mix OR-ed together, e.g. 1 | 4 = 5, still lets each one be tested
     * back with AND.
     */
    int PATIENT_TYPE = 1;
    int DOCTOR_TYPE = 2;
    int DOCTOR_PASSED = 4;
    int FORGOT_PASSWORD = 16;

    @FormUrlEncoded
    @POST("auth/captcha")
    Call<ApiDTO<String>> sendCaptcha(@Field("phone") String phone);

    @FormUrlEncoded
    @POST("java/user/get_captcha_v3")
    Call<ApiDTO<String>> sendCaptchaV3(@Field("phone") String phone);

    @POST("java/user/get_captcha_v3")
    Call<ApiDTO<String>> sendCaptchaV3(@Body HashMap<String, String> params);

    @FormUrlEncoded
    @POST("java/user/get_captcha_v3")
    Call<ApiDTO<String>> sendCaptchaV3(@Field("phone") String phone, @Field("type") String type, @Field("nation_code") String nation_code, @Field("drive") String drive);

    @FormUrlEncoded
    @POST("auth/captcha")
    Call<ApiDTO<String>> sendCaptcha(@Field("phone") String phone, @Field("type") String type, @Field("nation_code") String nation_code);

    @FormUrlEncoded
    @POST("auth/captcha")
    Call<ApiDTO<String>> sendCaptcha(@Field("phone") String phone, @Field("type") String type, @Field("nation_code") String nation_code, @Field("drive") String drive);

    @FormUrlEncoded
    @POST("auth/login")
    Call<ApiDTO<Token>> login(@Field("phone") String phone, @Field("password") String password, @Field("captcha") String captcha, @FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("auth/login")
    Call<ApiDTO<Token>> login(@Field("token") String token, @FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("auth/login")
    Call<ApiDTO<Token>> login(@Field("phone") String phone, @Field("captcha") String captcha, @FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("auth/reset")
    Call<ApiDTO<String>> reset(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("profile/initialization")
    Call<ApiDTO<Object>> initialization(@Field("id") String id);

    /**
     * Takes the same field sets as the three login overloads but posts them to a separate check
     * path and returns a LoginCheck instead of a Token.
     */
    @FormUrlEncoded
    @POST("java/client/check_login")
    Call<ApiDTO<LoginCheck>> checkPwdlogin(@Field("phone") String phone, @Field("password") String password, @Field("captcha") String captcha, @FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("java/client/check_login")
    Call<ApiDTO<LoginCheck>> checkTokenLogin(@Field("token") String token, @FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("java/client/check_login")
    Call<ApiDTO<LoginCheck>> checkPhoneLogin(@Field("phone") String phone, @Field("captcha") String captcha, @FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("profile/new-phone")
    Call<ApiDTO<String>> changePhone(@Field("captcha") String captcha, @Field("phone") String phone, @Field("nation_code") String nation_code);

    @POST("java/client/mini/login")
    Call<ApiDTO<Token>> login_bind(@Body LoginInfo loginInfo);

    @POST("java/client/mini/check_login")
    Call<ApiDTO<CaptchaResponse>> check_login(@Body LoginInfo loginInfo);

    /**
     * No body parameter, so Retrofit sends an empty body for this POST.
     */
    @POST("java/wechat/unbind_wx")
    Call<ApiDTO<String>> unbind_wx();

    @POST("java/wechat/send_sub_msg")
    Call<ApiDTO<String>> send_sub_mag(@Body HashMap<String, Object> msg);

    @POST("java/user/get_captcha_v2")
    Call<ApiDTO<String>> get_captcha_v2(@Body HashMap<String, Object> param);

    @POST("java/wechat/get_union_id")
    Call<ApiDTO<BindWechatResponse>> get_union_id(@Body HashMap<String, String> msg_v2);

    @POST("java/wechat/bind_wx")
    Call<ApiDTO<String>> bind_wx(@Body HashMap<String, String> msg);

    @POST("java/user/get_captcha")
    Call<ApiDTO<String>> get_captcha(@Body HashMap<String, String> msg);

    @POST("java/wechat/get_user_info")
    Call<ApiDTO<Token>> get_user_info(@Body HashMap<String, String> msg);

    @POST("java/qi_moor/delete_inland_phone")
    Call<ApiDTO<String>> delete_inland_phone();


    @POST("java/qi_moor/update_inland_phone")
    Call<ApiDTO<String>> update_inland_phone(@Body HashMap<String, String> msg);

    @POST("java/action")
    Call<ApiDTO<String>> bury_action(@Body LogParam msg);
}
