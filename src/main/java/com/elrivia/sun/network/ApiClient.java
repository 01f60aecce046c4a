/*
 * Builds Retrofit service proxies against the configured base host, sharing one OkHttpClient made
 * from ApiRequestManager's client plus a logging interceptor. create() assembles a new Retrofit
 * with ConverterFactoryProvider on every call. of() builds a Retrofit once from the shared Jackson
 * builder and caches it under the base URL. Both route calls through ApiRequestManager's telemetry
 * call factory when it returns one, and otherwise through the shared client directly.
 * logNetResponse() switches the logging level of that shared client, and getCallList() reads its
 * dispatcher.
 */
package com.elrivia.sun.network;

import android.util.ArrayMap;

import com.base.net.ApiRequestManager;
import com.elrivia.sun.net.ConverterFactoryProvider;
import com.elrivia.sun.util.JacksonUtils;
import com.selnotor.common.log.ZyLog;
import com.selnotor.util.UserConfigManager;

import app.config.ServerEnv;
import com.qiniu.android.storage.UploadManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.jetbrains.annotations.NotNull;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

public class ApiClient {

    public static final String TAG = "Api";

    public static final String API_BASE_URL = ServerEnv.INSTANCE.getBaseHost();
    private static final int DEFAULT_TIMEOUT = 600;
    private static UploadManager uploadManager;

    /**
     * Keyed only by API_BASE_URL, so of() fills at most one entry, and of() being synchronized
     * guards every access shown here.
     */
    private static Map<String, Retrofit> retrofitMap = new ArrayMap<>();
    /**
     * Where each line goes is decided by the config flag at log time: ZyLog under TAG when full
     * network logging is on, otherwise OkHttp's default logger with an "s=" prefix. Whether
     * anything is logged at all is set by logNetResponse().
     */
    private static final HttpLoggingInterceptor httpLoggingInterceptor =
            new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                public void log(@NotNull String message) {
                    if (UserConfigManager.INSTANCE.isLogNetAllResponse()) {
                        //返回所有信息
                        ZyLog.INSTANCE.d(TAG, message);
                    }else{
                        HttpLoggingInterceptor.Logger.DEFAULT.log("s=" + message);
                    }
                }
            });

    private static final OkHttpClient httpClient;
    
    static {
        // Static initializers run in text order, so the interceptor field above already exists
        // when it is added here.
        httpClient = ApiRequestManager.INSTANCE.getOkHttpClient().newBuilder()
                .addInterceptor(httpLoggingInterceptor)
                .build();
    }

    /**
     * Shared and mutated by of(), which sets client() or callFactory() on it before the single
     * cached build.
     */
    private static final Retrofit.Builder builder =
            new Retrofit.Builder()
                    .baseUrl(API_BASE_URL)
                    .addConverterFactory(JacksonConverterFactory.create(JacksonUtils.getInstance()));

    /**
     * Unlike of(), nothing is cached: every call builds a fresh Retrofit and asks
     * ApiRequestManager for a fresh telemetry factory.
     */
    public static <T> T create(final Class<T> service) {
        Retrofit.Builder builder =
                new Retrofit.Builder()
                        .baseUrl(API_BASE_URL)
                        .addConverterFactory(ConverterFactoryProvider.create());
        Call.Factory okHttpTelemetryCallFactory = ApiRequestManager.INSTANCE.createOkHttpTelemetryCallFactory(httpClient);
        if (okHttpTelemetryCallFactory == null){
            builder.client(httpClient);
        }else{
            builder.callFactory(okHttpTelemetryCallFactory);
        }
        return builder.build().create(service);
    }

    /**
     * Collects into a new list the calls queued first, then those running, on the shared client's
     * dispatcher.
     */
    static List<Call> getCallList() {
        List<Call> calls = new ArrayList<>();
        calls.addAll(httpClient.dispatcher().queuedCalls());
        calls.addAll(httpClient.dispatcher().runningCalls());
        return calls;
    }

    /**
     * Created on the first call; the same instance is returned on later calls.
     */
    public static UploadManager getUploadManager() {
        if (uploadManager == null) {
            uploadManager = new UploadManager();
        }
        return uploadManager;
    }

    /**
     * true selects BODY (headers and bodies), false selects NONE. The interceptor instance is
     * shared, so this affects every call made through httpClient.
     */
    public static void logNetResponse(boolean isLog) {
        httpLoggingInterceptor.setLevel(isLog ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
    }

    public static synchronized <S> S of(Class<S> serviceClass) {
        Retrofit retrofit = retrofitMap.get(API_BASE_URL);
        // Only the first call builds; later calls reuse the cached Retrofit, so a telemetry
        // factory that becomes available later is not picked up.
        if (retrofit == null) {
            Call.Factory okHttpTelemetryCallFactory = ApiRequestManager.INSTANCE.createOkHttpTelemetryCallFactory(httpClient);
            if (okHttpTelemetryCallFactory == null){
                retrofit = builder.client(httpClient).build();
            }else{
                retrofit = builder.callFactory(okHttpTelemetryCallFactory).build();
            }
            try {
                retrofitMap.put(API_BASE_URL, retrofit);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return retrofit.create(serviceClass);
    }
}
