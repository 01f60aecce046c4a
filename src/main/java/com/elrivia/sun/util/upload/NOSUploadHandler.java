/*
 * Progress and result callbacks for one upload: resume points and bytes sent are reported per
 * chunk, and the upload ends with success, failure or cancel.
 */
package com.elrivia.sun.util.upload;

import com.netease.cloud.nos.android.core.CallRet;

public class NOSUploadHandler {

    public interface UploadCallback {
        void onUploadContextCreate(String oldUploadContext, String newUploadContext);

        void onProcess(long uploaded, long total);

        void onSuccess(CallRet ret);

        void onFailure(CallRet ret);

        void onCanceled(CallRet ret);
    }
}
