/*
 * Contract for a resumable chunked upload. Configure it with setConfig and fileUploadInit, read or
 * store a file's resume point, then start the upload with putFileByHttp, which returns a handle to
 * cancel or wait on it.
 */
package com.elrivia.sun.util.upload;

import java.io.File;
import java.util.Map;

/**
 * 网易云 NOS 视频直传
 */
public interface NOSUpload {

    void setConfig(Config config);

    void fileUploadInit(String lbsHost, String uploadHost, int connectionTimeout, int soTimeout, String callbackUrl,
                        String callbackBody, int retryCount, String accid, Map<String, String> extra);

    String getUploadContext(File file);

    void setUploadContext(File file, String uploadContext);

    UploadExecutor putFileByHttp(File file, String uploadContext, String bucket, String object, String token,
                                 NOSUploadHandler.UploadCallback callback);

    /**
     * Account settings; NOSUploadImpl sends appKey as a header, and fileUploadInit may overwrite
     * accid.
     */
    class Config {
        public String appKey;
        public String accid;
        public String token;

        public String getAppKey() {
            return appKey;
        }

        public void setAppKey(String appKey) {
            this.appKey = appKey;
        }

        public String getAccid() {
            return accid;
        }

        public void setAccid(String accid) {
            this.accid = accid;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }

    /**
     * cancel asks the upload to stop, and join blocks until the upload ends.
     */
    interface UploadExecutor {
        void cancel();

        void join();
    }
}
