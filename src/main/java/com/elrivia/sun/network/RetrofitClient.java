/*
 * Builds one Retrofit per instance against ApiClient's base URL, on a private OkHttpClient with
 * its own timeouts and connection pool. The isFile flag picks the interceptor and the converters.
 * File clients use DownloadInterceptor and no converter factory; other clients use
 * RequestSignInterceptor and ConverterFactoryProvider. The telemetry call factory is used when
 * ApiRequestManager supplies one, and the client directly otherwise.
 */
package com.elrivia.sun.network;

import android.util.Log;

import com.base.net.ApiRequestManager;
import com.elrivia.sun.net.ConverterFactoryProvider;
import com.elrivia.sun.util.KLog;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class RetrofitClient {
    /**
     * In seconds; the one-argument constructor uses it for the connect, write and read timeouts.
     */
    private static final int DEFAULT_TIMEOUT = 20;
    private Retrofit retrofit;

    public RetrofitClient(boolean isFile) {
        this(isFile, DEFAULT_TIMEOUT, DEFAULT_TIMEOUT, DEFAULT_TIMEOUT);
    }

    /**
     * Rejects a null service class with a RuntimeException before Retrofit sees it.
     */
    public <T> T create(final Class<T> service) {
        if (service == null) {
            throw new RuntimeException("Api service is null!");
        }
        return retrofit.create(service);
    }

    /**
     * All timeouts are in seconds, and OkHttp treats 0 as no timeout. Example:
     * RetrofitClient(true) logs connectTimeout=20000ms for each of the three timeouts.
     */
    public RetrofitClient(boolean isFile, final int connectTOut, final int writeTOut, final int readTOut) {
        OkHttpClient okHttpClient;

        try {
            // Added as an application interceptor, so it runs once per call, before OkHttp's own
            // retries and redirects.
            okHttpClient = new OkHttpClient.Builder()
                    .addInterceptor(isFile ? new DownloadInterceptor() : new RequestSignInterceptor())
                    .connectTimeout(connectTOut, TimeUnit.SECONDS)
                    .writeTimeout(writeTOut, TimeUnit.SECONDS)
                    .readTimeout(readTOut, TimeUnit.SECONDS)
                    .connectionPool(new ConnectionPool(10, 20, TimeUnit.SECONDS))
                    .build();

            Log.d("RetrofitClient", "created client: download=" + isFile + " connectTimeout=" + okHttpClient.connectTimeoutMillis() + "ms writeTimeout=" + okHttpClient.writeTimeoutMillis() + "ms readTimeout=" + okHttpClient.readTimeoutMillis() + "ms");

            Retrofit.Builder builder =
                    new Retrofit.Builder()
                            .baseUrl(ApiClient.API_BASE_URL);
            // With no converter factory, file services are limited to Retrofit's built-in types
            // such as ResponseBody.
            if (isFile) {
                Call.Factory okHttpTelemetryCallFactory = ApiRequestManager.INSTANCE.createOkHttpTelemetryCallFactory(okHttpClient);

                if (okHttpTelemetryCallFactory == null) {
                    builder.client(okHttpClient);
                } else {
                    builder.callFactory(okHttpTelemetryCallFactory);
                }

                retrofit = builder.build();
            } else {
                builder.addConverterFactory(ConverterFactoryProvider.create());
                Call.Factory okHttpTelemetryCallFactory = ApiRequestManager.INSTANCE.createOkHttpTelemetryCallFactory(okHttpClient);

                if (okHttpTelemetryCallFactory == null) {
                    builder.client(okHttpClient);
                } else {
                    builder.callFactory(okHttpTelemetryCallFactory);
                }

                retrofit = builder.build();
            }
        } catch (Exception e) {
            KLog.e(e);
        }
    }
}
