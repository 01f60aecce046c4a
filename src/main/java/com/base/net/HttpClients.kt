/*
 * Builds an OkHttpClient with ten-second connect, read and write timeouts, and lets an optional
 * callback finish the builder instead.
 */
package com.base.net

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

private const val TIME_OUT_SECONDS = 10L
private const val WRITE_TIME_OUT_SECONDS = 10L
private const val READ_TIME_OUT_SECONDS = 10L

fun getDefaultClient(configure: ((OkHttpClient.Builder) -> OkHttpClient)?): OkHttpClient {
        val builder = OkHttpClient.Builder()
                .connectTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(READ_TIME_OUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIME_OUT_SECONDS, TimeUnit.SECONDS)
        // With no callback the preset builder is built here; otherwise the callback's returned
        // client is used as is.
        return configure?.invoke(builder) ?: builder.build()
}
