/*
 * Reports the outcome of a public file download. Start and progress are ignored. An error or a
 * success each shows a centered toast and hides the loading indicator, and the success toast names
 * fileName under the Download folder.
 */
package com.elrivia.sun.web

import android.net.Uri
import com.elrivia.sun.util.ToastUtils
import com.selnotor.common.download.PublicFileDownloader
import io.ganguo.library.ui.LoadingHelper

class PublicFileDownloadListener(private val fileName: String) : PublicFileDownloader.DownloadListener {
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
