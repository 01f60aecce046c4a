/*
 * Routes the outcome of each Retrofit call that returns an ApiDTO envelope to subclass hooks and
 * to app-wide side effects. onResponse reads the numeric status carried in the body, not the HTTP
 * code. Status 200 goes to handleBody or handleApi, depending on whether data is present; other
 * statuses lead to a broadcast, an event, a toast or onFailureCode. Transport failures and
 * unparsable statuses go through onFailure into handlerException, which logs, shows a toast, may
 * start a network check and may queue the call with the app's GlobalErrorViewModel for a later
 * retry.
 */
package com.elrivia.sun.net.callback;

import android.accounts.NetworkErrorException;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.base.net.ApiRepeatException;
import com.base.net.RetryableRequest;
import com.elrivia.sun.AppContext;
import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.event.AuthExpiredEvent;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.util.ToastUtils;
import com.selnotor.common.base.AppConfig;
import com.selnotor.common.log.ZyLog;
import com.selnotor.common.manager.AppStateManager;
import com.selnotor.common.net.ApiResponseErrorEvent;
import com.selnotor.common.net.GlobalErrorViewModel;
import com.selnotor.common.util.NetworkCheckUtil;
import com.selnotor.common.util.NetworkStatusManager;
import com.selnotor.common.util.ToastUtilHelper;
import com.selnotor.util.UserConfigManager;
import io.ganguo.library.ui.LoadingHelper;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback for {@link ApiDTO} responses: successful data is passed to
 * {@link #handleResponse(Object)}, error codes to {@link #onFailureCode(int, String)}.
 */
public abstract class ApiCallback<T> implements Callback<ApiDTO<T>> {

    /**
     * Default success path when the body carries data: it unwraps the envelope and passes only the
     * payload to handleResponse.
     */
    protected void handleBody(ApiDTO<T> response) {
        handleResponse(response.getData());
    }

    /**
     * Runs instead of handleBody when the status is 200 but data is null. It does nothing by
     * default, so handleResponse is not reached on this path unless a subclass overrides it.
     */
    protected void handleApi(ApiDTO<T> response) {
    }

    protected abstract void handleResponse(T data);

    /**
     * Receives non-200 body statuses and the fixed code 9999999 used for an empty body; it does
     * nothing by default.
     */
    public void onFailureCode(int httpCode, String message) {
    }

    private void clearGlobalErrorStateIfNeeded() {
        if (AppContext.me() == null)
            return;
        GlobalErrorViewModel globalErrorViewModel = AppContext.getInstance().
                getLocalGlobalErrorViewModel();
        globalErrorViewModel.clearAllFailedRequests();
    }

    /**
     * ApiRepeatException is only logged, with no toast, retry or network check. For any other
     * throwable, retry queuing depends on it being an IOException from a non-null call, and the
     * toast depends first on connectivity and then on the exception type.
     */
    protected void handlerException(Call<ApiDTO<T>> call,
                                    Callback<ApiDTO<T>> callback,
                                    Throwable t, String url) {
        if (t instanceof ApiRepeatException) {
            ZyLog.INSTANCE.d("Api", "request canced! url=" + url);
        } else {
            // Connectivity is read once here, so the log line and the toast choice below use the
            // same value.
            boolean noNet = !NetworkStatusManager.INSTANCE.isNetAvailable();
            // Release builds log only the message; other builds log toString, which also includes
            // the exception class name.
            String errorMsg = AppConfig.INSTANCE.isReleaseEnv() ? t.getMessage() : t.toString();
            ZyLog.INSTANCE.e("Api", errorMsg + ", no net=" + noNet + ",url=" + url);
            boolean ioException = t instanceof IOException;
            // call is checked for null because postRetryableRequest reads the request URL from it.
            if (ioException && call != null) {
                // A dropped socket, such as a broken pipe or a reset connection, is logged but not
                // queued for retry.
                if (isConnectionBroken(t)) {
                    ZyLog.INSTANCE.d("kNetWorkTag", "connection abort not add retry request");
                } else {
                    postRetryableRequest(call, callback, "网络异常，刷新一下试试吧~");
                }
            }
            // When offline, the same message shows for 5 seconds whatever the exception type. The
            // type-specific messages apply only when the network reports as available, and
            // timeouts and unknown hosts share one 2-second message.
            if (noNet) {
                ToastUtilHelper.INSTANCE.showOnceToast("网络异常，请检查网络后重试~", 5 * 1000L);
            } else {
                if (t instanceof SocketTimeoutException) {
                    ToastUtilHelper.INSTANCE.showOnceToast("你的网络不好", 2 * 1000L);
                } else if (t instanceof UnknownHostException) {
                    ToastUtilHelper.INSTANCE.showOnceToast("你的网络不好", 2 * 1000L);
                } else if (t instanceof SSLException) {
                    ToastUtilHelper.INSTANCE.showOnceToast("网络异常，请检查网络后重试~", 2 * 1000L);
                } else {
                    ToastUtilHelper.INSTANCE.showOnceToast("服务器繁忙，请稍后重试~", 5 * 1000L);
                }
            }
            // A NumberFormatException passed on from onResponse is not an IOException, so it gets
            // neither a retry nor a network check. With the network up it shows only the 5-second
            // fallback toast.
            if (ioException) {
                NetworkCheckUtil.INSTANCE.startCheckNet();
            }
        }
    }

    @Override
    public void onFailure(Call<ApiDTO<T>> call, Throwable t) {
        // url starts empty so that a failure to read the request still hands handlerException a
        // usable string.
        String url = "";
        try {
            url = call.request().url().toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // close loading
        LoadingHelper.hideMaterLoading();
        // This callback is passed along so postRetryableRequest can store it together with the
        // call.
        handlerException(call, this, t, url);
    }

    @Override
    public final void onResponse(Call<ApiDTO<T>> call, Response<ApiDTO<T>> response) {
        // Status 599 sends the SYSTEMSTOP broadcast but does not return, so the body is still
        // checked below.
        if (response.code() == 599) {
            // close loading
            LoadingHelper.hideMaterLoading();
            Intent intent = new Intent();
            intent.setAction("SYSTEMSTOP");
            intent.putExtra("system_stop", "系统正在更新");
            AppContext.me().sendBroadcast(intent);
        }
        String url = "";
        try {
            // Any failure while reading the raw request is swallowed, and url then stays empty.
            url = response.raw().request().url().toString();
        } catch (Exception ignored) {
        }
        //check response body
        if (response.body() == null) {
            ZyLog.INSTANCE.e("Api", "response empty body! code:" + response.code() + ",url=" + url);
            // close loading
            LoadingHelper.hideMaterLoading();
            // A null body reaches onFailureCode with this fixed code instead of the HTTP code, and
            // handleResponse is not called.
            int code = 9999999;
            String message = "response empty body!";
            onFailureCode(code, message);
        } else {
            // The status comes from the body, not from the HTTP response. A null or non-numeric
            // status is handled as a failure.
            int httpCode;
            try {
                // Integer.parseInt throws NumberFormatException for null as well. Both cases
                // return right after onFailure, so onFailureCode is not called.
                httpCode = Integer.parseInt(response.body().getStatus());
            } catch (NumberFormatException e) {
                onFailure(call, e);
                return;
            }
            if (!UserConfigManager.INSTANCE.isLogNetAllResponse()) {
                ZyLog.INSTANCE.d("Api", "response code:" + httpCode + ",url=" + url);
            }
            // Only status 200 counts as success. The loading indicator is not hidden on this path,
            // unlike the non-200 branch.
            if (httpCode == 200) {
                if (response.body().getData() != null) {
                    handleBody(response.body());
                } else {
                    handleApi(response.body());
                }
            } else {
                LoadingHelper.hideMaterLoading();
                String message = "";
                // 401 posts AuthExpiredEvent on the ganguo bus only for a logged-in user.
                // onFailureCode is not called for 401, 503, 1101017 or 2802010.
                if (httpCode == 401) {
                    if (UserSession.isLogin())
                        io.ganguo.library.core.event.EventBus.post(new AuthExpiredEvent());
                } else if (httpCode == 503) {

                    String msg_503 = response.body().getMessage();
                    // Falls back to the default text when the message is null, the literal string
                    // "null", or empty.
                    if (msg_503 == null || msg_503.equals("null") || TextUtils.isEmpty(msg_503))
                        msg_503 = "系统正在更新";
                    Intent intent = new Intent();
                    intent.setAction("SYSTEMSTOP");
                    intent.putExtra("system_stop", msg_503);
                    AppContext.me().sendBroadcast(intent);

                } else if (httpCode == 1001008) {
                    // This code reaches onFailureCode with an empty message and never shows a
                    // toast.
                    onFailureCode(httpCode, "");
                } else if (httpCode == 1101017 || httpCode == 2802010) {
                    message = response.body().getMessage();
                    // These two codes go to the greenrobot default EventBus as
                    // ApiResponseErrorEvent, not to the ganguo bus used for 401.
                    EventBus.getDefault().post(new ApiResponseErrorEvent(httpCode, message));
                } else {
                    message = response.body().getMessage();
                    // the listed codes never show their message as a toast
                    if (!TextUtils.isEmpty(message) && httpCode != -1
                            && httpCode != 2601001 && httpCode != 2601005
                            && httpCode != 1801005 && httpCode != 1601008 && httpCode != 2801019 && httpCode != 2801020 && httpCode != 2801021
                            && httpCode != 1101009
                            && httpCode != 3901011 && httpCode != 3901014
                            && httpCode != 2501001
                            && httpCode != 4401002 && httpCode != 4401001
                            && httpCode != 1001009 && httpCode != 1001028
                            && httpCode != 4801006
                            && httpCode != 1601022
                            && httpCode != 1001001
                            && httpCode != 1601024
                            && httpCode != 1001040 && httpCode != 1001041 && httpCode != 1001020
                            && httpCode != 2801100
                            && httpCode != 3901024
                            && httpCode != 1602001
                            ) {
                        // A toast appears only when the message is non-empty, the code is outside
                        // the list above, and canShowToastFailureCode returns true; subclasses can
                        // override that method to hide more messages.
                        if (canShowToastFailureCode(httpCode, message))
                            ToastUtils.makeText(AppContext.me(), message, Toast.LENGTH_SHORT).show();
                    }
                    ZyLog.INSTANCE.d("Api", "response error!url=" + url + ",msg=" + message);
                    // For status -1, onFailure first runs with a NetworkErrorException, which is
                    // not an IOException, so there is no retry or network check. onFailureCode is
                    // then still called.
                    if (httpCode == -1)
                        onFailure(call, new NetworkErrorException());
                    onFailureCode(httpCode, message);
                }
            }
        }

    }

    /** 是否toast 错误msg */
    public boolean canShowToastFailureCode(int httpCode, String message) {
        // Default allows a toast for every code that passes the checks in onResponse.
        return true;
    }

    /**
     * Only SocketExceptions whose lowercased message contains one of the listed phrases count. For
     * example, "Broken pipe" becomes "broken pipe" and matches; a null message becomes empty and
     * never matches.
     */
    private boolean isConnectionBroken(Throwable t) {
        if (t instanceof IOException) {
            String exMsg = t.getMessage() == null ? "" : t.getMessage().toLowerCase();
            return ((t instanceof SocketException) &&
                    (exMsg.contains("connection abort") || exMsg.contains("broken pipe")
                            || exMsg.contains("connection reset")
                            || exMsg.contains("socket closed")
                            || exMsg.contains("closed unexpectedly")));
        }
        return false;
    }

    /**
     * The call is not queued when there is no app context, when the app is in the background, when
     * the app entered the foreground less than 5000 ms ago, or when its URL contains one of the
     * two excluded paths. For example, a failure 3 s after returning to the app is dropped.
     */
    private void postRetryableRequest(Call<ApiDTO<T>> call,
                                      Callback<ApiDTO<T>> callback,
                                      String msg) {
        if (AppContext.me() == null)
            return;
        if (AppStateManager.INSTANCE.isAppBackground()) {
            return;
        }
        if (System.currentTimeMillis() - AppStateManager.INSTANCE.getLastAppEnterTime() < 5000) {
            return;
        }
        GlobalErrorViewModel globalErrorViewModel = AppContext.getInstance().
                getLocalGlobalErrorViewModel();
        if( call.request().url().toString().contains("java/user/application_permission")) {
            ZyLog.INSTANCE.d("kWebView", "java/user/application_permission error and user break retry step");
            return ;
        }
        if(call.request().url().toString().contains("java/user/update_in_app")) {
            ZyLog.INSTANCE.d("kWebView", "java/user/update_in_app error and user break retry step");
            return ;
        }
        // The call and callback are stored together with the message, and the other two arguments
        // are left null.
        RetryableRequest failedRequest =
                new RetryableRequest<>(call, callback, null, msg, null);
        ZyLog.INSTANCE.d("kNetWorkTag", "postRetryableRequest add: " + call.request().url());
        globalErrorViewModel.addFailedRequest(failedRequest);
    }
}
