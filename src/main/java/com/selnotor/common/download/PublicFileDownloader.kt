/*
 * Downloads a URL with OkDownload into a temporary directory in the app cache, then copies the
 * finished file into the shared Downloads folder and reports each step through DownloadListener.
 * downloadToPublicDownloads checks the URL, derives a file name and enqueues a single-connection
 * task whose callbacks arrive on the UI thread. When the task completes, it hands the temp file to
 * moveToPublicDownloads. That method saves through MediaStore on API 29+ or by a direct file copy
 * below that, and does the copying on the IO dispatcher. It then deletes the temp file and calls
 * onSuccess or onError on the main thread.
 */
package com.selnotor.common.download

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.annotation.RequiresApi
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import com.liulishuo.okdownload.core.listener.DownloadListener1
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist
import com.selnotor.common.base.BaseApplication
import com.selnotor.common.log.ZyLog
import com.selnotor.common.util.ThreadPools
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object PublicFileDownloader {

    private const val TAG = "PublicFileDownloader"

    /**
     * Holds only the most recently enqueued task, so cancelDownload can stop just that one.
     */
    private var currentTask: DownloadTask? = null

    /**
     * 下载到公共下载目录
     */
    fun downloadToPublicDownloads(
        context: Context,
        url: String,
        fileName: String = "",
        mimeType: String = "application/octet-stream",
        listener: DownloadListener? = null
    ) {
        // A blank URL fails at once, with no task created and onStart never called.
        if (url.isBlank()) {
            ZyLog.e(TAG, "download url is empty!")
            listener?.onError(IllegalArgumentException("download url is empty"))
            return
        }
        val trimmedUrl = url.trim()
        if (!trimmedUrl.startsWith("http://", ignoreCase = true)
            && !trimmedUrl.startsWith("https://", ignoreCase = true)
        ) {
            ZyLog.e(TAG, "invalid url scheme: $trimmedUrl")
            listener?.onError(IllegalArgumentException("URL 格式错误，需要以 http:// 或 https:// 开头"))
            return
        }
        // The same sanitized name is used for the temp file and for the public copy.
        val safeFileName = sanitizeFileName(fileName, trimmedUrl)
        ZyLog.d(TAG, "start download: url=$trimmedUrl, fileName=$safeFileName, mimeType=$mimeType")
        val cacheTempDir = getCacheTempDir()
        try {
            // setPassIfAlreadyCompleted(false) makes a file left in the temp directory be
            // downloaded again rather than reported as done. Progress callbacks come at most every
            // 100 ms.
            val task = DownloadTask.Builder(trimmedUrl, cacheTempDir, safeFileName)
                .setAutoCallbackToUIThread(true)
                .setPassIfAlreadyCompleted(false)
                .setConnectionCount(1)
                .setMinIntervalMillisCallbackProcess(100)
                .build()
            currentTask = task
            task?.enqueue(object : DownloadListener1() {
                override fun connected(
                    task: DownloadTask,
                    blockCount: Int,
                    currentOffset: Long,
                    totalLength: Long
                ) {
                    ZyLog.d(TAG, "[connected] blockCount=$blockCount, totalLength=$totalLength")
                }

                // For example, 512 of 2048 bytes gives 0.25. When the server reports no length (0
                // or less), progress stays 0 and the division is skipped.
                override fun progress(task: DownloadTask, currentOffset: Long, totalLength: Long) {
                    val progress = if (totalLength > 0) currentOffset.toFloat() / totalLength else 0f
                    listener?.onProgress(progress, totalLength)
                }

                override fun retry(task: DownloadTask, cause: ResumeFailedCause) {
                    ZyLog.d(TAG, "[retry] cause=$cause")
                }

                override fun taskEnd(
                    task: DownloadTask,
                    cause: EndCause,
                    realCause: Exception?,
                    model: Listener1Assist.Listener1Model
                ) {
                    ZyLog.d(TAG, "[taskEnd] cause=$cause, realCause=${realCause?.message}")
                    // Only COMPLETED leads to the copy. Every other cause, such as CANCELED or
                    // ERROR, goes to onError.
                    if (cause == EndCause.COMPLETED) {
                        val tempFile = task.file
                        if (tempFile == null || !tempFile.exists()) {
                            ZyLog.e(TAG, "download completed but temp file not found!")
                            listener?.onError(IllegalStateException("download completed but temp file not found"))
                            return
                        }
                        moveToPublicDownloads(context, tempFile, safeFileName, mimeType, listener)
                    } else {
                        // realCause can be null, which is why onError accepts Exception?.
                        listener?.onError(realCause)
                    }
                }

                override fun taskStart(task: DownloadTask, model: Listener1Assist.Listener1Model) {
                    ZyLog.d(TAG, "[taskStart] $trimmedUrl")
                    listener?.onStart()
                }
            })
        } catch (e: Exception) {
            ZyLog.e(TAG, "download task create/enqueue error: ${e.message}")
            listener?.onError(e)
        }
    }

    /**
     * 取消当前下载
     */
    fun cancelDownload() {
        // Clearing the field keeps a later cancel from touching a task that has already been
        // cancelled.
        currentTask?.cancel()
        currentTask = null
        ZyLog.d(TAG, "download canceled")
    }

    /**
     * 将临时下载文件移动到公共下载目录
     */
    private fun moveToPublicDownloads(
        context: Context,
        tempFile: File,
        fileName: String,
        mimeType: String,
        listener: DownloadListener?
    ) {
        // The copy runs off the UI thread. Any exception thrown by either save path becomes a null
        // uri, which is later reported as a failure.
        GlobalScope.launch(ThreadPools.ioCoroutineDispatcher) {
            val uri = try {
                // Below API 29, the code writes straight to the external Downloads directory
                // through a File path, not through MediaStore.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Android 10+：使用 MediaStore API
                    saveViaMediaStore(context, tempFile, fileName, mimeType)
                } else {
                    // Android 9-：直接复制文件
                    saveViaLegacy(tempFile, fileName)
                }
            } catch (e: Exception) {
                ZyLog.e("workOnIO error! ${e.message}")
                null
            }
            // 切回主线程回调结果
            GlobalScope.launch(Dispatchers.Main) {
                try {
                    // 清理临时文件
                    try {
                        // The temp file is removed whether or not the save succeeded, so a failed
                        // save cannot be retried from it.
                        tempFile.delete()
                    } catch (e: Exception) {
                        ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
                    }
                    if (uri != null) {
                        ZyLog.d(TAG, "file saved to public downloads: $uri")
                        listener?.onSuccess(uri)
                    } else {
                        ZyLog.e(TAG, "failed to save file to public downloads!")
                        listener?.onError(IllegalStateException("failed to save file to public downloads"))
                    }
                } catch (e: Exception) {
                    ZyLog.v("ZyLog", "safeInvoke exception=${e.javaClass.simpleName}}：${e.message}")
                }
            }
        }
    }

    /**
     * Android 10+（API 29+）：通过 MediaStore 将文件保存到公共 Downloads 目录
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    private fun saveViaMediaStore(
        context: Context,
        tempFile: File,
        fileName: String,
        mimeType: String
    ): Uri? {
        // While IS_PENDING is 1, the new Downloads entry is hidden from other apps until the
        // update below sets it back to 0.
        val contentValues = ContentValues().apply {
            put(MediaStore.Downloads.DISPLAY_NAME, fileName)
            put(MediaStore.Downloads.MIME_TYPE, mimeType)
            put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
            // 标记为"待写入"状态，写完后更新
            put(MediaStore.Downloads.IS_PENDING, 1)
        }
        val resolver = context.contentResolver
        // insert returns null if the provider refuses the row, and in that case nothing is
        // written.
        val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
            ?: return null
        return try {
            // use returns the copied byte count, so the elvis branch only runs when
            // openOutputStream itself returns null.
            resolver.openOutputStream(uri)?.use { outputStream ->
                tempFile.inputStream().use { inputStream ->
                    inputStream.copyTo(outputStream, bufferSize = 8 * 1024)
                }
            } ?: run {
                // 写入失败，删除已插入的记录
                resolver.delete(uri, null, null)
                return null
            }
            // 写入完成，取消 IS_PENDING 标记
            contentValues.clear()
            // The values are cleared first so the update changes only IS_PENDING and leaves the
            // name and path as inserted.
            contentValues.put(MediaStore.Downloads.IS_PENDING, 0)
            resolver.update(uri, contentValues, null, null)
            uri
        } catch (e: Exception) {
            ZyLog.e(TAG, "saveViaMediaStore error: ${e.message}")
            try {
                // The half-written row is deleted so no hidden pending entry is left behind after
                // a failed copy.
                resolver.delete(uri, null, null)
            } catch (e1: Exception) {
                ZyLog.v("ZyLog", "safeInvoke exception=${e1.javaClass.simpleName}}：${e1.message}")
            }
            null
        }
    }

    /**
     * Android 9-（API 28-）：直接复制到 Downloads 目录
     */
    private fun saveViaLegacy(tempFile: File, fileName: String): Uri? {
        return try {
            val downloadsDir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS
            )
            if (!downloadsDir.exists()) {
                downloadsDir.mkdirs()
            }
            // An existing file with the same name is never overwritten; a numbered name is chosen
            // instead.
            var destFile = File(downloadsDir, fileName)
            // 避免文件名冲突，自动添加序号
            if (destFile.exists()) {
                destFile = generateUniqueFile(downloadsDir, fileName)
            }
            tempFile.inputStream().use { input ->
                destFile.outputStream().use { output ->
                    input.copyTo(output, bufferSize = 8 * 1024)
                }
            }
            Uri.fromFile(destFile)
        } catch (e: Exception) {
            ZyLog.e(TAG, "saveViaLegacy error: ${e.message}")
            null
        }
    }

    /**
     * 生成唯一文件名（避免冲突）
     */
    private fun generateUniqueFile(dir: File, fileName: String): File {
        // For "report.tar.gz", the base is "report.tar" and the extension "gz", so candidates are
        // "report.tar(1).gz", "report.tar(2).gz" and so on. A name with no dot, such as "readme",
        // yields "readme(1)".
        val nameWithoutExt = fileName.substringBeforeLast(".")
        val ext = fileName.substringAfterLast(".", "")
        val suffix = if (ext.isNotEmpty()) ".$ext" else ""
        var counter = 1
        var file = File(dir, "$nameWithoutExt($counter)$suffix")
        // The search stops at the first free name, or at counter 100, whichever comes first.
        while (file.exists() && counter < 100) {
            counter++
            file = File(dir, "$nameWithoutExt($counter)$suffix")
        }
        return file
    }

    /**
     * 获取缓存临时目录（用于下载中转）
     */
    private fun getCacheTempDir(): String {
        // Temp files share this one folder under cacheDir, keyed only by file name.
        val dir = File(BaseApplication.sInstance.cacheDir, "public_download_temp")
        if (!dir.exists()) dir.mkdirs()
        return dir.absolutePath
    }

    /**
     * An explicit fileName is kept, but it still has characters replaced.
     */
    private fun sanitizeFileName(fileName: String, url: String): String {
        var name = fileName
        if (name.isBlank()) {
            name = url.substringAfterLast("/").substringBefore("?")
            if (name.isBlank()) {
                name = "download_file"
            }
        }
        // 替换文件名中的非法字符
        return name.replace(Regex("[\\\\/:*?\"<>|]"), "_")
    }

    /**
     * onStart and onProgress arrive on the UI thread through OkDownload. onSuccess and onError
     * after a completed download are posted on Dispatchers.Main. Early validation errors are
     * reported on the caller's thread.
     */
    interface DownloadListener {
        fun onStart()
        fun onProgress(progress: Float, totalLength: Long)
        fun onSuccess(uri: Uri)
        fun onError(e: Exception?)
    }
}
