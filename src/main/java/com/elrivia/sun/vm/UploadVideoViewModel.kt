/*
 * Runs a video upload as a chain of steps. The file size is checked locally, then a server request
 * initialises the upload and returns the bucket, object name and token. A second request fetches
 * the appkey, accid and token. Inside an IO coroutine these configure an NOSUploadImpl and start
 * putFileByHttp. The executor field holds the current upload, and any earlier one is cancelled
 * before a new one starts. If either request fails, a toast is shown, and finish() is called when
 * init is true.
 */
package com.elrivia.sun.vm

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.elrivia.sun.AppContext
import com.elrivia.sun.UserSession
import com.elrivia.sun.base.BaseViewModel
import com.elrivia.sun.net.requestGet
import com.elrivia.sun.net.requestPostBody
import com.elrivia.sun.util.ToastTips
import com.elrivia.sun.util.upload.NOSUpload
import com.elrivia.sun.util.upload.NOSUploadImpl
import java.io.File
import java.io.RandomAccessFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UploadVideoViewModel(application: Application) : BaseViewModel(application) {
    var executor: NOSUpload.UploadExecutor? = null
    /**
     * 开始上传
     */
    fun startUpload(file: File, maxSize: Int, init: Boolean, uploadListener: UploadCallback? = null) {
        val randomAccessFile = RandomAccessFile(file, "r")
        // maxSize is in megabytes. For example, 100 gives 104857600 bytes, and a file of exactly
        // that size is already rejected. The 1024L keeps the product in Long, and use closes the
        // file once its length is read.
        if (randomAccessFile.use { f -> f.length() } >= maxSize * 1024L * 1024) {
            ToastTips.show("视频超过最大限制${maxSize}M，请重新上传")
            return
        }

        val map = HashMap<String, String>().apply {
            val name = file.name
            put("origin_file_name", name)
        }

        requestPostBody("java/video/upload/init", map, {
            val data = JSON.parseObject(it)
            val objectData = data.getString("object")

            requestGet("java/doctor/homepage/client/get_video_user", {
                viewModelScope.launch(Dispatchers.IO) {
                    val jsonObject1 = JSON.parseObject(it)
                    val nosUpload = NOSUploadImpl(AppContext.instance)

                    val config = NOSUpload.Config().apply {
                        appKey = jsonObject1.getString("appkey")
                        accid = jsonObject1.getString("accid")
                        token = jsonObject1.getString("token")
                    }

                    nosUpload.setConfig(config)
                    nosUpload.fileUploadInit(null, null, -1, -1, jsonObject1.getString("uploadCallbackUrl"), null, -1, UserSession.getVoipAccount(), null)

                    // A missing stored context becomes an empty string before it is passed to
                    // putFileByHttp.
                    val uploadContext = nosUpload.getUploadContext(file) ?: ""

                    executor?.cancel()
                    executor = nosUpload.putFileByHttp(file, uploadContext, data.getString("bucket"), objectData, data.getString("x_nos_token"), NosUploadCallback(nosUpload, file, uploadListener, objectData))

                    executor?.join()
                }
            }, {
                if (init) finish()
                ToastTips.show("上传视频出错，请稍后重试")
            })

        }, {
            if (init) finish()
            ToastTips.show("上传视频出错，请稍后重试")
        })
    }
}
