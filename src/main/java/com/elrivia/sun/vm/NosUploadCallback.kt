/*
 * Forwards upload progress and results to an optional UploadCallback and saves the upload context
 * for the file in NOSUploadImpl. A new context is stored whenever one is created, and it is reset
 * to an empty string on success. Failure also shows a toast, and cancellation does nothing.
 */
package com.elrivia.sun.vm

import com.elrivia.sun.util.ToastTips
import com.elrivia.sun.util.upload.NOSUploadHandler
import com.elrivia.sun.util.upload.NOSUploadImpl
import com.netease.cloud.nos.android.core.CallRet
import java.io.File

class NosUploadCallback(
    private val nosUpload: NOSUploadImpl?,
    private val file: File,
    private val uploadListener: UploadCallback?,
    private val objectData: String
) : NOSUploadHandler.UploadCallback {

    override fun onFailure(ret: CallRet?) {
        uploadListener?.uploadResult(false, objectData, file.name)
        ToastTips.show("上传视频出错，请稍后重试")
    }

    override fun onProcess(uploaded: Long, total: Long) {
        uploadListener?.uploadListener(uploaded, total)
    }

    override fun onSuccess(ret: CallRet?) {
        uploadListener?.uploadResult(true, objectData, file.name)
        nosUpload?.setUploadContext(file, "")
    }

    override fun onUploadContextCreate(oldUploadContext: String, newUploadContext: String) {
        nosUpload?.setUploadContext(file, newUploadContext)
    }

    override fun onCanceled(ret: CallRet?) {
    }

}
