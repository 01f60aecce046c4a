/*
 * Implements the update library's HTTP and download hooks with OkHttp and OkDownload. GET requests
 * append every parameter as a query value and deliver the outcome on the main thread, where any
 * exception thrown by the callback is caught and logged. Downloads build one DownloadTask whose
 * listener adapter forwards start, progress and end to the library callback; the task is kept in a
 * field so a later cancel for the same URL can stop it.
 */
package com.selnotor.common.update

import com.base.net.ApiRequestManager
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import com.liulishuo.okdownload.core.listener.DownloadListener1
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist
import com.selnotor.common.log.ZyLog

import com.selnotor.libs.appupdate.UpdateConfig
import com.selnotor.libs.appupdate.proxy.IUpdateHttpService

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import okhttp3.Response

class AppUpdateService : IUpdateHttpService {

    private var task: DownloadTask? = null

    override fun asyncGet(url: String, params: MutableMap<String, Any>, callBack: IUpdateHttpService.HttpCallback) {
        val httpUrl = url.toHttpUrl().newBuilder().apply {
            // Each value is converted with toString, so a map entry v to 12 adds v=12.
            params.forEach { (t, u) -> addQueryParameter(t, u.toString()) }
        }.build()

        ApiRequestManager.okHttpClient.newCall(Request.Builder().url(httpUrl).build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                GlobalScope.launch(Dispatchers.Main) {
                    try {
                        callBack.onError(e)
                    } catch (ex: Exception) {
                        ZyLog.v("ZyLog", "safeInvoke exception=${ex.javaClass.simpleName}}\uff1a${ex.message}")
                    }
                }
            }

            override fun onResponse(call: Call, response: Response) {
                // 在回调线程读取响应体，再切到主线程回调
                val result = response.body?.string()
                // Status and code are captured here so the main-thread block only works with plain
                // values.
                val isOk = response.isSuccessful
                val code = response.code
                GlobalScope.launch(Dispatchers.Main) {
                    try {
                        // A non-2xx status becomes an IOException such as "HTTP 404" instead of
                        // reaching onSuccess.
                        if (isOk) callBack.onSuccess(result) else callBack.onError(IOException("HTTP $code"))
                    } catch (ex: Exception) {
                        ZyLog.v("ZyLog", "safeInvoke exception=${ex.javaClass.simpleName}}\uff1a${ex.message}")
                    }
                }
            }
        })
    }

    override fun asyncPost(url: String, params: MutableMap<String, Any>, callBack: IUpdateHttpService.HttpCallback) {
        // not implemented
    }

    override fun download(url: String, path: String, fileName: String, callback: IUpdateHttpService.DownloadCallback) {
        // Each call replaces the stored task, so only the most recent download can be cancelled.
        // Callbacks arrive on the UI thread, progress at most every 50 ms, over a single
        // connection; a file already completed at this path is passed as finished without fetching
        // again.
        task = DownloadTask.Builder(url, path, fileName).setWifiRequired(UpdateConfig.isWifiOnly())
            .setAutoCallbackToUIThread(true)
            .setPassIfAlreadyCompleted(true)
            .setConnectionCount(1)
            .setMinIntervalMillisCallbackProcess(50)
            .build().apply { enqueue(DownloadListenerAdapter(callback)) }
    }

    override fun cancelDownload(url: String) {
        // A URL that differs from the current task's, or no task at all, does nothing.
        if (url == task?.url) {
            task?.cancel()
        }
    }


    private class DownloadListenerAdapter(private val callback: IUpdateHttpService.DownloadCallback) :
        DownloadListener1() {
        override fun connected(task: DownloadTask, blockCount: Int, currentOffset: Long, totalLength: Long) {
            ZyLog.d("app_update", "[connected] $blockCount, $currentOffset, $totalLength")
        }

        override fun retry(task: DownloadTask, cause: ResumeFailedCause) {
            ZyLog.d("app_update", "[retry] $task, $cause")
        }

        override fun progress(task: DownloadTask, currentOffset: Long, totalLength: Long) {
            ZyLog.v("app_update", "[progress] $currentOffset, $totalLength")
            // Fraction done: 512 of 2048 bytes reports 0.25 along with the total length.
            callback.onProgress(currentOffset / totalLength.toFloat(), totalLength)
        }

        override fun taskStart(task: DownloadTask, model: Listener1Assist.Listener1Model) {
            ZyLog.d("app_update", "[taskStart] $task")
            callback.onStart()
        }

        override fun taskEnd(
            task: DownloadTask,
            cause: EndCause,
            realCause: Exception?,
            model: Listener1Assist.Listener1Model
        ) {
            ZyLog.d("app_update", "[taskEnd] $task, $cause")
            // Only COMPLETED and ERROR reach the callback; other end causes, such as a cancel, are
            // logged and produce no callback.
            if (cause == EndCause.COMPLETED) {
                callback.onSuccess(task.file)
            } else if (cause == EndCause.ERROR) {
                callback.onError(realCause)
            }
        }
    }

}
