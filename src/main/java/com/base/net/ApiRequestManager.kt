/*
 * Builds and caches Retrofit instances keyed by host string and runs coroutine requests against
 * them. initNet stores the logger, tracer, OkHttp builder hook, default handler and default host,
 * then parses the host list into baseUrlMap and builds one Retrofit per entry. request and create
 * pick a host (explicit argument, then the RequestHost annotation, then mDefaultHost), reuse the
 * cached Retrofit or build one, and create the service proxy. Every Retrofit shares one lazily
 * built OkHttpClient. request passes each result or failure to an optional handler, which may
 * consume it or start the same call again under the same uuid.
 */
package com.base.net

import android.util.ArrayMap
import io.opentelemetry.api.GlobalOpenTelemetry
import io.opentelemetry.api.trace.Tracer
import io.opentelemetry.instrumentation.okhttp.v3_0.OkHttpTelemetry
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import okhttp3.Call
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 使用方法：
 * 配置 RequestHost(host="")，可以配置多个 Host
 */
object ApiRequestManager {
    private const val TAG = "ApiRequestManager"

    /**
     * Built on the first read of okHttpClient and kept afterwards, so a mCustomOkHttpBlock set by
     * a later initNet no longer affects it.
     */
    private var mOkHttpClient: OkHttpClient? = null
    /**
     * Only initNet writes to this map; on a miss, request and create build a Retrofit without
     * storing it here.
     */
    internal val retrofitMap = ArrayMap<String, Retrofit>()
    internal val baseUrlMap = ArrayMap<String, HttpUrl>()

    private var mTracer: Tracer? = null

    private var mCustomOkHttpBlock: ((OkHttpClient.Builder) -> OkHttpClient)? = null

    private var mDefaultHost = DEFAULT_HOST
    /**
     * While false, request returns a bare Job without calling reqAction.
     */
    var enableRequest = false

    internal var mLog: ApiListener? = null
    /**
     * Used when request gets no responseHandler; returning true means the handler took over the
     * outcome.
     */
    internal var mDefaultResponseHandler: ((data: Any?, exception: Exception?, succeed: (Any?) -> Unit, error: (code: Int, msg: String) -> Unit, superFun: ((action: suspend () -> Unit, uuid: String) -> Unit) -> Unit) -> Boolean)? = null

    fun initNet(
        defaultHost: String = "",
        list: List<String>? = null,
        log: ApiListener,
        mTracer: Tracer? = null,
        mCustomOkHttpBlock: ((OkHttpClient.Builder) -> OkHttpClient)? = null,
        mDefaultResponseHandler: ((data: Any?, exception: Exception?, succeed: (Any?) -> Unit, error: (code: Int, msg: String) -> Unit, superFun: ((action: suspend () -> Unit, uuid: String) -> Unit) -> Unit) -> Boolean)? = null,
    ) {
        mLog = log
        this.mTracer = mTracer
        mDefaultHost = defaultHost
        this.mCustomOkHttpBlock = mCustomOkHttpBlock
        this.mDefaultResponseHandler = mDefaultResponseHandler
        // Hosts already holding a Retrofit are skipped, and strings that do not parse as URLs are
        // dropped; return@forEach moves on to the next element.
        list?.forEach {
            if (!retrofitMap.containsKey(it)) {
                baseUrlMap[it] = (it.toHttpUrlOrNull() ?: return@forEach)
            }
        }
        // Covers every entry in baseUrlMap, including URLs that createRetrofit(host) recorded
        // earlier, and replaces any Retrofit already stored for that host.
        baseUrlMap.forEach { (host, url) ->
            retrofitMap[host] = createRetrofit(url)
        }
    }

    fun <T, R> request(
        serviceClazz: Class<T>,
        reqAction: suspend T.() -> R,
        successAction: (R) -> Unit = {},
        errorAction: (code: Int, msg: String) -> Unit = { _, _ -> },
        coroutineScope: CoroutineScope = MainScope(),
        responseHandler: ((
            data: R?,
            exception: Exception?,
            succeed: (R) -> Unit,
            error: (code: Int, msg: String) -> Unit,
            superFun: ((action: suspend () -> Unit, uuid: String) -> Unit) -> Unit
        ) -> Boolean)? = null,
        host: String = "",
        retryUUID: String? = null
    ): Deferred<Any?> {
        return coroutineScope.async {
            if (!enableRequest) {
                mLog?.d("ApiRequestManager/network is not enabled!")
                // The Deferred then completes with this Job instead of a response.
                return@async Job()
            }

            // Dashes are removed, so a random UUID becomes 32 hex characters; a retry passes its
            // own uuid so that every attempt shares one id.
            val uuid = retryUUID ?: UUID.randomUUID().toString().replace(Regex("-"), "")

            // A non-blank explicit host is used as given. Otherwise the host resolves through the
            // RequestHost annotation, then mDefaultHost.
            val requestHost =
                if (host.isNotBlank()) {
                    host
                } else {
                    serviceClazz.getAnnotation(RequestHost::class.java)?.host
                        .takeIf { !it.isNullOrBlank() } ?: mDefaultHost
                }

            try {
                // On a cache miss, toHttpUrl throws for a host that is not an http or https URL.
                // The catch below reports that to errorAction with code -1.
                val result = (retrofitMap[requestHost] ?: createRetrofit(requestHost)).create(serviceClazz).reqAction()
                // The default handler is typed with Any?, so this cast is unchecked for R; an
                // explicit responseHandler always takes precedence.
                val h = responseHandler ?: mDefaultResponseHandler as? ((
                    data: R?,
                    exception: Exception?,
                    succeed: (R) -> Unit,
                    error: (code: Int, msg: String) -> Unit,
                    superFun: ((action: suspend () -> Unit, uuid: String) -> Unit) -> Unit
                ) -> Boolean)
                // superFun 回调可用同一 uuid 重新发起本次请求
                val isDeal = h?.invoke(result, null, successAction, errorAction) {
                    // The handler supplies a receiver that gets a retry block and the uuid.
                    // Running the block calls request again with the original arguments, including
                    // the possibly null responseHandler.
                    it.invoke(
                        {
                            request(
                                serviceClazz, reqAction, successAction, errorAction, coroutineScope, responseHandler, host, uuid
                            )
                        },
                        uuid,
                    )
                } ?: false
                // When the handler returns true, successAction is not called; when there is no
                // handler, isDeal is false.
                if (isDeal) {
                    return@async Job()
                }
                successAction.invoke(result)
            } catch (e: Exception) {
                // Rethrown so that coroutine cancellation is not reported to errorAction as a
                // request failure.
                if (e is CancellationException) throw e
                mLog?.e("ApiRequestManager/request error! ${e.message} -- ${e.javaClass},${e.javaClass.simpleName}")
                val h = responseHandler ?: mDefaultResponseHandler as? ((
                    data: R?,
                    exception: Exception?,
                    succeed: (R) -> Unit,
                    error: (code: Int, msg: String) -> Unit,
                    superFun: ((action: suspend () -> Unit, uuid: String) -> Unit) -> Unit
                ) -> Boolean)
                val isDeal = h?.invoke(
                    null, e, successAction, errorAction
                ) {
                    it.invoke(
                        {
                            request(
                                serviceClazz, reqAction, successAction, errorAction, coroutineScope, responseHandler, host, uuid
                            )
                        },
                        uuid,
                    )
                } ?: false
                if (isDeal) {
                    return@async Job()
                }
                // Reached only when no handler consumed the exception; a null message becomes
                // "unknown error".
                errorAction.invoke(-1, e.message ?: "unknown error")
            }
        }
    }

    /**
     * Resolves the host in the same order as request, but returns the proxy directly and has no
     * enableRequest check or error handling.
     */
    fun <T> create(serviceClazz: Class<T>, host: String = ""): T {
        val annotatedHost = serviceClazz.getAnnotation(RequestHost::class.java)?.host ?: ""
        val requestHost =
            if (host.isNotBlank()) {
                host
            } else if (annotatedHost.isNotBlank()) {
                annotatedHost
            } else {
                mDefaultHost
            }
        return (retrofitMap[requestHost] ?: createRetrofit(requestHost)).create(serviceClazz)
    }

    val okHttpClient: OkHttpClient
        get() = mOkHttpClient ?: run {
            getDefaultClient(mCustomOkHttpBlock).apply { mOkHttpClient = this }
        }

    /**
     * Returns null when GlobalOpenTelemetry.get() yields null; otherwise wraps client so that its
     * calls are traced.
     */
    fun createOkHttpTelemetryCallFactory(client: OkHttpClient): Call.Factory? {
        val telemetry = GlobalOpenTelemetry.get()
        return OkHttpTelemetry
            .builder(telemetry ?: return null)
            .build()
            .createCallFactory(client)
    }

    private fun createRetrofit(host: String): Retrofit {
        // getOrPut stores the parsed URL in baseUrlMap, so a later initNet also builds and caches
        // a Retrofit for this host.
        return baseUrlMap.getOrPut(host) { host.toHttpUrl() }
            .let { createRetrofit(it) }
    }

    private fun createRetrofit(url: HttpUrl): Retrofit {
        // With telemetry present, the traced call factory stands in for the plain client;
        // otherwise the shared okHttpClient is used.
        return GlobalOpenTelemetry.get()?.let {
            Retrofit
                .Builder()
                .baseUrl(url)
                .callFactory(createOkHttpTelemetryCallFactory(okHttpClient))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        } ?: Retrofit
            .Builder()
            .baseUrl(url)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    private const val DEFAULT_HOST = "default_host"
}
