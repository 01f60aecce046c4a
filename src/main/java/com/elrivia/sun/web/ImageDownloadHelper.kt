/*
 * Fetches the image at the payload's url on the IO dispatcher, saves it to the gallery, and
 * reports the outcome with a toast on the main thread.
 */
package com.elrivia.sun.web

import android.content.Context
import android.widget.Toast
import com.elrivia.sun.util.FileUtils
import com.elrivia.sun.util.ToastUtils
import io.ganguo.library.util.BitmapUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

object ImageDownloadHelper {

    /**
     * 下载 H5 给的图片 (data.url) 并保存到相册，结果用 toast 提示
     */
    fun handleDownloadImg(context: Context, data: JSONObject) {
        val url = data.optString("url")
        if (url.isBlank()) return
        MainScope().launch(Dispatchers.IO) {
            // A failed fetch becomes null, so errors end in the failure toast instead of escaping
            // the coroutine.
            val bitmap = try {
                BitmapUtils.getbitmap(url)
            } catch (e: Exception) {
                null
            }
            val saved = bitmap != null && FileUtils.saveBitmap2Gallery(bitmap, true)
            withContext(Dispatchers.Main) {
                ToastUtils.makeText(context, if (saved) "保存图片成功" else "保存图片失败，请稍后重试", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
