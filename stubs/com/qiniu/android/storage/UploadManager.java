// Stand-in for com.qiniu.android.storage.UploadManager (Qiniu cloud storage upload). The Qiniu service can't be
// reached here: each upload is kept in a local folder under its key, and the completion handler gets the key and
// the content hash on the main thread, as the callers read them.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class UploadManager {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "qiniu-upload");
        thread.setDaemon(true);
        return thread;
    });
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final File store = new File(System.getProperty("java.io.tmpdir"), "qiniu");

    /**
     * Both put methods ignore the options argument here, so extra params, MIME type, progress and
     * cancellation have no effect, unlike the Qiniu SDK.
     */
    public void put(String filePath, String key, String token, UpCompletionHandler completionHandler,
                    UploadOptions options) {
        WORKER.execute(() -> {
            File file = filePath == null ? null : new File(filePath);
            if (file == null || !file.isFile()) {
                complete(completionHandler, key, new ResponseInfo(-1, "file not found: " + filePath), null);
                return;
            }
            try {
                store(Files.readAllBytes(file.toPath()), key, token, completionHandler);
            } catch (IOException e) {
                complete(completionHandler, key, new ResponseInfo(-1, e.toString()), null);
            }
        });
    }

    public void put(byte[] data, String key, String token, UpCompletionHandler completionHandler,
                    UploadOptions options) {
        WORKER.execute(() -> store(data, key, token, completionHandler));
    }

    private void store(byte[] data, String key, String token, UpCompletionHandler completionHandler) {
        // Any non-empty token passes here, while the Qiniu SDK decodes the upload token and fails
        // the upload when it cannot.
        if (token == null || token.isEmpty()) {
            complete(completionHandler, key, new ResponseInfo(401, "invalid token"), null);
            return;
        }
        if (data == null || data.length == 0) {
            complete(completionHandler, key, new ResponseInfo(-1, "no data"), null);
            return;
        }
        // The hash here is the lowercase hex SHA-1 of the bytes, unlike the Qiniu service, whose
        // returned hash is its own etag in URL-safe Base64.
        String hash = sha1(data);
        String savedKey = key == null ? hash : key;
        File target = new File(store, savedKey.replace('/', '_'));
        try {
            store.mkdirs();
            try (FileOutputStream out = new FileOutputStream(target)) {
                out.write(data);
            }
            JSONObject response = new JSONObject();
            response.put("key", savedKey);
            response.put("hash", hash);
            complete(completionHandler, savedKey, new ResponseInfo(200, null), response);
        } catch (IOException | JSONException e) {
            complete(completionHandler, savedKey, new ResponseInfo(-1, e.toString()), null);
        }
    }

    private void complete(UpCompletionHandler handler, String key, ResponseInfo info, JSONObject response) {
        if (handler != null) {
            mainHandler.post(() -> handler.complete(key, info, response));
        }
    }

    private static String sha1(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(data)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
