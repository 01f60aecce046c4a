/*
 * Collects local log files into zip archives and uploads them to Qiniu storage, started by a
 * manual click, an automatic call, or a server poll that asks for logs. zipLogs first has the NIM
 * SDK zip its own logs. Then either that zip is uploaded alone, or zipOtherLogs bundles it with
 * the RTC and other log folders into one archive. uploadZippedFiles gets a token, and upload2QiNiu
 * sends the file, after which ding reports the link. The shared isUpload flag stops overlapping
 * runs, and autoUpload decides whether toasts are shown.
 */
package com.elrivia.sun.util

import android.content.Context
import android.widget.Toast
import app.config.ServerEnv
import com.elrivia.sun.AppContext
import com.elrivia.sun.UserSession
import com.elrivia.sun.entity.UploadQiNiu
import com.elrivia.sun.live.push.utils.LiveVideoManager
import com.elrivia.sun.module.ToolModule
import com.elrivia.sun.net.callback.SimpleApiCallback
import com.elrivia.sun.network.ApiClient
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.misc.MiscService
import com.selnotor.common.base.AppConfig
import com.selnotor.common.base.BaseApplication
import com.selnotor.common.log.ZyLog
import com.selnotor.common.util.FileZipUtils
import com.selnotor.common.util.NetworkStatusManager
import com.selnotor.common.util.ThreadPools
import com.selnotor.common.util.ZyTimer
import com.selnotor.common.web.WebOfflineResManager
import com.qiniu.android.storage.UploadOptions
import io.ganguo.library.AppConfig2
import io.ganguo.library.util.UiThreadUtils
import java.io.File
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object AppLogUploadHelper {

    /**
     * Coroutine started by autoUploadYunxinLog; while it is active, a second automatic upload is
     * refused.
     */
    private var job: Job? = null
    /**
     * 10 * 60 * 1000 = 600000 ms, so the server is polled every ten minutes.
     */
    private const val CHECK_PERIODS: Long = 10 * 60 * 1000L
    /**
     * Makes startCheckNeedUploadLog schedule its timer only once; nothing shown here resets it to
     * false.
     */
    private var hasStartCheck = false
    private var timer: ZyTimer? = null

    //是否正在上传日志
    internal var isUpload = false

    //是否自动上传。false表示用户手动上传
    internal var autoUpload = false

    // walks directories recursively and passes every file to callback
    internal fun addRTCFile(path: String, callback: ((File) -> Unit)? = null) {
        // Without a callback there is nowhere to deliver files, so the walk is skipped entirely.
        callback ?: return
        val file = File(path)
        if (!file.exists()) {
            return
        }
        if (file.isDirectory) {
            // listFiles returns null when the directory can't be read, and the safe call then
            // skips it.
            file.listFiles()?.forEach {
                addRTCFile(it.path, callback)
            }
        } else {
            callback.invoke(file)
        }
    }

    /**
     * Runs from the timer set in startCheckNeedUploadLog. It returns early when offline, during an
     * upload, or when the reply is for another user.
     */
    internal fun checkNeedUploadLog() {
        if (!NetworkStatusManager.isNetAvailable()) {
            // 无网络
            return
        }
        ApiClient.of(ToolModule::class.java).checkNeedUploadLog().enqueue(object : SimpleApiCallback<CheckUploadLogResult>() {
            override fun handleResponse(response: CheckUploadLogResult?) {
                ZyLog.d("log/checkNeedUploadLog id=${response?.id},userId=${response?.userId},isUpload=$isUpload,type=${response?.type}")
                if (isUpload) {
                    //正在上传日志,不用再检查
                    return
                }
                if (response == null) {
                    return
                }
                if (response.userId == null || response.userId != UserSession.getUserId()) {
                    return
                }
                // Type 3 asks for a cache wipe instead of an upload. The wipe runs on a pool
                // thread, and the server is told it is done by id without waiting for the wipe to
                // finish.
                if (response.type == 3) {
                    ZyLog.d("log/checkNeedUploadLog clean all cache")
                    //清理缓存
                    UiThreadUtils.runOnThreadPool {
                        try {
                            AppConfig2.clearData()
                            WebOfflineResManager.clearResources()
                        } catch (e: Exception) {
                            ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
                            ZyLog.e("log/checkNeedUploadLog clean all cache fail $e")
                        }
                    }
                    val data: HashMap<String, Any> = hashMapOf("id" to response.id as Any)
                    ApiClient.of(ToolModule::class.java).checkUploadCallbackChange(data).enqueue(object : SimpleApiCallback<String>() {
                        override fun handleResponse(response: String?) {
                        }
                    })
                    return
                }
                // Any other type zips everything and uploads with the token in the response,
                // skipping get_upload_token.
                isUpload = true
                autoUpload = true
                zipLogs {
                    // Because params is non-null, upload2QiNiu returns before ding, so callbackUrl
                    // in the dingUrl slot is not read on this path. The x: keys are Qiniu custom
                    // variables sent with the file.
                    upload2QiNiu(it, response.token, response.callbackUrl, hashMapOf<String, String>().apply {
                        this["x:id"] = response.id.toString()
                        this["x:message"] = dingMsg
                    })
                }
            }
        })
    }

    /**
     * An empty url means the upload failed. Either way, a toast is shown only for manual uploads;
     * only a real url is posted with dingMsg to the notify endpoint.
     */
    private fun ding(url: String) {
        if (url.isEmpty()) {
            ZyLog.d("log/ding upload error!")
            if (!autoUpload) {
                ToastUtils.makeText(BaseApplication.sInstance, "日志上传失败", Toast.LENGTH_LONG).show()
            }
            return
        }
        if (!autoUpload) {
            ToastUtils.makeText(BaseApplication.sInstance, "日志已反馈晨光平台，\n谢谢您的反馈", Toast.LENGTH_LONG).show()
        }
        val params = hashMapOf<String, String>()
        params["url"] = url
        params["message"] = dingMsg
        val requestUrl = ServerEnv.baseHost + "java/chenguang-system/app_log_notify"
        ApiClient.of(ToolModule::class.java).noticeByDingding(requestUrl, params).enqueue(object : SimpleApiCallback<String>() {
            override fun handleResponse(response: String?) {
                KLog.d("log/to dingding success!$url")
            }
        })
    }

    /**
     * For example, userType "T", version "1.2.0", id 42 and name "u1" give
     * "log_android_T1.2.0_42_u1"; no separator goes between type and version.
     */
    internal val dingMsg: String
        get() {
            return "log_android_" + AppConfig.userType + AppConfig.appVersionName +
                    "_" + UserSession.getUserId() + "_" + AppConfig.userName
        }

    /**
     * The key adds the current time, so repeated uploads don't collide; user 42 at 1700000000000
     * gives "log_android_5231_42_1700000000000". A null params means the upload came through
     * uploadZippedFiles.
     */
    internal fun upload2QiNiu(path: String, token: String, dingUrl: String?, params: HashMap<String, String>?) {
        ZyLog.d("log/upload2QiNiu start! path=$path, from click=${params == null}")
        val fileKey = "log_android_5231_" + UserSession.getUserId() + "_" +
                System.currentTimeMillis()

        // If the zip vanished, the flag is cleared and the method returns quietly, with no toast
        // or ding.
        if (!File(path).exists()) {
            isUpload = false
            return
        }

        var keyValue: UploadOptions? = null

        // Custom variables are attached only when there are some; otherwise the options stay null.
        if (!params.isNullOrEmpty()) {
            keyValue = UploadOptions(params, "", false, null, null)
        }

        // The completion lambda runs once the transfer ends, whether it succeeded or failed.
        ApiClient.getUploadManager().put(path, fileKey, token,
                { key, info, _ ->
                    ZyLog.d("log/uploadZippedFiles finished! key=$key, isOk=${info.isOK}, error=${info.error}")
                    isUpload = false
                    File(path).apply {
                        //Delete the file regardless of success
                        if (this.exists()) {
                            this.delete()
                        }
                    }
                    if (params != null) {
                        //Uploads carrying params are not reported
                        return@put
                    }
                    if (info.isOK) {
                        // The reported link is the upload_url prefix from uploadZippedFiles
                        // followed by the stored key.
                        ding(dingUrl + key)
                    } else {
                        ding("")
                    }
                }, keyValue)
    }

    /**
     * Fetches a fresh upload token, then uploads with null params so the result is reported
     * through ding.
     */
    internal fun uploadZippedFiles(path: String) {
        ZyLog.d("log/uploadZippedFiles start! $path")
        ApiClient.of(ToolModule::class.java).get_upload_token().enqueue(object : SimpleApiCallback<UploadQiNiu>() {
            override fun onFailureCode(code: Int, msg: String?) {
                super.onFailureCode(code, msg)
                // The token request failed, so the lock is released and a manual user is told to
                // check the network.
                isUpload = false
                if (!autoUpload) {
                    ToastUtils.makeText(AppContext.instance, "日志上传失败，请检查网络后重试", Toast.LENGTH_LONG).show()
                }
                ZyLog.d("log/upload error! $msg")
            }

            override fun handleResponse(qiNiuResponse: UploadQiNiu?) {
                qiNiuResponse ?: return

                ZyLog.d("log/uploadZippedFiles get token success!")
                upload2QiNiu(path, qiNiuResponse.upload_token, qiNiuResponse.upload_url, null)
            }
        })
    }


    /**
     * The log is flushed first so buffered lines reach disk before zipping. With all false, only
     * the NIM zip is uploaded through uploadZippedFiles. With all true, zipOtherLogs runs even
     * when the NIM zip fails, passing null so the other logs still go.
     */
    internal fun zipLogs(all: Boolean = true, afterZip: (String) -> Unit) {
        GlobalScope.launch(ThreadPools.ioCoroutineDispatcher) {
            try {
                ZyLog.flushLog()
                NIMClient.getService(MiscService::class.java).zipLogs()
                    .setCallback(object : RequestCallback<String> {
                        override fun onSuccess(yxFilePath: String?) {
                            if (all) {
                                zipOtherLogs(yxFilePath, afterZip)
                            } else {
                                if (yxFilePath.isNullOrBlank()) {
                                    isUpload = false
                                    return
                                }
                                uploadZippedFiles(yxFilePath)
                            }
                        }

                        override fun onFailed(code: Int) {
                            if (all) {
                                zipOtherLogs(null, afterZip)
                            } else {
                                // Nothing to upload in NIM-only mode, so the lock is released.
                                isUpload = false
                            }
                        }

                        override fun onException(exception: Throwable) {
                            if (all) {
                                zipOtherLogs(null, afterZip)
                            } else {
                                isUpload = false
                            }
                        }
                    })
            } catch (e: Exception) {
                ZyLog.e("workOnIO error! ${e.message}")
                // Covers errors thrown while starting the NIM zip; errors inside its callbacks are
                // not caught here.
                isUpload = false
            }
            // switch back to the main thread, nothing to do there
            GlobalScope.launch(Dispatchers.Main) {
            }
        }
    }

    /**
     * Builds uploadLogs.zip under the root dir. Any old copy is deleted first so the new archive
     * starts fresh.
     */
    internal fun zipOtherLogs(yxFilePath: String?, afterZip: (String) -> Unit) {
        GlobalScope.launch(ThreadPools.ioCoroutineDispatcher) {
            try {
                ZyLog.d("log/on get Yunxin zip path $yxFilePath")

                val fs = mutableListOf<File>()
                val filterZipName = "uploadLogs.zip"
                val zipPath = FileZipUtils.getRootDir() + File.separator + filterZipName

                val zipFile = File(zipPath)
                if (zipFile.exists()) {
                    // 删除旧的 zip
                    zipFile.delete()
                }

                // 网易的
                if (!yxFilePath.isNullOrEmpty()) {
                    fs.add(File(yxFilePath))
                }

                // 录课rtc的
                val rtcFile = File(LiveVideoManager.getLogFileDir())
                // Only top-level entries of the live-video log dir are added; subfolders are added
                // as whole File entries, not walked.
                if (rtcFile.exists() && rtcFile.isDirectory) {
                    rtcFile.listFiles()?.forEach {
                        fs.add(File(it.path))
                    }
                }

                val rtcPath = FileZipUtils.getRootDir(3) + File.separator + "ne_log"
                if (rtcPath.isNotEmpty()) {
                    val rtc = File(rtcPath)
                    if (rtc.exists() && rtc.isDirectory) {
                        rtc.listFiles()?.forEach {
                            fs.add(File(it.path))
                        }
                    }
                }
                // Unlike the folders above, this one is walked recursively through addRTCFile, so
                // nested files are included one by one.
                val aliPath = FileZipUtils.getRootDir(3) + File.separator + "log"
                if (aliPath.isNotEmpty()) {
                    val ali = File(aliPath)
                    if (ali.exists() && ali.isDirectory) {
                        ali.listFiles()?.forEach {
                            addRTCFile(it.path) { file ->
                                fs.add(file)
                            }
                        }
                    }
                }
                FileZipUtils.zip(fs, zipPath)
                // afterZip runs on this IO coroutine with the fixed zip path.
                afterZip(zipPath)
            } catch (e: Exception) {
                ZyLog.e("workOnIO error! ${e.message}")
                // The lock is released, then ding("") runs on Main so a manual user still sees the
                // failure toast.
                isUpload = false
                GlobalScope.launch(Dispatchers.Main) {
                    ding("")
                }
            }
            // switch back to the main thread, nothing to do there
            GlobalScope.launch(Dispatchers.Main) {
            }
        }
    }

    /**
     * Zips and uploads only the NIM logs. It runs nothing while an upload or an earlier job is
     * still running.
     */
    fun autoUploadYunxinLog() {
        if (isUpload || job?.isActive == true) {
            return
        }
        job?.cancel()
        job = GlobalScope.launch(ThreadPools.ioCoroutineDispatcher) {
            isUpload = true
            autoUpload = true
            zipLogs(false) {
                uploadZippedFiles(it)
            }
        }
    }

    /**
     * 启动任务轮询是否需要上传日志
     */
    fun startCheckNeedUploadLog() {
        // The first poll runs five seconds after start, then one runs every CHECK_PERIODS.
        if (hasStartCheck) {
            return
        }
        hasStartCheck = true
        timer?.cancel()
        timer = ZyTimer()
        timer?.scheduleAtFixedRate(5 * 1000L, CHECK_PERIODS) {
            checkNeedUploadLog()
        }
    }

    /** 点击手动上传 */
    fun uploadByClick(context: Context) {

        ZyLog.d("log/start upload log!isUpload=$isUpload")

        // A second click during an upload only shows a please-wait toast.
        if (isUpload) {
            ToastUtils.makeText(context, "日志正在上传,请稍后...", Toast.LENGTH_LONG).show()
            return
        }
        isUpload = true
        // Marks the run as manual, so success and failure toasts are shown.
        autoUpload = false

        ToastUtils.makeText(context, "开始上传日志...", Toast.LENGTH_LONG).show()
        // Uses the default all = true, so the archive from zipOtherLogs is what gets uploaded.
        zipLogs {
            uploadZippedFiles(it)
        }
    }


}
