/*
 * Turns Retrofit calls that return BaseResponse into callback-style requests for ViewModels and
 * other callers. Each ViewModel extension builds a Call from the shared apiService and passes it
 * to requestNet. requestNet launches a coroutine on Main, runs the blocking execute on the network
 * dispatcher, then hands the response to handleResponse. handleResponse routes on the body's
 * status field: it calls success, fires broadcasts or events, shows toasts, or reports through
 * handleError, which logs the failure and calls the error callback.
 */
package com.elrivia.sun.net

import android.accounts.AuthenticatorException
import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.elrivia.sun.AppContext
import com.elrivia.sun.BuildConfig
import com.elrivia.sun.UserSession
import com.elrivia.sun.base.isEmptyString
import com.elrivia.sun.event.AuthExpiredEvent
import com.elrivia.sun.network.ApiClient
import com.elrivia.sun.util.KLog
import com.elrivia.sun.util.ToastTips
import com.selnotor.common.base.safeInvoke
import com.umeng.analytics.MobclickAgent
import com.selnotor.common.net.ApiResponseErrorEvent
import com.selnotor.common.util.ThreadPools
import com.selnotor.util.UserConfigManager
import io.ganguo.library.core.event.EventBus
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Response

/**
 * Built on first access and then reused by every request helper below.
 */
val apiService: ApiService by lazy { ApiClient.create(ApiService::class.java) }

/**
 * The response is null when the call never produced one, for example when execute threw. Either
 * way the error callback is called exactly once with the given throwable.
 */
fun handleError(
        response: Response<BaseResponse>?,
        throwable: Throwable,
        error: (Throwable) -> Unit = {}
) {
    if (response == null) KLog.e("网络请求异常", "response为空")
    response?.let { KLog.e("网络请求异常", "url = ${it.raw().request.url}\tmessage = ${throwable.message}") }
    error(throwable)
}

fun handleResponse(
        response: Response<BaseResponse>,
        success: (String?) -> Unit = {},
        error: (Throwable) -> Unit = {}
) {
    // An empty body becomes a NullPointerException carrying the HTTP code and URL. It goes to the
    // error path, and success is not called.
    if (response.body().isEmptyString()) {
        val throwable = NullPointerException("code = ${response.code()} \turl = ${response.raw().request.url}")
        handleError(response, throwable, error)
        return
    }

    // The per-response debug log is written only while isLogNetAllResponse is false.
    if (!UserConfigManager.isLogNetAllResponse) {
        KLog.d("网络请求数据", "code = ${response.code()} \turl = ${response.raw().request.url}\ndata = ${response.body()?.data}")
    }

    response.body()?.apply {
        // Which callback runs depends on the status. 200 calls success with data. 1001008, 401 and
        // the else branch call error. 503, 1101017 and 2802010 call neither; they only broadcast
        // or post an event.
        when (status.toInt()) {
            200 -> {
                success(data)
            }
            // The error callback runs first. The reactivation broadcast is sent only in the doctor
            // flavor.
            1001008 -> {
                handleError(response, HttpThrowable(this), error)
                //重新激活提示
                if (BuildConfig.FLAVOR == "doctor") {
                    Intent().apply {
                        action = "ACTIVATION"
                        AppContext.me().sendBroadcast(this)
                    }
                }
            }
            401 -> {
                handleError(response, AuthenticatorException("code = 401 not login"), error)

                // AuthExpiredEvent is posted only while a session is logged in, so a 401 arriving
                // after logout posts nothing. The analytics report below is sent in both cases.
                if(UserSession.isLogin()) {
                    EventBus.post(AuthExpiredEvent())
                }

                MobclickAgent.reportError(AppContext.getInstance(), "clearUserData:" + response.raw().request.url)
            }
            503 -> {
                // An empty server message falls back to a fixed text before it is broadcast under
                // the "system_stop" extra.
                val msg = if (message.isEmptyString()) "系统正在更新" else message
                Intent().apply {
                    action = "SYSTEMSTOP"
                    putExtra("system_stop", msg)
                    AppContext.me().sendBroadcast(this)
                }
            }
            1101017, 2802010 -> {
                org.greenrobot.eventbus.EventBus.getDefault().post(ApiResponseErrorEvent(status.toInt(), message))
            }
            else -> {
                // status codes that are reported without a toast
                val shouldNotTipsStatus: Boolean = when (status.toInt()) {
                    // Statuses listed here skip the toast, but they still reach handleError below.
                    4401001,
                    2601001,
                    2601005,
                    1801005,
                    1601008,
                    2801019, 2801020, 2801021,
                    1101009, 3901011, 3901014,
                    2501001,
                    4401002,
                    1001009, 1001028, 4801006
                    , 1601022, 1602001
                    -> true
                    else -> false
                }

                // A toast needs both a non-empty message and an unlisted status. For status -1 the
                // fixed text replaces the server message; for example, -1 with message "x" shows
                // the fixed text, not "x".
                if (message.isNotEmpty() && !shouldNotTipsStatus) {
                    ToastTips.show(if (status.toInt() == -1) "系统繁忙，请稍后重试或联系客服助手" else message)
                }
                handleError(response, HttpThrowable(this), error)
            }
        }
    }

}

// 异步请求
fun ViewModel.requestGet(
        url: String,
        success: (String?) -> Unit = {},
        error: (Throwable) -> Unit = {},
        coroutineScope: CoroutineScope = viewModelScope
) = requestNet(apiService.getNoData(url), success, error, coroutineScope)

/**
 * Null-valued entries are removed before the map becomes query parameters.
 */
fun ViewModel.requestGetMap(
        url: String, map: Map<String, Any?>,
        success: (String?) -> Unit = {},
        error: (Throwable) -> Unit = {},
        coroutineScope: CoroutineScope = viewModelScope
) = requestNet(apiService.getMap(url, map.mapNotNullValues()), success, error, coroutineScope)

fun ViewModel.requestPost(
        url: String,
        success: (String?) -> Unit = {},
        error: (Throwable) -> Unit = {},
        coroutineScope: CoroutineScope = viewModelScope
) = requestNet(apiService.postNoData(url), success, error, coroutineScope)

fun ViewModel.requestPostMap(
        url: String, map: Map<String, Any?>,
        success: (String?) -> Unit = {},
        error: (Throwable) -> Unit = {},
        coroutineScope: CoroutineScope = viewModelScope
) = requestNet(apiService.postMap(url, map.mapNotNullValues()), success, error, coroutineScope)

fun ViewModel.requestPostBody(
        url: String, map: Map<String, Any?>,
        success: (String?) -> Unit = {},
        error: (Throwable) -> Unit = {},
        coroutineScope: CoroutineScope = viewModelScope
) = requestNet(apiService.postBody(url, map.mapNotNullValues()), success, error, coroutineScope)

// 上传文件
fun ViewModel.requestUploadFile(
        url: String, file: MultipartBody.Part,
        success: (String?) -> Unit = {},
        error: (Throwable) -> Unit = {},
        coroutineScope: CoroutineScope = viewModelScope
) = requestNet(apiService.uploadNoData(url, file), success, error, coroutineScope)

fun ViewModel.requestUploadFileMap(
        url: String, file: MultipartBody.Part, map: Map<String, Any?>,
        success: (String?) -> Unit = {},
        error: (Throwable) -> Unit = {},
        coroutineScope: CoroutineScope = viewModelScope
) = requestNet(apiService.uploadMap(url, file, map.mapNotNullValues()), success, error, coroutineScope)

/**
 * The map is serialized with fastjson into a JSON request body with a utf-8 content type, instead
 * of being sent as separate fields.
 */
fun ViewModel.requestUploadFileBody(
        url: String, file: MultipartBody.Part, map: Map<String, Any?>,
        success: (String?) -> Unit = {},
        error: (Throwable) -> Unit = {},
        coroutineScope: CoroutineScope = viewModelScope
) = requestNet(apiService.uploadBody(url, file,
        JSON.toJSONString(map).toRequestBody("application/json; charset=utf-8".toMediaType())
), success, error, coroutineScope)

/**
 * The default scope is GlobalScope. The ViewModel helpers pass viewModelScope, so their requests
 * are cancelled together with the ViewModel.
 */
fun requestNet(
        call: Call<BaseResponse>,
        success: (String?) -> Unit = {},
        error: (Throwable) -> Unit = {},
        coroutineScope: CoroutineScope = GlobalScope
) {
    // Running on Main means success, error and the toasts in handleResponse all run on the main
    // thread.
    coroutineScope.launch(Dispatchers.Main) {
        safeInvoke {
            val response = try {
                requestNet(call)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Any other exception from execute, such as an I/O failure, is reported with a
                // null response and ends this request.
                handleError(null, e, error)
                return@safeInvoke
            }
            // A null response is turned into a NullPointerException carrying the request URL, so
            // the error callback still receives a cause.
            if (response == null) {
                val nullPointerException = NullPointerException("url = ${call.request().url}\tresponse 为空")
                handleError(response, nullPointerException, error)
                return@safeInvoke
            }

            handleResponse(response, success, error)
        }
    }
}

/**
 * execute blocks its thread, so it runs on the network dispatcher. withContext then resumes the
 * caller on Main with the result.
 */
private suspend fun requestNet(call: Call<BaseResponse>) = withContext(ThreadPools.netCoroutineDispatcher) {
    call.execute()
}

/** Retrofit rejects null values in query and field maps; keys whose value is null are left out. */
@Suppress("UNCHECKED_CAST")
private fun Map<String, Any?>.mapNotNullValues(): Map<String, Any> = filterValues { it != null } as Map<String, Any>
