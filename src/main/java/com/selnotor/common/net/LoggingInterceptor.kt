package com.selnotor.common.net

import com.selnotor.common.log.ZyLog
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Release builds log only each request's line, its status and its time, never the body.
 */
class LoggingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.nanoTime()
        val response = chain.proceed(request)
        ZyLog.d("OK_HTTP", "${request.method} ${request.url.encodedPath} ${response.code} ${(System.nanoTime() - start) / 1_000_000}ms")
        return response
    }
}
