/*
 * Drives backing up and restoring chat messages through the NIM message service and exposes the
 * progress and status as LiveData. Import and export each run as an abortable SDK future, and
 * their callbacks write status strings into observable properties. An analysis export only
 * measures the backup size. A normal export posts upload progress. After any successful export,
 * saveUserBackupInfo reports the stored size to the app's own API. Size values reach the UI both
 * raw and formatted by toFileSizeString.
 */
package com.elrivia.sun.vm

import androidx.lifecycle.MutableLiveData
import com.elrivia.sun.im.MessageBackupExporter
import com.elrivia.sun.im.MessageImportListener
import com.elrivia.sun.network.ApiClient
import com.elrivia.sun.module.ImMessageHandleApiService
import com.elrivia.sun.ui.activity.UserIMMessageStepActivity
import com.netease.nimlib.sdk.AbortableFuture
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.MsgService
import com.selnotor.common.base.BaseViewModel
import com.selnotor.common.log.ZyLog
import java.text.DecimalFormat

class UserIMMessageStepViewModel : BaseViewModel() {

    /**
     * Handles of the running SDK export and import. Only the import handle is aborted before a new
     * run replaces it.
     */
    var msgExportFuture: AbortableFuture<Void>? = null
    var msgImportFuture: AbortableFuture<Void>? = null

    val imMessageBaseHandleStatus: MutableLiveData<String> = MutableLiveData()
    /**
     * The setter mirrors each write into LiveData with postValue, so SDK callbacks can set it off
     * the main thread. If several writes land before the main thread runs, observers see only the
     * last one.
     */
    var myIMMessageBaseHandleStatus: String = "none"
        set(value) {
            field = value
            imMessageBaseHandleStatus.postValue(value)
        }

    val imMMessageStepHandleStatusObserver: MutableLiveData<String> = MutableLiveData()
    /**
     * Sub-step shown during a download, set from the import's state codes.
     */
    var myIMMessageStepHandleStatus: String = "none"
        set(value) {
            field = value
            imMMessageStepHandleStatusObserver.postValue(value)
        }

    val imMMessageStepGetSizeObserver: MutableLiveData<Long> = MutableLiveData()
    /**
     * Written only by the analysis export's size callback. It is the value that saveUserBackupInfo
     * sends.
     */
    var imMessageBackupSize: Long = 0
    val imMessageBackupSizeString: String get() = toFileSizeString(imMessageBackupSize) ?: "0KB"

    val imMMessageStepUploadProgressObserver: MutableLiveData<Int> = MutableLiveData()
    val imMMessageStepDownLoadProgressObserver: MutableLiveData<Int> = MutableLiveData()

    /**
     * Posts the current backup size under the key "size". Because the callback discards the reply,
     * a failure here never changes any status.
     */
    fun saveUserBackupInfo() {
        ApiClient.of(ImMessageHandleApiService::class.java)
            .saveImSynchronousLog(hashMapOf<String, Any>("size" to imMessageBackupSize))
            .enqueue(
                SaveUserBackupInfoCallback()
            )
    }

    fun toDownLoadMessage() {
        // Stops a previous import so that two imports don't write the same status and progress
        // fields at once.
        msgImportFuture?.abort()
        msgImportFuture = NIMClient.getService(MsgService::class.java).importAllMessage(
            MessageImportListener { progress, state ->
                ZyLog.d(
                    "kIMMessageBackupTag",
                    "import progressUpdate---progress:$progress,state:$state"
                )
                // Any other state code leaves the step status as it is and still posts progress.
                when (state) {
                    3 -> {
                        //3 下载
                        myIMMessageStepHandleStatus = UserIMMessageStepActivity.UserIMMessageDownloadHandleStatusType.DOWNLOADING.value
                    }
                    4 -> {
                        //4 解压缩
                        myIMMessageStepHandleStatus = UserIMMessageStepActivity.UserIMMessageDownloadHandleStatusType.UNZIP.value
                    }
                }
                //返回进度&状态给UI
                imMMessageStepDownLoadProgressObserver.postValue(progress)
            }, false)

        // The callback is attached after the future is returned, and only the final outcome is
        // mapped to the base status.
        msgImportFuture?.setCallback(object : RequestCallback<Void> {
            override fun onSuccess(param: Void?) {
                myIMMessageBaseHandleStatus =
                    UserIMMessageStepActivity.UserIMMessageStepStatusType.DOWNLOADSUCC.value
            }

            override fun onFailed(code: Int) {
                ZyLog.d("kIMMessageBackupTag", "download fail code:$code")
                myIMMessageBaseHandleStatus =
                    UserIMMessageStepActivity.UserIMMessageStepStatusType.DOWNLOADFAIL.value
            }

            override fun onException(exception: Throwable?) {
                ZyLog.d("kIMMessageBackupTag", "download onException:$exception")
                myIMMessageBaseHandleStatus =
                    UserIMMessageStepActivity.UserIMMessageStepStatusType.DOWNLOADFAIL.value
            }
        })
    }

    /**
     * Runs an analysis export and catches synchronous exceptions thrown while starting it, which
     * are only logged.
     */
    fun toAnalysisUploadMessageBackupSize() {
        try {
            toUploadMessageBackup(true)
        } catch (e: Exception) {
            e.printStackTrace()
            ZyLog.d("kIMMessageBackupTag", "toAnalysisUploadMessageBackupSize onFailed:${e.message}")
        }
    }



    /**
     * In analysis mode the exporter reports the size and posts no upload progress. Otherwise it
     * posts progress and reports no size.
     */
    fun toUploadMessageBackup(isAnalysis: Boolean) {

        msgExportFuture = null
        var messageBackupExporter: MessageBackupExporter? = null
        if (!isAnalysis) {
            messageBackupExporter = MessageBackupExporter { progress, state ->
                //返回进度&状态给UI
                imMMessageStepUploadProgressObserver.postValue(progress)
            }
        } else {
            // The progress callback is left empty, so an analysis run moves no progress bar.
            messageBackupExporter = MessageBackupExporter(true,
                { progress, state -> }) { fileSize ->
                imMessageBackupSize = fileSize
                // 把备份大小返回给UI
                imMMessageStepGetSizeObserver.postValue(imMessageBackupSize)
            }
        }
        msgExportFuture = NIMClient.getService(MsgService::class.java).exportAllMessage(messageBackupExporter, false)
        msgExportFuture?.setCallback(object : RequestCallback<Void> {
            // This runs in both modes, so a successful analysis also posts 100, sets UPLOADSUCC
            // and saves the size.
            override fun onSuccess(param: Void?) {
                //成功后就把备份信息上传到自定义接口:
                //上传完成自己的服务端
                imMMessageStepUploadProgressObserver.postValue(100)
                myIMMessageBaseHandleStatus =
                    UserIMMessageStepActivity.UserIMMessageStepStatusType.UPLOADSUCC.value
                saveUserBackupInfo()
            }

            override fun onFailed(code: Int) {
                var msg: String = "导出失败 ， code = $code"
                // Any code not listed keeps the generic message that contains the raw code.
                when (code) {
                    -100 -> { //消息为空
                        msg = "导出失败 , 本地消息为空"
                    }
                    -101 -> { //本地消息格式化失败
                        msg = "导出失败 , 本地消息格式化失败"
                    }
                    -102 -> { //文件自定义压缩失败
                        // During analysis this code returns early: the status stays unchanged and
                        // the final log line is skipped.
                        if (isAnalysis) {
                            ZyLog.d("kIMMessageBackupTag", "isAnalysis upload onFailed EXPORT_ERR_USER_CUSTOM_ZIP = -102 :$code - msg:$msg")
                            return
                        }
                        msg = "导出失败 , 文件自定义压缩失败"
                    }
                    -103 -> { //文件自定义加密过程失败
                        msg = "导出失败 , 文件自定义加密过程失败"
                    }
                    -104 -> { //文件上传失败
                        msg = "导出失败 , 文件上传失败"
                    }
                }
                ZyLog.d("kIMMessageBackupTag", "upload onFailed:$code - msg:$msg")
                // In analysis mode only -100 sets UPLOADFAIL, and 415 also sets it through the
                // else branch. For example, an analysis run that fails with -104 is only logged. A
                // non-analysis run sets UPLOADFAIL for every code except -102, because -102 is
                // handled above.
                if (isAnalysis && code != 415) {
                    if (isAnalysis && code == -100) {
                        myIMMessageBaseHandleStatus = UserIMMessageStepActivity.UserIMMessageStepStatusType.UPLOADFAIL.value
                    }
                } else {
                    myIMMessageBaseHandleStatus = UserIMMessageStepActivity.UserIMMessageStepStatusType.UPLOADFAIL.value
                }


            }

            override fun onException(exception: Throwable?) {

                ZyLog.d("kIMMessageBackupTag", "upload onException:$exception")
                // Exceptions during analysis are logged without changing the status.
                if (!isAnalysis) {
                    myIMMessageBaseHandleStatus =
                        UserIMMessageStepActivity.UserIMMessageStepStatusType.UPLOADFAIL.value
                }
            }
        })
    }


    /**
     * Uses decimal steps of 1000, not 1024, with two decimals. For example, 999 gives "999B" and
     * 1536000 gives 1536000 / 1000000 = 1.536, printed as "1.54MB". Negative sizes fall into the
     * bytes branch.
     */
    fun toFileSizeString(fileSize: Long): String? {
        val df = DecimalFormat("0.00")
        val fileSizeString = when {
            fileSize < 1000 -> {
                "${fileSize}B"
            }
            fileSize < 1000_000 -> {
                "${df.format(fileSize.toDouble() / 1000)}KB"
            }
            fileSize < 1000_000_000 -> {
                "${df.format(fileSize.toDouble() / 1000_000)}MB"
            }
            else -> {
                "${df.format(fileSize.toDouble() / 1000_000_000)}GB"
            }
        }
        return fileSizeString
    }
}
