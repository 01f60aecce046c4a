/*
 * Reports the outcome of a public file save. Start and progress are ignored. Both error and
 * success show a centered toast and hide the loading indicator, and on success the toast gives
 * fileName's path under Download.
 */
package com.elrivia.sun.web

import android.net.Uri
import com.elrivia.sun.util.ToastUtils
import com.selnotor.common.download.PublicFileDownloader
import io.ganguo.library.ui.LoadingHelper

class PublicFileSaveListener(private val fileName: String) : PublicFileDownloader.DownloadListener {
    override fun onStart() {

    }

    override fun onProgress(progress: Float, bytes: Long) {

    }

    override fun onError(e: Exception?) {
        ToastUtils.showMessageWithCenter("下载失败，请稍后再试")
        LoadingHelper.hideMaterLoading()
    }

    override fun onSuccess(uri: Uri) {
        ToastUtils.showMessageWithCenter("文件已保存到文件管理/Download/$fileName", 5_000)
        LoadingHelper.hideMaterLoading()
    }
}
