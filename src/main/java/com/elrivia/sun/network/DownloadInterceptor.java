/*
 * Wraps each response body in a ProgressResponseBody tagged with the request URL, so that bytes
 * read during a download are reported. If anything on that path throws, the error is logged and
 * the chain is proceeded again without wrapping.
 */
package com.elrivia.sun.network;

import androidx.annotation.NonNull;

import com.elrivia.sun.util.KLog;
import com.elrivia.sun.util.StringUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class DownloadInterceptor implements Interceptor {
    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {

        Response originalResponse = null;
        try {
            if (!StringUtil.isNoEmpty(chain)) {
                return new Response.Builder().build();
            }
            originalResponse = chain.proceed(chain.request());
            return originalResponse.newBuilder()
                    .body(new ProgressResponseBody(originalResponse.body(), chain.request().url().toString()))
                    .build();
        } catch (Exception e) {
            KLog.e(e);
            // The fallback issues a fresh proceed, which sends the request again if the first
            // proceed had already run before the exception.
            return chain.proceed(chain.request());
        }
    }
}
