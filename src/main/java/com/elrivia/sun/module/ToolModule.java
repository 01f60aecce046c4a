/*
 * Declares Retrofit endpoints for uploads, ID and face recognition, log reporting, home-page
 * content, configuration, version and agreement checks, short links and file download. Most
 * methods decode the response into ApiDTO through the configured converter; downloadFile instead
 * returns the raw ResponseBody. Each multipart upload sends one RequestBody whose @Part name
 * embeds a quoted filename, so Retrofit writes a Content-Disposition header carrying both a name
 * and a filename for that part. endemicAreaList, noticeByDingding and downloadFile have no fixed
 * path and take their whole target from the @Url argument, which Retrofit resolves against the
 * base URL when it is relative.
 */
package com.elrivia.sun.module;

import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.entity.Area;
import com.elrivia.sun.entity.BannerInfo;
import com.elrivia.sun.entity.ConfigEntity;
import com.elrivia.sun.entity.FaceDetect;
import com.elrivia.sun.entity.FunctionLink;
import com.elrivia.sun.entity.HeadLine;
import com.elrivia.sun.entity.MiniUrl;
import com.elrivia.sun.entity.Photo;
import com.elrivia.sun.entity.PopInfo;
import com.elrivia.sun.entity.ProtocolEntity;
import com.elrivia.sun.entity.SysConfig;
import com.elrivia.sun.entity.SystemCopywriter;
import com.elrivia.sun.entity.TeambitionBug;
import com.elrivia.sun.entity.UploadDrugData;
import com.elrivia.sun.entity.UploadQiNiu;
import com.elrivia.sun.entity.Version;
import com.elrivia.sun.entity.requestEntity.DynamicUrl;
import com.elrivia.sun.util.CheckUploadLogResult;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 工具类接口
 */
public interface ToolModule {

    /**
     * 人脸核验
     *
     * @return
     */
    @POST("java/upload/face/verify")
    Call<ApiDTO<FaceDetect>> face_verify(@Body HashMap<String, String> accessToken);


    /**
     * java 上传图片
     *
     * @return
     */
    @Multipart
    @POST("java/upload/image")
    Call<ApiDTO<String>> javaUploadPhoto(
            @Part("photo\"; filename=\"photo\" ") RequestBody file);


    /**
     * 检测二维码
     *
     * @return
     */
    @Multipart
    @POST("java/im/check_qrcode")
    Call<ApiDTO<String>> javaUploadCheckQrcode(
            @Part("path\"; filename=\"path\" ") RequestBody file);

    /**
     * 身份证识别
     *
     * @return
     */
    @Multipart
    @POST("java/upload/idcard/get_info")
    Call<ApiDTO<Photo>> idcard(
            @Part("photo\"; filename=\"photo\" ") RequestBody file);

    /**
     * 检测APP是否需要上传log
     * @return
     *
     * {
     *     "need_upload": true,
     *     "callback_api": "/java/selnotor-system/app_log/status/update",
     *     "log_type": "IM",
     *     "signature": "11",
     *     "start_time": "2019-03-30 00:00:00",
     *     "end_time": "2019-03-30 00:00:00"
     *   }
     */
    @GET("java/selnotor-system/app_log/long_pull")
    Call<ApiDTO<CheckUploadLogResult>> checkNeedUploadLog();

    /**
     * 日志上传状态回调通知
     *         {
     *         "signature": "23adfadf2",
     *         "status": "FINISH"
     *         }
     * @return
     */
    @POST("java/selnotor-system/app_log/status/update")
    Call<ApiDTO<String>> checkUploadCallbackChange(@Body HashMap<String, Object> params);

    /**
     * 上传私有图片
     *
     * @return
     */
    @Multipart
    @POST("java/upload/upload_private_pic")
    Call<ApiDTO<Photo>> upload_private_pic(
            @Part("photo\"; filename=\"photo\" ") RequestBody file);

    /**
     * 获取敏感词
     *
     * @return key
     */
    @GET("java/config/word_limit")
    Call<ApiDTO<Set<String>>> get_sensitive_words();


    /**
     * 访问登出
     */
    @GET("java/client/doctor/log_off")
    Call<ApiDTO<String>> log_off();


    /**home页功能入口*/
    @GET("java/client/home/function_link")
    Call<ApiDTO<List<FunctionLink>>> function_link();


    /***配置项接口*/
    @GET("java/user/config")
    Call<ApiDTO<ConfigEntity>> config_java();

    /***copywriter*/
    @GET("java/copywriter/map")
    Call<ApiDTO<SystemCopywriter>> config_map();

    /**
     * home页弹窗
     */
    @GET("java/home/window/client/info")
    Call<ApiDTO<PopInfo>> getPopup(@Query("version") String versionName);

    /**
     * home页弹窗
     */
    @GET("java/home/window/client/info/v2")
    Call<ApiDTO<List<PopInfo>>> getPopup_v2(@Query("version") String versionName);

    /**
     * Takes no parameters and returns the banner list wrapped in ApiDTO. Like the other home-page
     * calls, it only builds a Call, so nothing is fetched until the caller runs it.
     */
    @GET("java/client/home/banner")
    Call<ApiDTO<List<BannerInfo>>> getBanner();

    /**
     * home页头条
     */
    @GET("java/client/home/headline")
    Call<ApiDTO<List<HeadLine>>> getHeadLine();

    /***获取版本更新状态*/
    @GET("java/config/version/get")
    Call<ApiDTO<Version>> getAppVersion();

    /***获取更新协议数据*****/
    @GET("java/privacy_agreement/get_update_hint")
    Call<ApiDTO<ProtocolEntity>> checkProtocol();

    /**
     * 获取配置文件
     *
     * @return
     */
    @GET("java/config/sys_config/list")
    Call<ApiDTO<List<SysConfig>>> getSysConfig();

    /**
     * 获取疫区信息
     *
     * @param api
     */
    @GET
    Call<ApiDTO<List<Area>>> endemicAreaList(@Url String api);

    /***java 短链服务*/
    @POST("java/common/mini_url")
    Call<ApiDTO<MiniUrl>> mini_url(@Body HashMap<String, String> map);

    @GET
    @Streaming
    Call<ResponseBody> downloadFile(@Url String fileUrl);

    /**
     * teambition报错
     */
    @POST("java/teambition/create_task")
    Call<ApiDTO<String>> create_task(@Body HashMap<String, Object> body);


    /***  teambition   ***/
    @GET("java/teambition/get")
    Call<ApiDTO<TeambitionBug>> get_teambition();


    /*** 获取七牛token   ***/
    @GET("java/upload/get_log_token")
    Call<ApiDTO<UploadQiNiu>> get_upload_token();

    /*** 关于我们相关文本接口   ***/
    @GET("java/config/about_us/url")
    Call<ApiDTO<DynamicUrl>> about_us();

    /****钉钉通知*/
    @POST
    Call<ApiDTO<String>> noticeByDingding(@Url String tag, @Body HashMap<String, String> syncBatchNumbers);

    /***获取上次会诊所用药数据*********/
    @GET("java/doctor_record/patient/import_doctor_last_drug")
    Call<ApiDTO<List<UploadDrugData>>> import_doctor_last_drug(@Query("appointment_id") long appointment_id);

    /***关于我们列表*/
    @GET("java/config/about_us/client_list")
    Call<ApiDTO<List<DynamicUrl>>> client_list();

    /**
     * 直播间他人预约上报
     * @param map
     * @return
     */
    @POST("java/live/client/click_appoint")
    Call<ApiDTO<String>> reportClickAppointFromLive(@Body HashMap<String, String> map);

}
