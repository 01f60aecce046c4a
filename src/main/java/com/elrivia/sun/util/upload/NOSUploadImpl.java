/*
 * Uploads a file to the NOS upload host in 4 MiB chunks, using HttpURLConnection POSTs on a
 * background thread. The resume point is the byte offset written as decimal text. The Task reports
 * each new offset through the callback; the caller may save it with setUploadContext and pass it
 * back into putFileByHttp to skip chunks already sent. Running tasks read the settings from
 * setConfig and fileUploadInit, so set them before starting an upload.
 */
package com.elrivia.sun.util.upload;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.elrivia.sun.util.KLog;
import com.netease.cloud.nos.android.core.CallRet;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * 分块上传：每块 POST 到 uploadHost/bucket/object，offset 记为上传上下文，断点可续传
 */
public class NOSUploadImpl implements NOSUpload {

    /**
     * 4 MiB; each chunk is held in memory whole, so this bounds the buffer used per request.
     */
    private static final int CHUNK_SIZE = 4 * 1024 * 1024;
    private static final String DEFAULT_UPLOAD_HOST = "https://nos.netease.com";

    /**
     * Maps a file key to its saved resume offset.
     */
    private final SharedPreferences prefs;
    private Config config;
    private String uploadHost = DEFAULT_UPLOAD_HOST;
    private String callbackUrl;
    private int connectionTimeout = 10000;
    private int soTimeout = 30000;
    /**
     * Extra attempts after a failed request: 2 means up to 3 tries per chunk.
     */
    private int retryCount = 2;

    public NOSUploadImpl(Context context) {
        prefs = context.getSharedPreferences("nos_upload_context", Context.MODE_PRIVATE);
    }

    @Override
    public void setConfig(Config config) {
        this.config = config;
    }

    @Override
    public void fileUploadInit(String lbsHost, String uploadHost, int connectionTimeout, int soTimeout, String callbackUrl,
                               String callbackBody, int retryCount, String accid, Map<String, String> extra) {
        // Non-positive timeouts, a negative retry count or an empty host keep the current values,
        // while callbackUrl is always replaced, even with null.
        if (!TextUtils.isEmpty(uploadHost)) this.uploadHost = uploadHost;
        if (connectionTimeout > 0) this.connectionTimeout = connectionTimeout;
        if (soTimeout > 0) this.soTimeout = soTimeout;
        if (retryCount >= 0) this.retryCount = retryCount;
        this.callbackUrl = callbackUrl;
        if (config != null && !TextUtils.isEmpty(accid)) config.accid = accid;
    }

    private static String key(File file) {
        // Changing a file's size or modification time changes its key, so an edited file does not
        // resume from an offset saved for its old content.
        return file.getAbsolutePath() + "#" + file.length() + "#" + file.lastModified();
    }

    @Override
    public String getUploadContext(File file) {
        return prefs.getString(key(file), null);
    }

    @Override
    public void setUploadContext(File file, String uploadContext) {
        // An empty context clears the saved entry.
        if (TextUtils.isEmpty(uploadContext)) {
            prefs.edit().remove(key(file)).apply();
        } else {
            prefs.edit().putString(key(file), uploadContext).apply();
        }
    }

    @Override
    public UploadExecutor putFileByHttp(File file, String uploadContext, String bucket, String object, String token,
                                        NOSUploadHandler.UploadCallback callback) {
        Task task = new Task(file, uploadContext, bucket, object, token, callback);
        // The thread starts before this method returns, so callbacks may arrive on the nos-upload
        // thread before the caller has stored the handle.
        task.thread.start();
        return task;
    }

    private class Task implements UploadExecutor, Runnable {
        final Thread thread = new Thread(this, "nos-upload");
        final File file;
        final String context;
        final String bucket;
        final String object;
        final String token;
        final NOSUploadHandler.UploadCallback callback;
        /**
         * Checked only between chunks, so a chunk already in flight still finishes.
         */
        volatile boolean canceled;

        Task(File file, String context, String bucket, String object, String token, NOSUploadHandler.UploadCallback callback) {
            this.file = file;
            this.context = context;
            this.bucket = bucket;
            this.object = object;
            this.token = token;
            this.callback = callback;
        }

        @Override
        public void cancel() {
            canceled = true;
        }

        @Override
        public void join() {
            try {
                // Blocks the caller until run ends; if the caller is interrupted, the interrupt
                // flag is restored and join returns early.
                thread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }

        @Override
        public void run() {
            long total = file.length();
            long offset = 0;
            try {
                // A malformed context, or an offset below 0 or past the end of the file, restarts
                // the upload from 0.
                if (!TextUtils.isEmpty(context)) offset = Long.parseLong(context);
            } catch (NumberFormatException ignored) {
            }
            if (offset < 0 || offset > total) offset = 0;
            CallRet last = null;
            try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
                // A do-while loop, so an empty file still sends one zero-length chunk marked
                // complete.
                do {
                    if (canceled) {
                        // last is null if the cancel comes before the first chunk is sent.
                        if (callback != null) callback.onCanceled(last);
                        return;
                    }
                    // Example: a 10 MiB file starting at offset 0 is sent as chunks of 4 MiB, 4
                    // MiB and 2 MiB. The offset becomes 4194304, then 8388608, then 10485760, and
                    // complete is true only on the third chunk.
                    int len = (int) Math.min(CHUNK_SIZE, total - offset);
                    byte[] chunk = new byte[len];
                    raf.seek(offset);
                    raf.readFully(chunk);
                    boolean complete = offset + len >= total;
                    last = putChunk(chunk, offset, complete);
                    // A non-2xx answer is not retried; it ends the upload through onFailure with
                    // the server's code and body.
                    if (last.getHttpCode() / 100 != 2) {
                        if (callback != null) callback.onFailure(last);
                        return;
                    }
                    // The old and new offsets are reported together, so the caller can replace the
                    // saved resume point.
                    String old = String.valueOf(offset);
                    offset += len;
                    if (callback != null) {
                        callback.onUploadContextCreate(old, String.valueOf(offset));
                        callback.onProcess(offset, total);
                    }
                } while (offset < total);
                if (callback != null) callback.onSuccess(last);
            } catch (Exception e) {
                KLog.e(e);
                // I/O errors, including those that outlasted every retry, reach the callback as
                // code -1 with the exception message.
                if (callback != null) callback.onFailure(new CallRet(-1, String.valueOf(e.getMessage())));
            }
        }

        private CallRet putChunk(byte[] chunk, long offset, boolean complete) throws Exception {
            Exception error = null;
            // Only exceptions are retried, immediately and without delay; the last exception is
            // rethrown after the final attempt.
            for (int i = 0; i <= retryCount; i++) {
                try {
                    return put(chunk, offset, complete);
                } catch (Exception e) {
                    error = e;
                }
            }
            throw error;
        }

        private CallRet put(byte[] chunk, long offset, boolean complete) throws Exception {
            // Bucket and object names are URL-encoded, and the offset and complete flag are sent
            // as query parameters.
            String url = uploadHost + "/" + URLEncoder.encode(bucket, "UTF-8") + "/" + URLEncoder.encode(object, "UTF-8")
                    + "?offset=" + offset + "&complete=" + complete + "&version=1.0";
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(connectionTimeout);
            conn.setReadTimeout(soTimeout);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("x-nos-token", token);
            conn.setRequestProperty("Content-Type", "application/octet-stream");
            // The callback URL is sent only with the last chunk.
            if (complete && !TextUtils.isEmpty(callbackUrl)) conn.setRequestProperty("x-callback-url", callbackUrl);
            if (config != null && !TextUtils.isEmpty(config.appKey)) conn.setRequestProperty("x-appkey", config.appKey);
            try {
            try (OutputStream os = conn.getOutputStream()) {
                os.write(chunk);
            }
            int code = conn.getResponseCode();
            // For a non-2xx code the error stream is read instead, since getInputStream throws for
            // error responses.
            InputStream in = code / 100 == 2 ? conn.getInputStream() : conn.getErrorStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream is = in) {
                    byte[] buf = new byte[4096];
                    int n;
                    while ((n = is.read(buf)) > 0) body.write(buf, 0, n);
                }
            }
            return new CallRet(code, body.toString("UTF-8"));
            } finally {
                // The connection is released even when writing or reading fails.
                conn.disconnect();
            }
        }
    }
}
