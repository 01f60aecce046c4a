/*
 * Fetches a bitmap from url and then passes the result, null on failure, to ImageSaveTask on the
 * Main dispatcher within the given scope.
 */
package com.elrivia.sun.web

import android.graphics.Bitmap
import com.selnotor.common.log.ZyLog
import io.ganguo.library.util.BitmapUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ImageDownloadTask constructor(
    private val scope: CoroutineScope,
    private val url: String,
    private val activity: CommonWebActivity
) {

    private fun workOnIO() {
        // The fetch runs on whatever thread calls invoke; only the save step is moved to Main.
        var bitmap: Bitmap? = null
        try {
            bitmap = BitmapUtils.getbitmap(url)
        } catch (e: Exception) {
            ZyLog.e("workOnIO error! ${e.message}")
        }

        // The save step is launched even after a failed download, so ImageSaveTask shows the
        // failure toast for a null bitmap.
        scope.launch(Dispatchers.Main) {
            ImageSaveTask(activity, bitmap).invoke()
        }

    }

    operator fun invoke() {
        workOnIO()
    }
}
