// Stand-in for the NetEase IM (NIM) SDK (internal): a finished call's outcome, told to the callback as soon as one is set (a server's answer: on the main thread afterwards).
package com.netease.nimlib.session;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.RequestCallback;

public class Result<T> implements AbortableFuture<T> {
    private final int code;
    private final T value;
    private final Throwable error;
    private boolean aborted;
    private boolean remote;

    private Result(int code, T value, Throwable error) {
        this.code = code;
        this.value = value;
        this.error = error;
    }

    public static <T> Result<T> ok(T value) {
        return new Result<>(200, value, null);
    }

    /** An answer from the IM's server: told to the callback on the main thread afterwards, as the SDK does. */
    public static <T> Result<T> remote(T value) {
        Result<T> r = new Result<>(200, value, null);
        r.remote = true;
        return r;
    }

    public static <T> Result<T> fail(int code) {
        return new Result<>(code, null, null);
    }

    public static <T> Result<T> error(Throwable error) {
        return new Result<>(1000, null, error);
    }

    @Override
    public void setCallback(RequestCallback<T> callback) {
        if (callback == null || aborted) return;
        if (remote) {
            remote = false;
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> setCallback(callback));
            return;
        }
        if (error != null) callback.onException(error);
        else if (code == 200) callback.onSuccess(value);
        else callback.onFailed(code);
    }

    @Override
    public boolean abort() {
        aborted = true;
        return true;
    }
}
