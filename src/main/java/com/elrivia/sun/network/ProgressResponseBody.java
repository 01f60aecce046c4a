/*
 * Decorates a ResponseBody so that each read from its source adds to a running byte count and
 * reports it, with the total length, to one statically set listener. source() wraps the underlying
 * source once and caches the buffered result, so the counter lives in that single wrapper per
 * body. Length and media type pass straight through from the wrapped body.
 */
package com.elrivia.sun.network;

import androidx.annotation.NonNull;

import java.io.IOException;

import com.elrivia.sun.util.KLog;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {

    private ResponseBody responseBody;
    private BufferedSource bufferedSource;
    /**
     * Static, so the most recently set listener receives progress from every instance, whatever
     * URL the instance belongs to.
     */
    private static ProgressListener callBack;
    private String url;

    public interface ProgressListener {
        void callback(long read, long count);
    }

    public ProgressResponseBody(ResponseBody responseBody, String url) {
        this.responseBody = responseBody;
        this.url = url;
    }

    public static void setCallBack(ProgressListener callBack) {
        ProgressResponseBody.callBack = callBack;
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @NonNull
    @Override
    public BufferedSource source() {
        // Caching matters: wrapping a second time would start a new counter at zero.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(source(responseBody.source()));
        }
        return bufferedSource;
    }

    private Source source(Source source) {
        return new ForwardingSource(source) {
            long progress = 0L;

            @Override
            public long read(@NonNull Buffer sink, long byteCount) throws IOException {
                long read = 0L;
                try {
                    read = super.read(sink, byteCount);
                    try {
                        // Bodies of unknown length (-1) or zero length report nothing. Example:
                        // reads of 8192 and then 1808 bytes on a 10000-byte body report (8192,
                        // 10000) and then (10000, 10000); the final -1 read adds 0 and reports
                        // (10000, 10000) again.
                        if (callBack != null && contentLength() > 0) {
                            progress += (read == -1 ? 0 : read);
                            callBack.callback(progress, contentLength());
                        }
                        return read;
                    } catch (Exception e) {
                        KLog.e(e);
                    }
                    return read;
                } catch (Exception e) {
                    KLog.e(e);
                    // I/O failures from the underlying source propagate. Any other exception is
                    // logged, and read is returned as 0.
                    if (e instanceof IOException) {
                        throw (IOException) e;
                    }
                }
                return read;
            }
        };
    }
}
