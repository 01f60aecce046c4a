/*
 * Turns each API reply or failure into one outcome: a success callback, an error callback, a
 * toast, an EventBus event or a queued retry. initNet hands ApiRequestManager the base host, a
 * logger adapter, a client builder and handleApiRequestResponse as the default reply handler.
 * onAppReady should come after initNet, since it only switches requests on and pre-resolves the
 * host. Failed I/O calls go through postRetryableRequest into the app's GlobalErrorViewModel,
 * whose list the UI can watch to offer a refresh.
 */
package com.selnotor.common.net

import app.config.ServerEnv
import com.base.net.ApiListener
import com.base.net.ApiRepeatException
import com.base.net.ApiRequestManager
import com.base.net.RetryableRequest
import com.base.net.SslUtil
import com.selnotor.common.base.AppConfig
import com.selnotor.common.base.BaseApplication
import com.selnotor.common.component.ComponentManager
import com.selnotor.common.log.ZyLog
import com.selnotor.common.manager.AppStateManager
import com.selnotor.common.util.NetworkCheckUtil
import com.selnotor.common.util.NetworkStatusManager
import com.selnotor.common.util.ThreadPools
import com.selnotor.common.util.ToastUtilHelper
import io.ganguo.library.ui.LoadingHelper
import java.io.IOException
import java.net.Proxy
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import kotlin.jvm.JvmStatic
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.greenrobot.eventbus.EventBus

class ApiRequestComponent {

    /**
     * Business codes for which handleOtherHttpError shows no toast and starts no network check.
     */
    private val filterCodeArrays = arrayOf(2601001, 2601005, 1801005, 1601008, 2801019, 2801020, 2801021, 1101009, 3901011, 3901014, 2501001, 4401002, 4401001, 1001009, 1001028, 4801006, 1601022, 1001001, 1602001)
    /**
     * Codes that skip the caller's errorAction; the ApiResponseErrorEvent is still posted for
     * them.
     */
    private val filterGlobalsHandlerCodeArrays = arrayOf(401, 503, 1001008, 1101017, 2802010)

    /**
     * Registers the host, logging, tracer, client setup and default reply handler; the handler
     * lambda only forwards to handleApiRequestResponse.
     */
    fun initNet() {
        ApiRequestManager.initNet(ServerEnv.baseHost,
            log = ZyLogAdapter(),
            mTracer = ComponentManager.getTracer(),
            mCustomOkHttpBlock = OkHttpClientConfigurator(),
            mDefaultResponseHandler = { result, e, onSuccess, onFailure, onNetFinish->
                handleApiRequestResponse(result, e, onSuccess, onFailure, onNetFinish)
            }
        )
    }

    /**
     * Lets ApiRequestManager send requests and warms the HttpDNS cache for the base host.
     */
    fun onAppReady() {
        ApiRequestManager.enableRequest = true
        CustomDns.preResolveHost()
    }

    /**
     * Returns true when the reply or exception was handled here and false when it was not. A false
     * result comes from a non-ApiResponse result, a non-200 reply is never false, and exceptions
     * other than the three network types below also give false. onNetFinish receives a callback
     * that gets the retry block and request uuid.
     */
    private fun handleApiRequestResponse(
        result: Any?,
        e: Exception?,
        successAction: (result: Any) -> Unit,
        errorAction: (code: Int, msg: String) -> Unit,
        onNetFinish: (((suspend () -> Unit, String) -> Unit) -> Unit)?,
    ): Boolean {
        if (e == null) {
            if (result != null && result is ApiResponse<*>) {
                val int = result.status.toInt()
                if (int == 200) {
                    successAction.invoke(result)
                    return true
                }
                // Every non-200 status reaches this line, so the loading dialog is closed before
                // any error handling.
                LoadingHelper.hideMaterLoading()

                if (!filterGlobalsHandlerCodeArrays.contains(int)) {
                    errorAction.invoke(int, result.message ?: "UNKNOWN ERROR")
                }

                // Only status -1 goes to the toast path; for example, status 500 with message "x"
                // is logged and posted as ApiResponseErrorEvent(500, "x").
                if (int == -1) {
                     handleOtherHttpError(int, result.message, onNetFinish)
                } else {
                    ZyLog.d("Api", "request not success!code=${int}, msg=${result.message}")
                    EventBus.getDefault().post(ApiResponseErrorEvent(int, result.message))
                }
                return true
            }
            return false
        }

        if (e is IOException) {
            // 有两种IO类型异常不需要用户重新请求
            if (isConnectionBroken(e)) {
                // 1. 连接断开，不提示重新刷新
                ZyLog.d("kNetWorkTag", "connection abort not add retry request")
            } else if (e is ApiRepeatException) {
                // 2. 重复请求，不需要提示刷新
                ZyLog.d("kNetWorkTag", "request repeat not add retry request")
            } else {
                // The retry is queued through onNetFinish, which supplies the request's retry
                // block and uuid. Timeouts are also IOExceptions, so they queue a retry and then
                // fall through to the checks below.
                onNetFinish?.invoke { data, uuid ->
                    postRetryableRequest(
                        data,
                        "网络异常，刷新一下试试吧~",
                        uuid
                    )
                }
            }
        }
        // Each of these three branches shows the given text through handleOtherHttpError's code
        // -10 path and reports -1 to the caller.
        if (e is SocketTimeoutException) {
            // 请求超时
            handleOtherHttpError(-10, "你的网络不好")
            errorAction.invoke(-1, "你的网络不好")
            return true
        }

        if (e is UnknownHostException) {
            // DNS resolution failure: host unreachable via system resolver.
            ZyLog.e("Api", "UnknownHostException: DNS resolve failed, host unreachable via system resolver")
            handleOtherHttpError(-10, "你的网络不好")
            errorAction.invoke(-1, "你的网络不好")
            return true
        }

        if (e is SSLException) {
            // ssl异常了
            handleOtherHttpError(-10, "网络异常，请检查网络后重试~")
            errorAction.invoke(-1, "网络异常，请检查网络后重试~")
            return true
        }

        return false
    }

    /**
     * Shows at most one toast. Code -10 toasts msg itself. Other codes toast "server busy" when
     * the network is up and "network error" when it is down. For example, code -1 with msg "x"
     * while online gives the server-busy toast and starts a network check. A null or empty msg, or
     * a code in filterCodeArrays, does nothing.
     */
    private fun handleOtherHttpError(
        code: Int,
        msg: String?,
        onNetFinish: (((suspend () -> Unit, String) -> Unit) -> Unit)? = null
    ) {
        if (msg != null && msg.isNotEmpty() && !filterCodeArrays.contains(code)) {
            var hasNetErr = false
            if (code == -10) {
                ToastUtilHelper.showOnceToast(msg)
                hasNetErr = true
                ZyLog.d("Api", "request error ! no net = ${false}, msg=$msg")
            }

            // NetworkCheckUtil.startCheckNet runs on this branch only, for both -10 and other
            // codes.
            if (NetworkStatusManager.isNetAvailable()) {
                if (!hasNetErr) {
                    ToastUtilHelper.showOnceToast("服务器繁忙，请稍后重试~")
                }
                NetworkCheckUtil.startCheckNet()

                if (!hasNetErr) {
                    ZyLog.e("Api", "request error ! no net = ${false}, msg=$msg")
                }
            } else {
                if (!hasNetErr) {
                    ToastUtilHelper.showOnceToast("网络异常，请检查网络后重试~")
                    ZyLog.e("Api", "request error ! no net = ${true}, msg=$msg")
                }
            }

        }
    }

    companion object {

        @JvmStatic
        private fun clearGlobalErrorStateIfNeeded() {
            BaseApplication.sInstance.getLocalGlobalErrorViewModel().clearAllFailedRequests()
        }

        /**
         * True only for a SocketException whose lowercased message contains one of the listed
         * phrases. Every other IOException still gets a retry entry.
         */
        private fun isConnectionBroken(e: Throwable): Boolean {
            if (e is IOException){
                val msg = e.message?.lowercase() ?: ""
                when(e) {
                    is SocketException -> {
                        // ✅ 只有明确的长连接断开场景才屏蔽
                        if (msg.contains("connection abort") ||
                            msg.contains("connection abort") ||
                            msg.contains("broken pipe") ||
                            msg.contains("connection reset") ||
                            msg.contains("socket closed") ||
                            msg.contains("closed unexpectedly")
                        ) {
                            return true
                        }
                    }
                }
            }


            return false
        }

        /**
         * Requests that fail while the app is in the background or within 5000 ms of returning to
         * the foreground are dropped. For example, a failure 3000 ms after entering is not queued.
         * A null uuid is stored as an empty string.
         */
        @JvmStatic
        fun postRetryableRequest(retryCallBack: (suspend () -> Unit), reason: String, uuid: String?) {
            if (AppStateManager.isAppBackground()) {
                // 应用在后台时不积累请求
                return
            }

            if (System.currentTimeMillis() - AppStateManager.lastAppEnterTime < 5000){
                // 应用进入前台5秒内的失败请求不加入
                return
            }

            BaseApplication.sInstance.getLocalGlobalErrorViewModel().addFailedRequest(RetryableRequest<Any>(null, null, retryCallBack, reason, uuid?:""))
        }
    }

    class ZyLogAdapter : ApiListener {
        override fun d(msg: String) {
            ZyLog.d(msg)
        }

        override fun e(msg: String) {
            ZyLog.e(msg)
        }
    }

    /**
     * Passed to ApiRequestManager as the builder hook. The token interceptor is added first, as an
     * application interceptor.
     */
    class OkHttpClientConfigurator : Function1<OkHttpClient.Builder, OkHttpClient> {
        override fun invoke(builder: OkHttpClient.Builder): OkHttpClient {
            val tokenInterceptor = ComponentManager.getTokenInterceptor()
            if (tokenInterceptor != null) {
                builder.addInterceptor(tokenInterceptor)
            }

            // 输出日志
            if (AppConfig.isReleaseEnv()) {
                builder.addNetworkInterceptor(LoggingInterceptor())
            } else {
                val logging = HttpLoggingInterceptor { message -> ZyLog.d("OK_HTTP", message) }
                logging.level = if (AppConfig.isReleaseEnv()) HttpLoggingInterceptor.Level.BASIC else HttpLoggingInterceptor.Level.BODY
                builder.addNetworkInterceptor(logging)
            }

            // 并发请求处理
            builder.dispatcher(Dispatcher(ThreadPools.ioPools))

            // 在 builder 里传入 HttpDNS 代替系统 DNS
            if (AppConfig.userType != "doctor") {
                builder.dns(CustomDns)
            }

            // Release builds ignore any system proxy. Other builds keep the proxy and use
            // SslUtil's socket factory and trust manager.
            if (AppConfig.isReleaseEnv()) {
                builder.proxy(Proxy.NO_PROXY)
            } else {
                // debug环境配置抓包
                val sslSocketFactory = SslUtil.getSslContext().socketFactory
                builder.sslSocketFactory(sslSocketFactory, SslUtil.getX509TrustManager())
            }

            return builder.build()
        }
    }
}
